/*
 * Creates one GL texture name for the given target, sets linear filtering and edge clamping on it,
 * and returns it unbound. It needs a current GL context.
 */
package gl

import android.opengl.GLES20

object GlUtil {
    /* 创建纹理：线性过滤，边缘截取 */
    fun createTexture(target: Int): Int {
        val textures = IntArray(1)
        GLES20.glGenTextures(1, textures, 0)
        // Parameters apply to the bound texture, so it is bound before they are set.
        GLES20.glBindTexture(target, textures[0])
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE)
        GLES20.glTexParameteri(target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE)
        // Binds 0 rather than restoring whatever texture was bound before this call.
        GLES20.glBindTexture(target, 0)
        return textures[0]
    }
}
