/*
 * Robolectric tests that drive the video plugin attached to the activity by method name and parse
 * each byte reply as a CreateResult. Its code is 200 on success, -2 when the argument has the
 * wrong type, and -3 when the needed handler does not exist yet because init has not run. The
 * tests then read the state of the renderer, the engine's custom video process settings and the
 * list of calls sent to Dart. Screenshot detection is exercised through an in-memory content
 * provider under the media authority: rows are inserted and change notifications are sent, in the
 * same order the system uses.
 */
package app

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.MatrixCursor
import android.hardware.Sensor
import android.hardware.SensorManager
import android.net.Uri
import android.provider.MediaStore
import android.provider.MediaStore.Images.Media
import com.fenririx.video_service_plugin.VideoServicePlugin
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.ZegoExpressEngine.ProcessedTextureFrame
import im.zego.zegoexpress.constants.ZegoPublishChannel.MAIN
import im.zego.zegoexpress.constants.ZegoVideoBufferType
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import proto.RenderProto.CreateResult
import video.process.PassthroughVideoProcessor
import video.process.VideoProcessor

@RunWith(RobolectricTestRunner::class)
class VideoPluginTest : ChannelHarness() {
    /** The plugin MainActivity attached. */
    private val videoPlugin
        get() = activity.flutterEngine!!.plugins.get(VideoServicePlugin::class.java) as VideoServicePlugin
    /**
     * The renderer exists only after an init call, so the non-null assertion throws in any test
     * that reads it earlier.
     */
    private val renderer get() = videoPlugin.mFuRender!!
    private val engine get() = ZegoExpressEngine.getEngine()

    /**
     * The reply message serves as the failure text, and each given word must appear in it, for
     * example the method name and the expected type on a -2 reply.
     */
    private fun assertReply(code: Int, method: String, argument: Any?, vararg words: String) {
        val reply = CreateResult.parseFrom(plugin(method, argument) as ByteArray)
        assertEquals(reply.message, code, reply.code)
        words.forEach { assertTrue(reply.message, reply.message.contains(it)) }
    }

    /**
     * As the first test shows, useTexture2D true gives textureType 0 and false gives 1.
     */
    private fun init(texture2D: Boolean) =
        assertReply(200, "initFuSDKWithTexture2DType", mapOf("useTexture2D" to texture2D))

    /** The device's image store as the screenshot listener reads it: newest row first. */
    class Images : ContentProvider() {
        // Rows keep insertion order, and the row at index i has id i + 1, which matches the URI
        // that insert returns.
        private val rows = mutableListOf<ContentValues>()
        override fun onCreate() = true
        override fun insert(uri: Uri, values: ContentValues?): Uri {
            rows += values!!
            // For example, the third insert returns the collection URI with "3" appended.
            return Uri.withAppendedPath(uri, rows.size.toString())
        }
        override fun query(uri: Uri, columns: Array<out String>?, where: String?, args: Array<out String>?, order: String?) =
            MatrixCursor(columns).apply {
                // A numeric last segment selects one row, while a non-numeric one, as on the
                // collection URI, makes id null and returns every row.
                val id = uri.lastPathSegment!!.toIntOrNull()
                // Reversing puts the newest row first, the order the screenshot listener expects
                // when it reads the newest image.
                rows.withIndex().reversed().filter { id == null || id == it.index + 1 }
                    .forEach { row -> addRow(columns!!.map { row.value.get(it) }) }
            }
        override fun getType(uri: Uri): String? = null
        override fun update(uri: Uri, values: ContentValues?, where: String?, args: Array<out String>?) = 0
        override fun delete(uri: Uri, where: String?, args: Array<out String>?) = 0
    }

    /**
     * Lazy, so the provider is registered only once the first shoot call touches it.
     */
    private val images by lazy { Robolectric.setupContentProvider(Images::class.java, MediaStore.AUTHORITY) }
    /**
     * The one Dart call expected for each detected screenshot: method onScreenshotDetected with
     * argument 1.
     */
    private val detected = listOf(Triple("video_service_plugin", "onScreenshotDetected", 1 as Any?))

    /** Saves an image as the system does (the row, then changes of the item and the collection); returns the Dart calls. */
    private fun shoot(name: String, dir: String? = "/storage/emulated/0/Pictures/Screenshots"): List<Any> {
        images
        // Cleared first, so the returned list holds only the calls caused by this image.
        dartCalls.clear()
        val resolver = activity.contentResolver
        // A null dir leaves the data path null, so only the display name is left to judge the
        // image by.
        val row = ContentValues().apply { put(Media.DISPLAY_NAME, name); put(Media.DATA, dir?.let { "$it/$name" }) }
        resolver.notifyChange(resolver.insert(Media.EXTERNAL_CONTENT_URI, row)!!, null)
        resolver.notifyChange(Media.EXTERNAL_CONTENT_URI, null)
        // Lets the content observers and any replies they post run on the main looper before the
        // calls are read.
        idle()
        return dartCalls.toList()
    }

