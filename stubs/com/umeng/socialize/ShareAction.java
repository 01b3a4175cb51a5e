// Stand-in for the Umeng share SDK's ShareAction (the Umeng SDK is not served). It hands the share
// on to the real WeChat OpenSDK, which does that work for both WeChat platforms: an image as a
// WXImageObject of its file, a web link as a WXWebpageObject with its title, text and thumb.
// Java, not Kotlin: the SDK's WXMediaMessage.IMediaObject carries no InnerClasses entry of its
// own, so Kotlin 1.9 cannot see its media objects as IMediaObject; javac can.
package com.umeng.socialize;

import android.app.Activity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import java.io.File;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private Object media;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(Object media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        IWXAPI api = WXAPIFactory.createWXAPI(activity, null, false);
        if (!api.isWXAppInstalled()) {
            listener.onError(platform, new Throwable("未安装微信客户端"));
            return;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.scene = platform == SHARE_MEDIA.WEIXIN_CIRCLE ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        req.message = message();
        // onResult fires once WeChat accepts the request; Umeng waits for WeChat's reply.
        if (api.sendReq(req)) {
            listener.onResult(platform);
        } else {
            listener.onError(platform, new Throwable("分享失败"));
        }
    }

    private WXMediaMessage message() {
        if (media instanceof UMWeb) {
            UMWeb web = (UMWeb) media;
            WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(web.getUrl()));
            message.title = web.getTitle();
            message.description = web.getDescription();
            Object thumb = web.getThumb() == null ? null : web.getThumb().getSource();
            if (thumb instanceof byte[] && ((byte[]) thumb).length > 0) {
                message.thumbData = (byte[]) thumb;
            }
            return message;
        }
        WXImageObject image = new WXImageObject();
        // Only a File source works here, unlike Umeng's UMImage.
        image.imagePath = ((File) ((UMImage) media).getSource()).getAbsolutePath();
        return new WXMediaMessage(image);
    }
}
