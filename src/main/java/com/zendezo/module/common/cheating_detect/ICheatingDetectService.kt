/*
 * Declares how callers load the pattern list, run the accessibility-service check, and read both
 * its verdict and whether a check has completed.
 */
package com.zendezo.module.common.cheating_detect

import com.dc.main.proto.local.PbChannel
import io.flutter.plugin.common.MethodChannel
import service.IService

interface ICheatingDetectService : IService {
    fun setChannel(channel: MethodChannel?)

    fun isCheating(): Boolean

    fun checkCheating()

    fun isChecked(): Boolean

    fun applyConfig(update: PbChannel.PbAppSettingUpdate)
}
