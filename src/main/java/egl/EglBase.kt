package egl

import android.opengl.EGL14
import android.opengl.EGLContext
import android.view.Surface

/**
 * An EGL context with at most one window surface; used on one thread.
 */
interface EglBase {
    /* 有上下文和 surface，可以绘制 */
    fun isValid(): Boolean

    /**
     * Throws if a surface already exists; call releaseSurface first.
     */
    fun createSurface(surface: Surface)

    fun makeCurrent()

    fun makeNothingCurrent()

    /**
     * Does nothing when there is no surface.
     */
    fun releaseSurface()

    fun swapBuffers()

    fun release()

    companion object {
        // RGB 888 for OpenGL ES 2.
        val CONFIG_PLAIN = intArrayOf(
            EGL14.EGL_RED_SIZE, 8,
            EGL14.EGL_GREEN_SIZE, 8,
            EGL14.EGL_BLUE_SIZE, 8,
            EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
            EGL14.EGL_NONE
        )

        /* 创建 EGL 环境，可与 shared 共享 */
        fun create(shared: EGLContext?, attributes: IntArray): EglBase {
            // EglBase14 is the only implementation. attributes must end with EGL_NONE, as
            // CONFIG_PLAIN does.
            return EglBase14(shared, attributes)
        }
    }
}
