package config

import com.dc.main.proto.local.PbChannel

object AppConfig {
    /**
     * The default instance until the start builds the config from the settings.
     */
    var config: PbChannel.PbAppConfig = PbChannel.PbAppConfig.getDefaultInstance()

    /**
     * Reads config at each call, so it follows any later replacement of config.
     */
    fun getSignConfig(): PbChannel.PbSignConfig {
        return config.signConfig
    }
}
