/*
 * Declares how channel handlers are registered by integer method id and how a call with encoded
 * arguments is dispatched to one of them.
 */
package com.zendezo.module.common.channel

import com.google.protobuf.InvalidProtocolBufferException
import handler.ChannelHandler
import service.IService

interface IChannelService : IService {
    fun addHandlers(handlers: Map<Int, ChannelHandler>)

    fun addHandler(method: Int, handler: ChannelHandler)

    @Throws(InvalidProtocolBufferException::class)
    fun dispatch(method: String, arguments: ByteArray, callback: (Any?) -> Unit)
}