    @Test
    fun initBuildsTheRendererForTheTextureType() {
        init(true)
        assertEquals(0, renderer.textureType)
        assertSame(videoPlugin, renderer.onSystemErrorListener)
        assertSame(videoPlugin, renderer.onTrackStatusListener)
        init(false)
        assertEquals(1, renderer.textureType)
        // A non-map argument is rejected with -2, and the message names the method and the
        // expected Map.
        assertReply(-2, "initFuSDKWithTexture2DType", true, "initFuSDKWithTexture2DType", "Map")
    }

    @Test
    fun beforeInitEachHandlerMethodSaysItsHandlerIsNotReadyAndUnknownIsNotImplemented() {
        listOf("updateFilter", "fuOnCameraChanged", "updateBeautifyFacialFeatures", "updateBeautifySkinConfig", "fuSetBeautificationOn")
            .forEach { assertReply(-3, it, null, "BeautifyHandler") }
        listOf("operateAccelerationSensor", "enableCustomVideoProcess", "stopCustomVideoProcess")
            .forEach { assertReply(-3, it, true, "VideoProcessHandler") }
        // A method no handler knows gets NOT_IMPLEMENTED instead of a byte reply.
        assertSame(NOT_IMPLEMENTED, plugin("startLive", null))
    }

    private fun beauty() = with(renderer) {
        listOf(filterName, filterIntensity, isFrontCamera, facialFeatures, skinParams, isBeautificationOn)
    }

    @Test
    fun beautyMethodsSetTheRenderer() {
        init(true)
        assertReply(200, "updateFilter", mapOf("name" to "ziran2", "intensity" to 0.6))
        assertReply(200, "fuOnCameraChanged", mapOf("isFront" to false))
        assertReply(200, "updateBeautifyFacialFeatures", mapOf("cheek_thinning" to 0.3, "eye_enlarging" to 0.5))
        assertReply(200, "updateBeautifySkinConfig", mapOf("blur_level" to 4.2))
        // The five calls set six renderer fields, which are compared in the order beauty() lists
        // them.
        assertReply(200, "fuSetBeautificationOn", false)
        assertEquals(
            listOf("ziran2", 0.6, false, mapOf("cheek_thinning" to 0.3, "eye_enlarging" to 0.5), mapOf("blur_level" to 4.2), false),
            beauty(),
        )
    }

    @Test
    fun beautyMethodsRejectWrongTypesAndSetNothing() {
        init(true)
        val before = beauty()
        // Each argument has one wrong type: an Int intensity, a String for isFront, an Int feature
        // value, a list instead of a map, and 0 instead of a Boolean.
        mapOf(
            "updateFilter" to mapOf("name" to "ziran2", "intensity" to 1),
            "fuOnCameraChanged" to mapOf("isFront" to "true"),
            "updateBeautifyFacialFeatures" to mapOf("cheek_thinning" to 0.3, "eye_enlarging" to 1),
            "updateBeautifySkinConfig" to listOf(4.2),
            "fuSetBeautificationOn" to 0,
        ).forEach { (method, argument) -> assertReply(-2, method, argument, method) }
        // A rejected call changes nothing, so the whole set of renderer values matches the set
        // read before the calls.
        assertEquals(before, beauty())
    }

