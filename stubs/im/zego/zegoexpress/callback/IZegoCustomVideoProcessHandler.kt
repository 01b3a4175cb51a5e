// Stand-in for the Zego Express engine's custom video process callbacks (the Zego Express SDK is
// not served): the ones the processors override, each doing nothing here.
package im.zego.zegoexpress.callback

import android.graphics.SurfaceTexture
import im.zego.zegoexpress.constants.ZegoPublishChannel

abstract class IZegoCustomVideoProcessHandler {
    /** A captured frame as a texture, for GL_TEXTURE_2D processing. */
    open fun onCapturedUnprocessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel?
    ) {
    }

    /** The surface the engine draws captured frames into, for SURFACE_TEXTURE processing. */
    open fun getCustomVideoProcessInputSurfaceTexture(
        width: Int,
        height: Int,
        channel: ZegoPublishChannel?
    ): SurfaceTexture? {
        return null
    }
}
