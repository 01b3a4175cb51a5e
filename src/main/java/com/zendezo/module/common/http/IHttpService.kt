/*
 * Declares the calls the HTTP service exposes: form posts and query GETs that return response
 * text, two proto posts whose implementations differ only in how the envelope is signed, and
 * encodeBizReq, which returns a serialized envelope without sending it.
 */
package com.zendezo.module.common.http

import service.IService

import com.google.protobuf.ByteString

import network.HttpResult

import io.reactivex.rxjava3.core.Single

interface IHttpService : IService {

    fun postForm(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): Single<String>

    fun getWithParams(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): Single<String>

    fun postProto(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): Single<HttpResult>

    fun encodeBizReq(body: ByteString?): ByteString

    fun postProtoDefault(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): Single<HttpResult>
}
