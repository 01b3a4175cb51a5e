/*
 * Parses a share request and sends it to WeChat chat or WeChat Moments through ShareUtils, using
 * the UMeng share media types. The callback is answered with null before the share outcome is
 * known. A request carrying image bytes is shared as an image. Otherwise it is shared as a web
 * page built from url, title and context.
 */
package app.channel

import android.app.Activity
import com.dc.main.proto.local.PbChannel.PbChannelShareReq
import com.dc.main.proto.local.PbChannel.PbChannelShareType
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import handler.ChannelHandler
import util.ShareUtils
import util.ToastUtil
import logging.Logger

class ShareHandler(private var activity: Activity) : ChannelHandler {
    /**
     * Tag for share error log entries.
     */
    val logTag = "分享"

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        share(arguments)
        // Replies immediately, so share results surface only as toasts and logs in the listeners.
        callback(null)
    }

    private fun share(data: ByteArray) {
        val arg = PbChannelShareReq.parseFrom(data)
        val type = arg.type
        // Only the wechat and friend types map to a medium; every other type leaves this null.
        var socialMedia: SHARE_MEDIA? = null
        if (type == PbChannelShareType.PbChannelShareType_wechat) {
            socialMedia = SHARE_MEDIA.WEIXIN
        } else if (type == PbChannelShareType.PbChannelShareType_friend) {
            socialMedia = SHARE_MEDIA.WEIXIN_CIRCLE
        }
        // Unmapped share types stop here, with no share and no message to the user.
        if (socialMedia == null) return
        // arg.img is a protobuf ByteString, and non-empty image bytes choose image sharing over
        // web sharing.
        if (!arg.img.isEmpty) {
            ShareUtils.shareImage(activity, arg.img.toByteArray(), socialMedia, object : UMShareListener {
                override fun onStart(platform: SHARE_MEDIA?) {
                }

                override fun onResult(platform: SHARE_MEDIA?) {
                }

                // Only errors are acted on: the message is toasted and the throwable logged. A
                // null throwable is ignored.
                override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                    if (t != null) {
                        ToastUtil.show(t.localizedMessage)
                        Logger.error(logTag, t.toString())
                    }
                }

                override fun onCancel(platform: SHARE_MEDIA?) {
                }
            })
        } else {
            // This branch runs only when img is empty, so the image bytes passed here are always
            // an empty array.
            ShareUtils.shareWeb(
                activity,
                arg.url,
                arg.title,
                arg.context,
                arg.img.toByteArray(),
                socialMedia,
                object : UMShareListener {
                    override fun onStart(platform: SHARE_MEDIA?) {
                    }

                    override fun onResult(platform: SHARE_MEDIA?) {
                    }

                    // Same error handling as the image-share listener above.
                    override fun onError(platform: SHARE_MEDIA?, t: Throwable?) {
                        if (t != null) {
                            ToastUtil.show(t.localizedMessage)
                            Logger.error(logTag, t.toString())
                        }
                    }

                    override fun onCancel(platform: SHARE_MEDIA?) {
                    }
                })
        }
    }
}
