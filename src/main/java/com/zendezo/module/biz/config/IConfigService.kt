package com.zendezo.module.biz.config

import com.dc.main.proto.PbCommon
import service.IService

/**
 * A failed fetch leaves what getSysConfig returns unchanged.
 */
interface IConfigService : IService {
    /**
     * Loads the system config from AppConfig's sysConfigUrl; success tells whether it was loaded.
     */
    fun fetchSysConfig(success: (Boolean) -> Unit)

    /**
     * The last config loaded, or the default instance before any.
     */
    fun getSysConfig(): PbCommon.PbSysConfig
}
