/*
 * Bridges the Dart method channel "video_service_plugin" to a native renderer, beauty and
 * video-processing handlers, and a screenshot listener. onAttachedToEngine sets up the channel,
 * the application context and the screenshot listener. Dart must then call
 * initFuSDKWithTexture2DType, which builds the FURenderer on a background coroutine and creates
 * both handlers on the main thread. onMethodCall routes each call by name to the plugin or a
 * handler. Renderer and screenshot callbacks go back to Dart through channel.invokeMethod.
 */
package com.fenririx.video_service_plugin

import android.content.Context
import android.util.Log
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.embedding.engine.plugins.FlutterPlugin.FlutterPluginBinding
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import io.flutter.plugin.common.MethodChannel.MethodCallHandler
import io.flutter.plugin.common.MethodChannel.Result
import render.FURenderer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import handler.BeautifyHandler
import handler.VideoProcessHandler
import capture.CaptureProto.CaptureType
import proto.RenderProto.CreateResult
import util.ResultFactory
import util.ScreenshotListener

/** VideoServicePlugin */
class VideoServicePlugin: FlutterPlugin, MethodCallHandler , FURenderer.OnSystemErrorListener,
    FURenderer.OnTrackStatusListener, ScreenshotListener.Callback {
  // / The MethodChannel that will the communication between Flutter and native Android
  // /
  // / This local reference serves to register the plugin with the Flutter Engine and unregister it
  // / when the Flutter Engine is detached from the Activity
  private lateinit var channel : MethodChannel
  private val TAG = VideoServicePlugin::class.simpleName
  private lateinit var mAppContext: Context

  /**
   * Null until initialization succeeds. It is written on the Default dispatcher and read only
   * after the success callback has been posted to Main.
   */
  var mFuRender: FURenderer? = null

  /**
   * This handler and mVideoHandler are assigned together after a successful init. onMethodCall
   * uses their nullness as the "SDK initialized" check.
   */
  var mBeautyHandler : BeautifyHandler? = null

  var mVideoHandler : VideoProcessHandler? = null

  private lateinit var mScreenshotListener: ScreenshotListener

  private fun createFuRender(
    context: Context,
    callback :(CreateResult) -> Unit
  ) {
    Log.d(TAG, "createFuRender context: $context")
    // Initialization runs off the main thread. Every callback path reposts to Dispatchers.Main, so
    // result.success is always called on the platform thread.
    GlobalScope.launch(Dispatchers.Default) {
      FURenderer.initialize(context)
      if (!FURenderer.isReady()) {
        Log.d(TAG, "createFuRender: FURenderer init failed")
        GlobalScope.launch(Dispatchers.Main) {
          // On failure the callback gets code -1 and the handlers are never created.
          callback(CreateResult.newBuilder().setCode(-1).setMessage("FURenderer init failed").build())
        }
        return@launch
      }

      // mUseTexture2D was set by the caller before this coroutine started. For example,
      // useTexture2D = true gives textureType 0, and anything else gives 1.
      val textureType = if(mUseTexture2D) 0 else 1

      // setAsyncInit(false) is used because this code is already on a background dispatcher. Face
      // tracking is capped at four faces.
      mFuRender = FURenderer.Builder(context)
        .setOnSystemErrorListener(this@VideoServicePlugin)
        .setOnTrackStatusListener(this@VideoServicePlugin)
        .setTextureType(textureType)
        .setAsyncInit(false)
        .setMaxFaces(4)
        .build()

      GlobalScope.launch(Dispatchers.Main) {
        callback(CreateResult.newBuilder().setCode(200).setMessage("Success").build())
      }
    }
  }

  private var mUseTexture2D = false

  private fun initFuSDKWithTexture2DType(call: MethodCall, result: Result) {
    try {
      // Only a boolean true enables Texture2D. A missing argument, the string "true" or the number
      // 1 all give false.
      mUseTexture2D = if(call.hasArgument("useTexture2D")){
        call.argument<Any>("useTexture2D") == true
      } else {
        false
      }
      createFuRender(mAppContext) {
        // A failed CreateResult goes back to Dart as serialized protobuf bytes through success,
        // not through result.error.
        if (it.code != 200) {
          result.success(it.toByteArray())
          return@createFuRender
        }
        // The !! holds because code 200 is only posted after mFuRender has been assigned.
        mBeautyHandler = BeautifyHandler(mFuRender!!)
        mVideoHandler = VideoProcessHandler(mFuRender!! , mUseTexture2D)

        result.success(ResultFactory.ok())
      }
    } catch (e: Exception) {
      Log.e(TAG, "updateTextureType: Unsupported argument type")
      result.success(
        ResultFactory.argumentError(
          method = "initFuSDKWithTexture2DType",
          args = "arguments",
          type = "Map",
        )
      )
      return
    }
  }

  /**
   * onLifecycleChanged 用于处理生命周期变化的方法，主要用于管理屏幕截图监听的生命周期。
   *
   * @param call 包含方法调用信息的对象，其中包括方法名和参数。
   * @param result 用于向 Flutter 端返回方法调用的结果。
   *
   * 该方法会检查传入的参数是否为整数类型。如果参数不是整数类型，则会返回一个参数错误。
   * 如果参数为整数类型，根据其值（0 或非 0）来设置屏幕截图监听的生命周期状态。
   * 最后，如果一切正常，返回成功的结果。
   */
  private fun onLifecycleChanged(call: MethodCall, result: Result) {
    val args = call.arguments
    if (args !is Int) {
      result.success(
        ResultFactory.argumentError(
          method = "onLifecycleChanged",
          args = "arguments",
          type = "Int",
        )
      )
      return
    }
    // Any nonzero value activates the listener (for example, 1 gives true), and 0 deactivates it.
    mScreenshotListener.setLifecycleActive(args != 0)

    result.success(ResultFactory.ok())
  }


  override fun onAttachedToEngine(flutterPluginBinding: FlutterPluginBinding) {
    // The channel name must match the name used on the Dart side.
    channel = MethodChannel(flutterPluginBinding.binaryMessenger, "video_service_plugin")
    channel.setMethodCallHandler(this)

    mAppContext = flutterPluginBinding.applicationContext
    // The plugin registers itself as the callback, so detections arrive in onScreenshotDetected.
    mScreenshotListener = ScreenshotListener(mAppContext,this)
  }

  override fun onDetachedFromEngine(binding: FlutterPluginBinding) {
    channel.setMethodCallHandler(null)
  }

  override fun onMethodCall(call: MethodCall, result: Result) {
    // Until both handlers exist, methods claimed by either handler class get a handlerInfo reply
    // instead of running. Plugin-level methods such as initFuSDKWithTexture2DType still pass
    // through.
    val initializedSdk = mVideoHandler != null && mBeautyHandler != null
    if (!initializedSdk) {
      if (mVideoHandler == null && VideoProcessHandler.isVideoProcessMethod(call.method)) {
        result.success(ResultFactory.handlerInfo("VideoProcessHandler"))
        return
      }
      if (mBeautyHandler == null && BeautifyHandler.isBeautifyMethod(call.method)) {
        result.success(ResultFactory.handlerInfo("BeautifyHandler"))
        return
      }
    }
    when (call.method) {
      "operateAccelerationSensor" -> {
        mVideoHandler?.operateAccelerationSensor(call, result);return
      }
      "initFuSDKWithTexture2DType" -> {
        initFuSDKWithTexture2DType(call, result)
        return
      }
      "onLifecycleChanged" -> {
        onLifecycleChanged(call, result)
        return
      }
      "enableScreenshotDetect" -> {
        mScreenshotListener.enableScreenshotDetect(call,result)
        return
      }
      "updateFilter" -> {
        mBeautyHandler?.updateFilter(call, result);return
      }
      "fuOnCameraChanged" -> {
        mBeautyHandler?.fuOnCameraChanged(call, result);return
      }
      "updateBeautifyFacialFeatures" -> {
        mBeautyHandler?.updateBeautifyFacialFeatures(call, result);return
      }
      "updateBeautifySkinConfig" -> {
        mBeautyHandler?.updateBeautifySkinConfig(call, result);return
      }
      "enableCustomVideoProcess" -> {
        mVideoHandler?.enableCustomVideoProcess(result);return;
      }
      "fuSetBeautificationOn" -> {
        mBeautyHandler?.fuSetBeautificationOn(call, result);return
      }
      "stopCustomVideoProcess" -> {
        mVideoHandler?.stopCustomVideoProcess(result);return;
      }
      else -> {
        // Unknown method names get notImplemented so Dart receives a MissingPluginException.
        result.notImplemented()
      }
    }


  }

  override fun onScreenshotDetected(type: CaptureType) {
    // UNRECOGNIZED is the protobuf sentinel for values outside the enum, so those are dropped.
    // Other types are sent as their numeric enum value.
    if(type == CaptureType.UNRECOGNIZED) return
    channel.invokeMethod("onScreenshotDetected", type.number)
  }

  override fun onSystemError(message: String?) {
    Log.e(TAG, "onSystemError: $message")
    // Renderer callbacks may arrive off the main thread, but invokeMethod must run on the platform
    // thread. A null message is sent as an empty string.
    GlobalScope.launch(Dispatchers.Main) {
      channel.invokeMethod(
        "onFaceUnitySystemError",
        message ?: ""
      )
    }
  }

  override fun onTrackStatusChanged(type: Int, status: Int) {
    Log.d(TAG, "onTrackStatusChanged: $type, $status")
    // Only status changes of track type 1024 are forwarded to Flutter
    if (type != 1024) {
      return
    }
    // The status integer is forwarded unchanged and posted to Main for the same threading reason
    // as onSystemError.
    GlobalScope.launch(Dispatchers.Main) {
      channel.invokeMethod(
        "onFaceDetectedStatusChanged",
        status
      )
    }
  }
}
