package render

/**
 * Runs the FaceUnity renderer over the frames of a video processor, on the processor's GL thread.
 */
class VideoRender(private val fuRender: FURenderer) {
    fun start() {
        fuRender.start()
    }

    fun stop() {
        fuRender.stop()
    }

    /* 处理一帧，返回处理后的纹理 */
    fun process(textureId: Int, width: Int, height: Int): Int {
        // Returns whatever texture id fuRender.draw gives back for this frame.
        return fuRender.draw(textureId, width, height)
    }
}
