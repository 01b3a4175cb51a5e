// Stand-in for the Zego Express engine (the Zego Express SDK is not served). It keeps the custom
// video process handler, whether custom processing is enabled with which config and channel, and
// the last processed frame that was sent. It captures nothing (no camera), so it never calls the
// handler itself.
package im.zego.zegoexpress

import android.graphics.SurfaceTexture
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig

class ZegoExpressEngine private constructor() {
    /** A processed texture frame as it was sent. */
    data class ProcessedTextureFrame(
        val textureID: Int,
        val width: Int,
        val height: Int,
        val referenceTimeMillisecond: Long
    )

    var videoProcessHandler: IZegoCustomVideoProcessHandler? = null
        private set
    var isCustomVideoProcessingEnabled = false
        private set
    var customVideoProcessConfig: ZegoCustomVideoProcessConfig? = null
        private set
    var customVideoProcessChannel: ZegoPublishChannel? = null
        private set
    var lastProcessedFrame: ProcessedTextureFrame? = null
        private set

    fun setCustomVideoProcessHandler(handler: IZegoCustomVideoProcessHandler?) {
        videoProcessHandler = handler
    }

    fun enableCustomVideoProcessing(
        enable: Boolean,
        config: ZegoCustomVideoProcessConfig?,
        channel: ZegoPublishChannel
    ) {
        isCustomVideoProcessingEnabled = enable
        customVideoProcessConfig = config
        customVideoProcessChannel = channel
    }

    fun sendCustomVideoProcessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long
    ) {
        lastProcessedFrame = ProcessedTextureFrame(textureID, width, height, referenceTimeMillisecond)
    }

    /** The surface that processed frames are drawn into; nothing here reads it. */
    fun getCustomVideoProcessOutputSurfaceTexture(width: Int, height: Int): SurfaceTexture {
        val surfaceTexture = SurfaceTexture(0)
        surfaceTexture.setDefaultBufferSize(width, height)
        return surfaceTexture
    }

    companion object {
        private val engine = ZegoExpressEngine()

        fun getEngine(): ZegoExpressEngine {
            // Always this one engine; Zego returns null until createEngine has made one.
            return engine
        }
    }
}
