package com.zendezo.module.common.http

/**
 * 非200即视为失败
 */
class HttpError(
    val httpCode: Int,
    val bizCode: Int,
    message: String
) : Throwable(message)
