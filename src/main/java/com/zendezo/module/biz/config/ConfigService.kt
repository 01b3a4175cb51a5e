/*
 * Keeps the system config in memory: fetchSysConfig posts to the URL in AppConfig, parses the
 * reply data as PbSysConfig and stores it, and getSysConfig returns whatever is stored. The
 * callback reports true only after a parsed config has been saved.
 */
package com.zendezo.module.biz.config

import com.dc.main.proto.PbCommon
import com.zendezo.base.util.servicemanager.AbstractBaseService
import com.zendezo.module.common.http.IHttpService
import config.AppConfig
import service.ServiceLocator

class ConfigService : AbstractBaseService(), IConfigService {
    private var sysConfig: PbCommon.PbSysConfig = PbCommon.PbSysConfig.getDefaultInstance()

    override fun fetchSysConfig(success: (Boolean) -> Unit) {
        // With no HTTP service registered, the callback gets false at once, on the caller's
        // thread, and nothing is requested.
        val httpService = ServiceLocator.getService(IHttpService::class.java) ?: return success(false)
        // The URL is read from AppConfig at call time, so calling before App.onCreate uses the
        // default config's URL.
        httpService.postProtoDefault(AppConfig.config.sysConfigUrl, null, null)
            .map { PbCommon.PbSysConfig.parseFrom(it.data) }
            .subscribe({
                sysConfig = it
                success(true)
            }, {
                // On failure the stored config is left as it was, so callers keep the previous or
                // default values.
                success(false)
            })
    }

    override fun getSysConfig(): PbCommon.PbSysConfig {
        return sysConfig
    }
}
