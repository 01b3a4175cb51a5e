/*
 * Receives each captured texture from the Zego engine, runs it through the VideoRender and sends
 * the result back to the engine with the same size and timestamp. The render is started at
 * construction and stopped by release. After release, frames are neither processed nor sent.
 */
package video.process

import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import render.VideoRender

class PassthroughVideoProcessor(
    render: VideoRender
) : BaseVideoProcessor() {
    /**
     * Set once by release and checked on every frame; it is never cleared.
     */
    private var released = false

    private var render: VideoRender? = render

    override fun release() {
        // 发出释放信号
        released = true
        render?.stop()
    }

    override fun onCapturedUnprocessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel?
    ) {
        // 提前结束
        if (released) {
            return
        }

        // Without a render, the captured texture is sent back unchanged.
        if (render == null) {
            ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(
                textureID,
                width,
                height,
                referenceTimeMillisecond
            )
            return
        }

        val processedTexture = render!!.process(textureID, width, height)

        ZegoExpressEngine.getEngine().sendCustomVideoProcessedTextureData(
            processedTexture, width, height, referenceTimeMillisecond)
    }

    /**
     * Runs after the property initializers, so the render is already assigned when it is started
     * here.
     */
    init {
        render?.start()
    }
}
