/*
 * Shares to a chosen platform through the Umeng share SDK, either an image from raw bytes or a web
 * link with title, text and thumbnail; the outcome reaches the caller's listener.
 */
package util

import android.app.Activity
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb
import file.cache.CacheFileProvider

object ShareUtils {
    /**
     * Writes the image to a cache file and shares that file.
     */
    fun shareImage(activity: Activity, bytes: ByteArray, media: SHARE_MEDIA, listener: UMShareListener) {
        val file = CacheFileProvider.createTempFile(activity)
        file.writeBytes(bytes)
        ShareAction(activity).setPlatform(media).withMedia(UMImage(activity, file)).setCallback(listener).share()
    }

    fun shareWeb(
        activity: Activity,
        url: String,
        title: String,
        text: String,
        thumb: ByteArray,
        media: SHARE_MEDIA,
        listener: UMShareListener,
    ) {
        val web = UMWeb(url)
        web.title = title
        web.description = text
        // The thumbnail bytes go straight to UMImage, with no cache file.
        web.thumb = UMImage(activity, thumb)
        ShareAction(activity).setPlatform(media).withMedia(web).setCallback(listener).share()
    }
}
