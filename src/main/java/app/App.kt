/*
 * Registers one service object under each of six service interfaces and then replaces AppConfig's
 * default config with one built from the app's string and integer resources. ServiceLocator is
 * given the application first because AbstractBaseService reads its context from there with a
 * non-null assertion. The config is only read when code asks for it, so anything that reads
 * AppConfig before onCreate finishes sees the default instance.
 */
package app

import android.app.Application
import app.prefs.R
import com.dc.main.proto.local.PbChannel
import com.zendezo.module.biz.config.ConfigService
import com.zendezo.module.biz.config.IConfigService
import com.zendezo.module.common.channel.ChannelService
import com.zendezo.module.common.channel.IChannelService
import com.zendezo.module.common.cheating_detect.CheatingDetectService
import com.zendezo.module.common.cheating_detect.ICheatingDetectService
import com.zendezo.module.common.dialog.DialogService
import com.zendezo.module.common.dialog.IDialogService
import com.zendezo.module.common.http.HttpService
import com.zendezo.module.common.http.IHttpService
import com.zendezo.module.common.statistics.IStatisticsService
import com.zendezo.module.common.statistics.StatisticsService
import config.AppConfig
import service.ServiceLocator

/**
 * The start: registers the services under their interfaces and builds AppConfig from the settings.
 */
class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Must come before any service touches its context, since AbstractBaseService.context
        // throws while ServiceLocator has no context.
        ServiceLocator.init(this)
        ServiceLocator.register(IHttpService::class.java, HttpService())
        ServiceLocator.register(IDialogService::class.java, DialogService())
        ServiceLocator.register(IChannelService::class.java, ChannelService())
        ServiceLocator.register(ICheatingDetectService::class.java, CheatingDetectService())
        ServiceLocator.register(IConfigService::class.java, ConfigService())
        ServiceLocator.register(IStatisticsService::class.java, StatisticsService())
        // Channel, system config URL and the two sign indexes come from resources, so each build
        // variant can carry its own values without code changes.
        AppConfig.config = PbChannel.PbAppConfig.newBuilder()
            .setChannel(getString(R.string.app_channel))
            .setSysConfigUrl(getString(R.string.sys_config_url))
            .setSignConfig(
                PbChannel.PbSignConfig.newBuilder()
                    .setIndexN(resources.getInteger(R.integer.sign_index_n))
                    .setIndexM(resources.getInteger(R.integer.sign_index_m))
            )
            .build()
    }
}
