/*
 * Applies a VideoRender effect to frames the Zego engine writes into an input SurfaceTexture, and
 * draws the results onto the engine's output SurfaceTexture. GL work happens on a dedicated
 * HandlerThread. The engine first calls getCustomVideoProcessInputSurfaceTexture, which posts EGL
 * and input setup, then output binding, and blocks until both have run. Each onFrameAvailable
 * attaches the input to an OES texture, processes it, draws it full-frame and presents it. release
 * posts teardown to the same thread, waits for it, then quits the thread.
 */
package video.process

import android.graphics.SurfaceTexture
import android.opengl.GLES11Ext
import android.opengl.GLES20
import android.os.Handler
import android.os.HandlerThread
import android.view.Surface
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import java.util.concurrent.CountDownLatch
import render.VideoRender
import gl.GlUtil
import egl.EglBase
import egl.EglBase14
import egl.TextureDrawer

/**
 * 视频特效处理
 */
class VideoProcessor(
    render: VideoRender
) : BaseVideoProcessor(), SurfaceTexture.OnFrameAvailableListener {

    // 视频采集数据
    private var surfaceTexture: SurfaceTexture? = null

    // 视频处理线程
    private var processThread: HandlerThread? = null

    // 输出的 Surface
    private var outputSurface: Surface? = null
    /**
     * Volatile because release may read it from a thread other than the one that assigned it.
     */
    @Volatile
    private var handler: Handler? = null
    /**
     * Set from the output surface size in bindOutputSurface, used as the process size and viewport
     * on each frame, and reset to 0 in tearDownGl.
     */
    private var frameWidth = 0
    private var frameHeight = 0

    // 纹理id
    private var oesTextureId = 0

    // 是否使用 EGL14
    private var useEgl14 = false

    // EGL 环境
    private var eglBase: EglBase? = null

    // 纹理绘制
    private var textureDrawer: TextureDrawer? = null

    /**
     * Passed as the texture transform, so the processed texture is drawn without any flip or crop.
     */
    private val identityMatrix = floatArrayOf(
        1f, 0f, 0f, 0f,
        0f, 1f, 0f, 0f,
        0f, 0f, 1f, 0f,
        0f, 0f, 0f, 1f
    )

    /**
     * Set before teardown is posted, so frames that arrive meanwhile return early.
     */
    private var released = false

    private var render: VideoRender? = render

    /**
     * 输入的 Surface 的初始化
     */
    override fun getCustomVideoProcessInputSurfaceTexture(
        width: Int,
        height: Int,
        channel: ZegoPublishChannel?
    ): SurfaceTexture {
        // 创建视频处理线程
        processThread = HandlerThread("custom_video_process")
        processThread?.start()
        // If the thread has no looper, an unconnected SurfaceTexture is returned and no setup is
        // posted.
        val looper = processThread?.looper ?: return SurfaceTexture(0)
        handler = Handler(looper)
        // One count for each posted task. Both run in post order on the same thread, so the output
        // surface is bound only after eglBase and surfaceTexture exist.
        val barrier = CountDownLatch(2)
        handler?.post {
            setupOnGlThread(this, barrier)
        }

        handler?.post {
            initOutputSurface(width, height, this, barrier)
        }

        try {
            // Blocks the engine's call until both tasks have counted down.
            barrier.await()
        } catch (e: InterruptedException) {
            // 出错了
            e.printStackTrace()
        }
        // 返回原始的 Surface
        return surfaceTexture!!
    }

    // 释放 EGL 环境
    private fun releaseEgl() {
        // Only with a valid EGL context: the drawer is freed, and the input is detached before its
        // OES texture is deleted. The render is stopped while the context is still current. The
        // output Surface is released in every case.
        if (eglBase?.isValid() == true) {
            textureDrawer?.release()
            textureDrawer = null
            // Zero means no texture has been attached yet. It is created lazily on the first
            // frame.
            if (oesTextureId != 0) {
                surfaceTexture?.detachFromGLContext()
                GLES20.glDeleteTextures(1, intArrayOf(oesTextureId), 0)
                oesTextureId = 0
            }

            render?.stop()
            eglBase?.makeNothingCurrent()
            eglBase?.releaseSurface()
        }
        outputSurface?.release()
        outputSurface = null

    }

    // 释放全部资源
    private fun tearDownGl() {
        // 先释放 Egl 环境
        releaseEgl()

        // releaseEgl ran first because it needs eglBase still valid, and eglBase is only released
        // after it.
        frameWidth = 0
        frameHeight = 0
        // 释放 Egl
        eglBase?.release()
        eglBase = null
        // 释放 SurfaceTexture
        surfaceTexture?.setOnFrameAvailableListener(null)
        // The listener is cleared first, so no frame callback reaches a released texture.
        surfaceTexture?.release()
        surfaceTexture = null
    }

    // 绑定输出的 Surface
    private fun bindOutputSurface(surface: SurfaceTexture, width: Int, height: Int) {
        // 先释放 Egl 环境
        releaseEgl()
        // 设置分辨率
        surface.setDefaultBufferSize(width, height)
        // releaseEgl above also drops any earlier binding, stopping the render. The new EGL
        // surface wraps this Surface, and the render is restarted once the context is current.
        outputSurface = Surface(surface)
        frameWidth = width
        frameHeight = height
        // 创建 Egl 和 surface
        eglBase?.createSurface(outputSurface!!)
        // 设置 Egl 环境
        eglBase?.makeCurrent()
        // 开始处理
        render?.start()
    }

    /**
     * Safe to call without prior setup. If handler is null, posted is null, the latch is counted
     * down here and await returns at once.
     */
    override fun release() {
        // 发出释放信号
        released = true
        val barrier = CountDownLatch(1)
        val posted = handler?.post {
            tearDownOnThread(this, barrier)
        }
        // 没有处理线程时不等待
        if (posted != true) {
            barrier.countDown()
        }
        try {
            barrier.await()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        }
        // quitSafely lets already queued messages, such as the teardown, finish before the looper
        // exits.
        processThread?.quitSafely()
        handler = null
        processThread = null
    }

    // 视频帧回调
    override fun onFrameAvailable(surfaceTexture: SurfaceTexture?) {
        // 释放了或者视频处理器为空，提前 return
        if (released || render == null) {
            // The released check also drops frames queued before teardown runs.
            return
        }

        // 给纹理添加上下文
        if (oesTextureId == 0) {
            // The input starts detached. The first frame attaches it to a new external OES texture
            // in the context made current by bindOutputSurface.
            oesTextureId = GlUtil.createTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES)
            surfaceTexture?.attachToGLContext(oesTextureId)
        }
        // 更新纹理
        surfaceTexture?.updateTexImage()
        // SurfaceTexture timestamp in nanoseconds, or 0 when there is no texture.
        val timestamp = surfaceTexture?.timestamp ?: 0L
        // Created on the first frame, when the EGL context is current.
        if (textureDrawer == null) {
            textureDrawer = TextureDrawer()
        }
        // 纹理处理
        val processedTextureId = render!!.process(oesTextureId, frameWidth, frameHeight)
        // Binding framebuffer 0 sends the clear and draw to the EGL window surface rather than any
        // framebuffer left bound by process.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0)
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT)
        // 纹理绘制
        textureDrawer?.draw(
            processedTextureId,
            identityMatrix,
            frameWidth,
            frameHeight,
            0,
            0,
            frameWidth,
            frameHeight,
        )
        // 绘制完成，替换双缓冲，开始下一轮渲染
        if (useEgl14 && eglBase is EglBase14) {
            (eglBase as EglBase14).setPresentationTime(timestamp)
        } else {
            eglBase?.swapBuffers()
        }
    }

    /**
     * The helpers take the processor explicitly, run as tasks posted to the process thread, and
     * count down their latch once done.
     */
    companion object {
        private val TAG: String = VideoProcessor::class.java.simpleName

        fun getTag(): String {
            return TAG
        }

        // 在视频处理线程设置 Egl环境
        private fun setupOnGlThread(processor: VideoProcessor, barrier: CountDownLatch) {
            processor.let {
                // 创建 EGL 环境
                it.eglBase = EglBase.create(null, EglBase.CONFIG_PLAIN)
                // 获取 SurfaceTexture
                it.surfaceTexture = SurfaceTexture(0)
                // 监听渲染
                it.surfaceTexture?.setOnFrameAvailableListener(it)
                // 脱离上下文
                it.surfaceTexture?.detachFromGLContext()
                it.useEgl14 = EglBase14.isCurrent()
            }
            // Counting down after the fields are set means the waiting caller sees surfaceTexture
            // assigned, by the latch's memory guarantees.
            barrier.countDown()
        }

        // 在视频处理线程初始化输出的 Surface
        private fun initOutputSurface(
            width: Int, height: Int, processor: VideoProcessor, barrier: CountDownLatch
        ) {
            // Runs after setupOnGlThread by post order, so bindOutputSurface finds eglBase already
            // created.
            val surface = ZegoExpressEngine.getEngine()
                .getCustomVideoProcessOutputSurfaceTexture(width, height)
            processor.bindOutputSurface(surface, width, height)
            barrier.countDown()
        }

        // 在视频处理线程释放上下文
        private fun tearDownOnThread(processor: VideoProcessor, barrier: CountDownLatch) {
            // Counts down only after teardown, so release returns once the GL resources are freed.
            processor.tearDownGl()
            barrier.countDown()
        }
    }
}
