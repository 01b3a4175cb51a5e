// Stand-in for FaceUnity's FURenderer, the face beautification renderer (the FaceUnity SDK is not
// served). It keeps the parameters it is given and its listeners, so a test can read the one and
// fire the other; drawing changes nothing and returns the input texture.
package render

import android.content.Context

class FURenderer private constructor(
    val context: Context,
    val textureType: Int,
    val isAsyncInit: Boolean,
    val maxFaces: Int,
    val onSystemErrorListener: OnSystemErrorListener?,
    val onTrackStatusListener: OnTrackStatusListener?
) {
    interface OnSystemErrorListener {
        fun onSystemError(message: String?)
    }

    interface OnTrackStatusListener {
        fun onTrackStatusChanged(type: Int, status: Int)
    }

    var filterName = ""
    var filterIntensity = 0.0
    var isFrontCamera = true
    var isBeautificationOn = true

    /** 0, 90, 180 or 270. */
    var deviceOrientation = 0

    private val facialFeatureValues = HashMap<String, Double>()
    private val skinParamValues = HashMap<String, Double>()

    val facialFeatures: Map<String, Double>
        get() = facialFeatureValues
    val skinParams: Map<String, Double>
        get() = skinParamValues

    /** Between start and stop. */
    var isStarted = false
        private set

    fun setFacialFeature(name: String, value: Double) {
        facialFeatureValues[name] = value
    }

    fun setSkinParam(name: String, value: Double) {
        skinParamValues[name] = value
    }

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun draw(textureId: Int, width: Int, height: Int): Int {
        return textureId
    }

    class Builder(private val context: Context) {
        private var textureType = 0
        private var asyncInit = false
        private var maxFaces = 1
        private var onSystemErrorListener: OnSystemErrorListener? = null
        private var onTrackStatusListener: OnTrackStatusListener? = null

        fun setOnSystemErrorListener(listener: OnSystemErrorListener) = apply {
            onSystemErrorListener = listener
        }

        fun setOnTrackStatusListener(listener: OnTrackStatusListener) = apply {
            onTrackStatusListener = listener
        }

        fun setTextureType(type: Int) = apply {
            textureType = type
        }

        fun setAsyncInit(async: Boolean) = apply {
            asyncInit = async
        }

        fun setMaxFaces(faces: Int) = apply {
            maxFaces = faces
        }

        fun build(): FURenderer {
            return FURenderer(
                context, textureType, asyncInit, maxFaces, onSystemErrorListener, onTrackStatusListener
            )
        }
    }

    companion object {
        @Volatile
        private var ready = false

        /** Loads nothing here: the renderer is ready from then on. */
        fun initialize(context: Context) {
            ready = true
        }

        fun isReady(): Boolean {
            return ready
        }
    }
}
