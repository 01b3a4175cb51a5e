/*
 * Routes calls to handlers kept under integer method ids: handlers are registered first, then
 * dispatch runs the matching one on the raw argument bytes.
 */
package com.zendezo.module.common.channel

import com.zendezo.base.util.servicemanager.AbstractBaseService
import com.google.protobuf.InvalidProtocolBufferException
import handler.ChannelHandler

class ChannelService : AbstractBaseService(), IChannelService {
    private val handlers = HashMap<Int, ChannelHandler>()

    override fun addHandlers(handlers: Map<Int, ChannelHandler>) {
        // A duplicate id replaces the earlier handler, as with addHandler.
        this.handlers.putAll(handlers)
    }

    override fun addHandler(method: Int, handler: ChannelHandler) {
        handlers[method] = handler
    }

    @Throws(InvalidProtocolBufferException::class)
    override fun dispatch(method: String, arguments: ByteArray, callback: (Any?) -> Unit) {
        // The callback is delivered at most once, however often the handler replies.
        var executed = false
        // With no handler for the id, the callback never runs; a non-numeric method string makes
        // toInt throw NumberFormatException.
        handlers[method.toInt()]?.handle(arguments) {
            if (!executed) {
                callback.invoke(it)
                executed = true
            }
        }
    }
}
