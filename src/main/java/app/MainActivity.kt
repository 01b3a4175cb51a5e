/*
 * Wires the Flutter side to the native handlers over one method channel, "app/channel". Each
 * call's method name and byte arguments go to the channel service's dispatch, and whatever that
 * service passes to the callback is sent back as a success reply. The handlers are registered in a
 * map keyed by PbFlutterMethod numbers, most of them built with this activity. The same channel is
 * then given to the cheating detection service, and a video plugin is added to the engine.
 */
package app

import app.channel.AlipayChannelHandler
import app.channel.AppConfigHandler
import app.channel.AppInitHandler
import app.channel.CheatingDetectHandler
import app.channel.DeviceIdHandler
import app.channel.DeviceInfoHandler
import app.channel.GoHomeHandler
import app.channel.HttpChannelHandler
import app.channel.HttpWrapHandler
import app.channel.LoadingChannelHandler
import app.channel.LogChannelHandler
import app.channel.LogZipChannelHandler
import app.channel.PayHandler
import app.channel.RealIdentityHandler
import app.channel.SettingUpdateHandler
import app.channel.ShareHandler
import app.channel.StatisticsHandler
import app.channel.ToastHandler
import com.dc.main.proto.local.PbChannel.PbFlutterMethod
import com.fenririx.video_service_plugin.VideoServicePlugin
import com.zendezo.module.common.channel.IChannelService
import com.zendezo.module.common.cheating_detect.ICheatingDetectService
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.plugin.common.MethodChannel
import service.ServiceLocator

class MainActivity : FlutterActivity() {
    /**
     * Kept here because the cheating service holds the channel only weakly.
     */
    private var channel: MethodChannel? = null

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
        // Throws if App.onCreate has not registered IChannelService, so the application class must
        // run before the engine is configured.
        val channelService = ServiceLocator.getService(IChannelService::class.java)!!
        val channel = MethodChannel(flutterEngine.dartExecutor.binaryMessenger, "app/channel")
        // Arguments must be a ByteArray; a null or any other type fails the cast. Replies only
        // ever go out through result.success, never result.error.
        channel.setMethodCallHandler { call, result ->
            channelService.dispatch(call.method, call.arguments as ByteArray) { result.success(it) }
        }
        this.channel = channel
        // Handlers are added after the call handler is set; a call arriving in between would be
        // dispatched before these keys exist.
        channelService.addHandlers(
            mapOf(
                PbFlutterMethod.http_VALUE to HttpChannelHandler(),
                PbFlutterMethod.httpWrap_VALUE to HttpWrapHandler(),
                PbFlutterMethod.loading_VALUE to LoadingChannelHandler(this),
                PbFlutterMethod.log_VALUE to LogChannelHandler(),
                PbFlutterMethod.logZip_VALUE to LogZipChannelHandler(),
                PbFlutterMethod.toast_VALUE to ToastHandler(),
                PbFlutterMethod.share_VALUE to ShareHandler(this),
                PbFlutterMethod.pay_VALUE to PayHandler(this),
                PbFlutterMethod.alipay_VALUE to AlipayChannelHandler(this),
                PbFlutterMethod.realIdentity_VALUE to RealIdentityHandler(application),
                PbFlutterMethod.statistic_VALUE to StatisticsHandler(this),
                PbFlutterMethod.deviceId_VALUE to DeviceIdHandler(this),
                PbFlutterMethod.deviceInfo_VALUE to DeviceInfoHandler(this),
                PbFlutterMethod.goHome_VALUE to GoHomeHandler(this),
                PbFlutterMethod.appConfig_VALUE to AppConfigHandler(),
                PbFlutterMethod.appInit_VALUE to AppInitHandler(this),
                PbFlutterMethod.cheatingDetect_VALUE to CheatingDetectHandler(),
                PbFlutterMethod.settingUpdate_VALUE to SettingUpdateHandler(),
            )
        )
        // Skipped without an error if no cheating detection service is registered.
        ServiceLocator.getService(ICheatingDetectService::class.java)?.setChannel(channel)
        flutterEngine.plugins.add(VideoServicePlugin())
    }
}
