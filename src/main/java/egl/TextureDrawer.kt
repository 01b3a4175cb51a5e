/*
 * Builds a fixed GLES20 program in the constructor and looks up its attribute and uniform
 * locations once, so one GL context must be current from construction to release. Each draw sets
 * the viewport, binds the texture to unit 0, loads the matrix and feeds two constant quads, one
 * for positions and one for texture coordinates, as a four-vertex triangle strip. Before
 * returning, it unbinds the texture and program and disables the attributes, so later GL code
 * starts from a neutral state.
 */
package egl

import android.opengl.GLES20
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer

/**
 * Draws a 2D texture over a viewport with a GLES20 program; the matrix transforms the texture
 * coordinates. Made, used and released on a thread with a current GL context.
 */
class TextureDrawer {
    /**
     * Throws if compilation or linking fails, so the constructor throws as well.
     */
    private val program = createProgram()
    /**
     * Locations are -1 when a name is not an active variable in the linked program.
     */
    private val positionLocation = GLES20.glGetAttribLocation(program, "aPosition")
    private val textureCoordLocation = GLES20.glGetAttribLocation(program, "aTextureCoord")
    private val texMatrixLocation = GLES20.glGetUniformLocation(program, "uTexMatrix")
    private val textureLocation = GLES20.glGetUniformLocation(program, "sTexture")

    /**
     * Draws the whole texture into the viewport (x, y, width, height); the frame size is not
     * needed for a plain copy.
     */
    @Suppress("UNUSED_PARAMETER")
    fun draw(
        textureId: Int,
        matrix: FloatArray,
        frameWidth: Int,
        frameHeight: Int,
        x: Int,
        y: Int,
        width: Int,
        height: Int
    ) {
        GLES20.glViewport(x, y, width, height)
        GLES20.glUseProgram(program)
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId)
        // The sampler reads texture unit 0, which matches glActiveTexture above.
        GLES20.glUniform1i(textureLocation, 0)
        // The matrix must hold at least 16 floats in column-major order; the identity matrix gives
        // a straight copy with no flip.
        GLES20.glUniformMatrix4fv(texMatrixLocation, 1, false, matrix, 0)
        GLES20.glEnableVertexAttribArray(positionLocation)
        // Two floats per vertex with stride 0, so the buffer is read as tightly packed pairs.
        GLES20.glVertexAttribPointer(
            positionLocation, 2, GLES20.GL_FLOAT, false, 0, FULL_RECTANGLE
        )
        GLES20.glEnableVertexAttribArray(textureCoordLocation)
        GLES20.glVertexAttribPointer(
            textureCoordLocation, 2, GLES20.GL_FLOAT, false, 0, FULL_TEXTURE
        )
        // Four vertices make two triangles that cover the viewport; corner (-1,-1) samples texture
        // (0,0) and (1,1) samples (1,1) before the matrix is applied.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4)
        // Restores the state this method changed so that other drawers sharing the context are not
        // affected.
        GLES20.glDisableVertexAttribArray(positionLocation)
        GLES20.glDisableVertexAttribArray(textureCoordLocation)
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, 0)
        GLES20.glUseProgram(0)
    }

    fun release() {
        // Deleting the program makes the stored locations meaningless, so draw must not be called
        // after this.
        GLES20.glDeleteProgram(program)
    }

    companion object {
        private const val VERTEX_SHADER = """
            uniform mat4 uTexMatrix;
            attribute vec4 aPosition;
            attribute vec4 aTextureCoord;
            varying vec2 vTextureCoord;
            void main() {
                gl_Position = aPosition;
                vTextureCoord = (uTexMatrix * aTextureCoord).xy;
            }
        """

        private const val FRAGMENT_SHADER = """
            precision mediump float;
            varying vec2 vTextureCoord;
            uniform sampler2D sTexture;
            void main() {
                gl_FragColor = texture2D(sTexture, vTextureCoord);
            }
        """

        // The viewport as a triangle strip, and the texture coordinates of its corners.
        private val FULL_RECTANGLE = floatBuffer(-1f, -1f, 1f, -1f, -1f, 1f, 1f, 1f)
        private val FULL_TEXTURE = floatBuffer(0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f)

        private fun floatBuffer(vararg values: Float): FloatBuffer {
            // Four bytes per float, so the eight values of each quad take 32 bytes. Direct
            // native-order memory is what glVertexAttribPointer reads.
            val buffer = ByteBuffer.allocateDirect(values.size * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer()
            buffer.put(values)
            // put leaves the position at the end; resetting it makes GL read from the first value.
            buffer.position(0)
            return buffer
        }

        private fun createProgram(): Int {
            val vertexShader = compileShader(GLES20.GL_VERTEX_SHADER, VERTEX_SHADER)
            val fragmentShader = compileShader(GLES20.GL_FRAGMENT_SHADER, FRAGMENT_SHADER)
            val program = GLES20.glCreateProgram()
            // Zero is GL's value for failure; the error code is read right away, before other
            // calls overwrite it.
            if (program == 0) {
                throw RuntimeException("glCreateProgram failed: 0x" + Integer.toHexString(GLES20.glGetError()))
            }
            GLES20.glAttachShader(program, vertexShader)
            GLES20.glAttachShader(program, fragmentShader)
            GLES20.glLinkProgram(program)
            // Attached shaders are freed with the program.
            GLES20.glDeleteShader(vertexShader)
            GLES20.glDeleteShader(fragmentShader)
            val status = IntArray(1)
            GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0)
            // On failure, the program is deleted before throwing so the half-built object is not
            // left behind.
            if (status[0] != GLES20.GL_TRUE) {
                val log = GLES20.glGetProgramInfoLog(program)
                GLES20.glDeleteProgram(program)
                throw RuntimeException("Could not link program: $log")
            }
            return program
        }

        /**
         * Returns a compiled shader name, or deletes it and throws with the compile log; the type
         * appears in the message as its GL constant.
         */
        private fun compileShader(type: Int, source: String): Int {
            val shader = GLES20.glCreateShader(type)
            if (shader == 0) {
                throw RuntimeException("glCreateShader failed: 0x" + Integer.toHexString(GLES20.glGetError()))
            }
            GLES20.glShaderSource(shader, source)
            GLES20.glCompileShader(shader)
            val status = IntArray(1)
            GLES20.glGetShaderiv(shader, GLES20.GL_COMPILE_STATUS, status, 0)
            if (status[0] != GLES20.GL_TRUE) {
                val log = GLES20.glGetShaderInfoLog(shader)
                GLES20.glDeleteShader(shader)
                throw RuntimeException("Could not compile shader $type: $log")
            }
            return shader
        }
    }
}
