/*
 * Sets up EGL in a fixed order in the constructor (display, initialization, config choice, context
 * creation) and throws a RuntimeException with the EGL error code as soon as any step fails. It
 * then holds at most one window surface at a time: createSurface adds one, releaseSurface removes
 * it, and makeCurrent binds both. release tears everything down in reverse order and leaves the
 * object unusable. All calls share the display, config, context and surface fields, so they must
 * come from the thread that owns the context.
 */
package egl

import android.opengl.EGL14
import android.opengl.EGLConfig
import android.opengl.EGLContext
import android.opengl.EGLDisplay
import android.opengl.EGLExt
import android.opengl.EGLSurface
import android.view.Surface

/**
 * EglBase on EGL14, with an OpenGL ES 2 context.
 */
class EglBase14(shared: EGLContext?, attributes: IntArray) : EglBase {
    private var display: EGLDisplay = EGL14.EGL_NO_DISPLAY
    private var context: EGLContext = EGL14.EGL_NO_CONTEXT
    private var surface: EGLSurface = EGL14.EGL_NO_SURFACE
    private val config: EGLConfig

    /**
     * No cleanup runs if a later step throws, so an initialized display is left as it is when
     * config or context creation fails.
     */
    init {
        display = EGL14.eglGetDisplay(EGL14.EGL_DEFAULT_DISPLAY)
        if (display == EGL14.EGL_NO_DISPLAY) {
            throw RuntimeException("eglGetDisplay failed: ${error()}")
        }
        val version = IntArray(2)
        // Major and minor versions are written into version[0] and version[1] and not used
        // further.
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            throw RuntimeException("eglInitialize failed: ${error()}")
        }
        val configs = arrayOfNulls<EGLConfig>(1)
        val count = IntArray(1)
        // Asks for at most one matching config; a count of zero means nothing matches the
        // attributes, for example an unsupported colour size.
        if (!EGL14.eglChooseConfig(display, attributes, 0, configs, 0, 1, count, 0) ||
            count[0] <= 0
        ) {
            throw RuntimeException("eglChooseConfig failed: ${error()}")
        }
        config = configs[0]!!
        context = EGL14.eglCreateContext(
            display,
            config,
            shared ?: EGL14.EGL_NO_CONTEXT,
            intArrayOf(EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, EGL14.EGL_NONE),
            0
        )
        if (context == EGL14.EGL_NO_CONTEXT) {
            throw RuntimeException("eglCreateContext failed: ${error()}")
        }
    }

    override fun isValid(): Boolean {
        return context != EGL14.EGL_NO_CONTEXT && surface != EGL14.EGL_NO_SURFACE
    }

    override fun createSurface(surface: Surface) {
        // A second surface is refused until releaseSurface has destroyed the first.
        if (this.surface != EGL14.EGL_NO_SURFACE) {
            throw RuntimeException("Already has an EGLSurface")
        }
        this.surface = EGL14.eglCreateWindowSurface(
            display, config, surface, intArrayOf(EGL14.EGL_NONE), 0
        )
        if (this.surface == EGL14.EGL_NO_SURFACE) {
            throw RuntimeException("eglCreateWindowSurface failed: ${error()}")
        }
    }

    override fun makeCurrent() {
        // Binds the same surface for drawing and reading; it fails if the surface or context is
        // missing or already current on another thread.
        if (!EGL14.eglMakeCurrent(display, surface, surface, context)) {
            throw RuntimeException("eglMakeCurrent failed: ${error()}")
        }
    }

    override fun makeNothingCurrent() {
        if (!EGL14.eglMakeCurrent(
                display, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_SURFACE, EGL14.EGL_NO_CONTEXT
            )
        ) {
            throw RuntimeException("eglMakeCurrent(nothing) failed: ${error()}")
        }
    }

    override fun releaseSurface() {
        if (surface != EGL14.EGL_NO_SURFACE) {
            EGL14.eglDestroySurface(display, surface)
            surface = EGL14.EGL_NO_SURFACE
        }
    }

    override fun swapBuffers() {
        // The boolean result is ignored, so a failed swap is silent, unlike the other calls.
        EGL14.eglSwapBuffers(display, surface)
    }

    /**
     * Stamps the frame drawn with its presentation time in nanoseconds and swaps it out, in place
     * of swapBuffers.
     */
    fun setPresentationTime(ns: Long) {
        // Must run after drawing and before the swap, so the timestamp belongs to the frame being
        // sent.
        EGLExt.eglPresentationTimeANDROID(display, surface, ns)
        EGL14.eglSwapBuffers(display, surface)
    }

    /**
     * The surface is destroyed before unbinding, and the context is destroyed after unbinding;
     * afterwards isValid is false and any makeCurrent throws.
     */
    override fun release() {
        releaseSurface()
        makeNothingCurrent()
        EGL14.eglDestroyContext(display, context)
        EGL14.eglReleaseThread()
        EGL14.eglTerminate(display)
        context = EGL14.EGL_NO_CONTEXT
        display = EGL14.EGL_NO_DISPLAY
    }

    private fun error(): String {
        // Formats the last EGL error on this thread in hex; an error value of 12288 gives
        // "0x3000".
        return "0x" + Integer.toHexString(EGL14.eglGetError())
    }

    companion object {
        /* 当前线程是否有 EGL14 上下文 */
        fun isCurrent(): Boolean {
            // Checks the calling thread only; a context current on another thread does not count.
            return EGL14.eglGetCurrentContext() != EGL14.EGL_NO_CONTEXT
        }
    }
}
