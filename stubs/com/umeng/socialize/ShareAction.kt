// Stand-in for the Umeng share SDK's ShareAction (the Umeng SDK is not served). It cannot hand
// anything to WeChat: a share starts, then succeeds when the WeChat app is installed, else fails.
package com.umeng.socialize

import android.app.Activity
import android.content.pm.PackageManager
import com.umeng.socialize.bean.SHARE_MEDIA

class ShareAction(private val activity: Activity) {
    private var platform: SHARE_MEDIA? = null
    private var listener: UMShareListener? = null
    var media: Any? = null
        private set

    fun setPlatform(platform: SHARE_MEDIA) = apply { this.platform = platform }

    fun withMedia(media: Any) = apply { this.media = media }

    fun setCallback(listener: UMShareListener) = apply { this.listener = listener }

    fun share() {
        listener?.onStart(platform)
        try {
            activity.packageManager.getPackageInfo("com.tencent.mm", 0)
            listener?.onResult(platform)
        } catch (e: PackageManager.NameNotFoundException) {
            listener?.onError(platform, Throwable("未安装微信客户端"))
        }
    }
}