    @Test
    fun accelerationSensorSetsTheOrientationUntilStopped() {
        init(true)
        val sensors = activity.application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        // Sends one accelerometer event with z fixed at 1 and returns the orientation that the
        // renderer holds afterwards.
        fun tilt(x: Float, y: Float): Int {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(accelerometer).setValues(floatArrayOf(x, y, 1f)).build()
            )
            return renderer.deviceOrientation
        }
        assertReply(-2, "operateAccelerationSensor", "on", "operateAccelerationSensor", "Boolean")
        assertReply(200, "operateAccelerationSensor", true)
        // Flat (both under the threshold) keeps the last orientation.
        assertEquals(listOf(270, 180, 180, 90, 0), listOf(tilt(-9.8f, 1f), tilt(2f, -9.8f), tilt(1f, 2f), tilt(9.8f, -1f), tilt(0.5f, 9.8f)))
        assertReply(200, "operateAccelerationSensor", false)
        // A tilt that gave 90 while enabled leaves 0 here, because the listener no longer updates
        // the renderer.
        assertEquals(0, tilt(9.8f, 0f))
    }

    @Test
    fun customVideoProcessIsSetOnTheEngineForTheTextureTypeAndStopped() {
        init(true)
        assertReply(200, "enableCustomVideoProcess", null)
        // With the Texture2D type, the engine gets a passthrough processor, a GL_TEXTURE_2D buffer
        // and the MAIN channel.
        assertTrue(engine.videoProcessHandler is PassthroughVideoProcessor)
        assertEquals(listOf(true, ZegoVideoBufferType.GL_TEXTURE_2D, MAIN),
            listOf(engine.isCustomVideoProcessingEnabled, engine.customVideoProcessConfig?.bufferType, engine.customVideoProcessChannel))
        assertReply(200, "stopCustomVideoProcess", null)
        // Stopping clears the handler and turns custom processing off.
        assertNull(engine.videoProcessHandler)
        assertFalse(engine.isCustomVideoProcessingEnabled)
        init(false)
        assertReply(200, "enableCustomVideoProcess", null)
        // With the other texture type, the processor is a VideoProcessor and the buffer is
        // SURFACE_TEXTURE.
        assertTrue(engine.videoProcessHandler is VideoProcessor)
        assertEquals(ZegoVideoBufferType.SURFACE_TEXTURE, engine.customVideoProcessConfig?.bufferType)
        assertReply(200, "stopCustomVideoProcess", null)
    }

    @Test
    fun passthroughProcessorSendsDrawnFramesUntilReleased() {
        init(true)
        assertReply(200, "enableCustomVideoProcess", null)
        val first = engine.videoProcessHandler!!
        assertTrue(renderer.isStarted)
        val time = System.nanoTime()
        first.onCapturedUnprocessedTextureData(7, 720, 1280, time, MAIN)
        // The expected frame is whatever the renderer draws for texture 7, with the captured size
        // and timestamp carried through.
        val sent = ProcessedTextureFrame(renderer.draw(7, 720, 1280), 720, 1280, time)
        assertEquals(sent, engine.lastProcessedFrame)
        // Enabling again replaces the processor, releasing the first.
        assertReply(200, "enableCustomVideoProcess", null)
        val second = engine.videoProcessHandler!!
        assertNotSame(first, second)
        // The replaced processor sends nothing, so lastProcessedFrame stays equal to sent, and the
        // renderer keeps running for the new processor.
        first.onCapturedUnprocessedTextureData(8, 720, 1280, time + 1, MAIN)
        assertTrue(renderer.isStarted)
        assertReply(200, "stopCustomVideoProcess", null)
        // After stop, even the current processor sends nothing, and the renderer is stopped.
        second.onCapturedUnprocessedTextureData(9, 720, 1280, time + 2, MAIN)
        assertEquals(sent, engine.lastProcessedFrame)
        assertFalse(renderer.isStarted)
    }

    @Test
    fun lifecycleChangesPauseScreenshotDetection() {
        // The lifecycle state must be an Int; as traced below, 0 pauses detection and 2 resumes
        // it.
        assertReply(-2, "onLifecycleChanged", "resumed", "onLifecycleChanged", "Int")
        assertReply(200, "enableScreenshotDetect", true)
        assertReply(200, "onLifecycleChanged", 0)
        assertEquals(emptyList<Any>(), shoot("Screenshot_1.png"))
        assertReply(200, "onLifecycleChanged", 2)
        assertEquals(detected, shoot("Screenshot_2.png"))
    }

    @Test
    fun screenshotDetectReportsEachNewScreenshotOnceWhileEnabled() {
        assertReply(-2, "enableScreenshotDetect", "true", "enableScreenshotDetect", "Boolean")
        // Before detection is enabled, a screenshot produces no Dart call.
        assertEquals(emptyList<Any>(), shoot("Screenshot_1.png"))
        assertReply(200, "enableScreenshotDetect", true)
        // A camera photo neither named nor stored as a screenshot is ignored.
        assertEquals(emptyList<Any>(), shoot("IMG_2.jpg", "/storage/emulated/0/DCIM/Camera"))
        // A lowercase screenshot name with no path is still detected.
        assertEquals(detected, shoot("screenshot_3.png", null))
        // An ordinary name inside the Screenshots directory is detected too.
        assertEquals(detected, shoot("IMG_4.PNG"))
        assertReply(200, "enableScreenshotDetect", false)
        assertEquals(emptyList<Any>(), shoot("Screenshot_5.png"))
    }

    @Test
    fun rendererCallbacksReachDartAndOnlyTrackType1024() {
        init(true)
        // The callbacks fire on another thread, and their calls reach Dart only after the main
        // looper runs, hence the waits below.
        thread {
            renderer.onSystemErrorListener!!.onSystemError("license expired")
            // A null error message arrives in Dart as an empty string.
            renderer.onSystemErrorListener!!.onSystemError(null)
            // Track type 2048 is dropped; only type 1024 is forwarded, carrying its status value.
            renderer.onTrackStatusListener!!.onTrackStatusChanged(2048, 1)
            renderer.onTrackStatusListener!!.onTrackStatusChanged(1024, 1)
        }.join()
        idleUntil { dartCalls.size >= 3 }
        // One more idle after the three calls lets any extra call arrive, so the exact-list check
        // would catch it.
        idle()
        assertEquals(
            listOf(
                Triple("video_service_plugin", "onFaceUnitySystemError", "license expired"),
                Triple("video_service_plugin", "onFaceUnitySystemError", ""),
                Triple("video_service_plugin", "onFaceDetectedStatusChanged", 1),
            ),
            dartCalls,
        )
    }
}
