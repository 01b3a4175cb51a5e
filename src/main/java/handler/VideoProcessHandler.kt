/*
 * Has two parts. The accelerometer listener turns gravity along the device's x and y axes into a
 * device orientation of 0, 90, 180 or 270 on the renderer, and operateAccelerationSensor starts or
 * stops it. enableCustomVideoProcess wraps the renderer in a new VideoRender and processor, picks
 * the Zego buffer type that matches it, and hands both to the engine's main publish channel.
 * stopCustomVideoProcess undoes this, and the current processor field is the state the two share.
 */
package handler

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.constants.ZegoPublishChannel
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel.Result
import kotlin.math.abs
import render.FURenderer
import render.VideoRender
import util.ResultFactory
import video.process.BaseVideoProcessor
import video.process.PassthroughVideoProcessor
import video.process.VideoProcessor

/**
 * Puts the renderer into the Zego engine's custom video processing, and keeps the renderer's
 * device orientation from the accelerometer.
 */
class VideoProcessHandler(
    private val fuRender: FURenderer,
    private val useTexture2D: Boolean
) {
    private var processor: BaseVideoProcessor? = null

    /**
     * Looked up once from the renderer's context when the handler is built.
     */
    private val sensorManager =
        fuRender.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private val sensorListener = object : SensorEventListener {
        override fun onSensorChanged(event: SensorEvent) {
            // Readings are in m/s² along the device's own axes.
            val x = event.values[0]
            val y = event.values[1]
            // Lying flat, gravity gives no direction and the orientation is kept.
            if (abs(x) < GRAVITY_THRESHOLD && abs(y) < GRAVITY_THRESHOLD) {
                return
            }
            // The larger axis wins: x=9.8, y=0.5 gives 90; x=0.3, y=-9.6 gives 180. When both are
            // equal, the y branch is used.
            fuRender.deviceOrientation = if (abs(x) > abs(y)) {
                if (x > 0) 90 else 270
            } else {
                if (y > 0) 0 else 180
            }
        }

        // Accuracy changes do not affect the orientation.
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        }
    }

    fun operateAccelerationSensor(call: MethodCall, result: Result) {
        val start = call.arguments
        if (start !is Boolean) {
            result.success(
                ResultFactory.argumentError(
                    method = "operateAccelerationSensor",
                    args = "arguments",
                    type = "Boolean",
                )
            )
            return
        }
        if (start) {
            // Starts the listener at the normal rate; the first reading sets the orientation.
            sensorManager.registerListener(
                sensorListener,
                sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        } else {
            // Orientation stays at its last value after stopping.
            sensorManager.unregisterListener(sensorListener)
        }
        result.success(ResultFactory.ok())
    }

    fun enableCustomVideoProcess(result: Result) {
        // A processor from an earlier call is replaced, so it is released first.
        processor?.release()
        // Each enable builds a new VideoRender around the same FURenderer, so renderer settings
        // carry over.
        val render = VideoRender(fuRender)
        val bufferType: ZegoVideoBufferType
        // The texture2D mode uses the passthrough processor with GL_TEXTURE_2D buffers; otherwise
        // VideoProcessor uses SURFACE_TEXTURE buffers. Each processor must be paired with its own
        // buffer type.
        if (useTexture2D) {
            processor = PassthroughVideoProcessor(render)
            bufferType = ZegoVideoBufferType.GL_TEXTURE_2D
        } else {
            processor = VideoProcessor(render)
            bufferType = ZegoVideoBufferType.SURFACE_TEXTURE
        }
        val engine = ZegoExpressEngine.getEngine()
        // The handler is set before processing is enabled, so the first frames already have a
        // processor.
        engine.setCustomVideoProcessHandler(processor)
        engine.enableCustomVideoProcessing(
            true,
            ZegoCustomVideoProcessConfig(bufferType),
            ZegoPublishChannel.MAIN
        )
        result.success(ResultFactory.ok())
    }

    fun stopCustomVideoProcess(result: Result) {
        val engine = ZegoExpressEngine.getEngine()
        // Processing is turned off and the handler cleared before release, so the engine stops
        // calling the processor before it is torn down.
        engine.enableCustomVideoProcessing(false, null, ZegoPublishChannel.MAIN)
        engine.setCustomVideoProcessHandler(null)
        processor?.release()
        // Cleared so a later enable or stop does not release the same processor twice.
        processor = null
        result.success(ResultFactory.ok())
    }

    companion object {
        // m/s², about a third of gravity along an axis.
        private const val GRAVITY_THRESHOLD = 3f

        private val METHODS = setOf(
            "operateAccelerationSensor",
            "enableCustomVideoProcess",
            "stopCustomVideoProcess",
        )

        fun isVideoProcessMethod(name: String): Boolean {
            // Exact names only, as in BeautifyHandler.isBeautifyMethod.
            return name in METHODS
        }
    }
}
