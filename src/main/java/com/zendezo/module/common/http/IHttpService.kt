package com.zendezo.module.common.http

import c2.IService

import com.google.protobuf.ByteString

import n2.HttpResult

import tc.z_2

interface IHttpService : IService {

    fun postForm(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): z_2<String>

    fun getWithParams(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): z_2<String>

    /**
     * Sends body wrapped in a signed common-parameter request; errors arrive as HttpError.
     */
    fun postProto(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): z_2<HttpResult>

    /**
     * Returns the signed wrapper bytes for body without sending them.
     */
    fun encodeBizReq(body: ByteString?): ByteString

    /**
     * Like postProto, but signs with the configured N/M indexes.
     */
    fun postProtoDefault(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): z_2<HttpResult>
}
