/*
 * Shows or hides the shared loading dialog via IDialogService according to a protobuf action, then
 * answers the callback with null.
 */
package app.channel

import android.content.Context

import service.ServiceLocator

import com.zendezo.module.common.dialog.IDialogService
import com.dc.main.proto.local.PbChannel

import handler.ChannelHandler

class LoadingChannelHandler(var context: Context) : ChannelHandler {
    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        handleLoading(arguments)
        // The null reply is sent only after handleLoading returns, so a parse exception skips it.
        callback(null)
    }

    private fun handleLoading(data: ByteArray) {
        val pbLoading = PbChannel.PbChannelLoading.parseFrom(data)
        // Unknown actions are ignored, and if no dialog service is registered the call is skipped.
        when(pbLoading.action) {
            PbChannel.PbChannelLoadingAction.PbChannelLoadingAction_show -> {
                ServiceLocator.getService(IDialogService::class.java)?.showContextLoading(context)
            }
            PbChannel.PbChannelLoadingAction.PbChannelLoadingAction_hide -> {
                ServiceLocator.getService(IDialogService::class.java)?.dismissLoading()
            }
            else -> {}
        }
    }
}
