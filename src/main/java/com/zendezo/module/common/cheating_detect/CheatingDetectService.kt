/*
 * Looks for enabled accessibility services that match listed id patterns and reports the verdict
 * to Flutter. setChannel stores the channel and applyConfig loads the configured patterns; both
 * must run before a check that finds any enabled service. checkCheating then gathers the enabled
 * services, posts all of them to the server as script records, and filters them against the
 * built-in and configured patterns. It sends the result over the channel under the
 * cheatingBehavior method index. The cheating, checked and running flags hold the state read by
 * isCheating and isChecked.
 */
package com.zendezo.module.common.cheating_detect

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.zendezo.base.util.servicemanager.AbstractBaseService
import com.zendezo.module.biz.config.IConfigService
import com.zendezo.module.common.http.IHttpService
import com.dc.main.proto.PbBlackHouse
import com.dc.main.proto.local.PbChannel
import io.flutter.plugin.common.MethodChannel
import java.lang.ref.WeakReference
import logging.Logger
import network.HttpResult
import service.ServiceLocator

class CheatingDetectService : AbstractBaseService(), ICheatingDetectService {
    /**
     * Held weakly, so this service does not keep the channel alive; a cleared reference just skips
     * the Flutter notification.
     */
    private lateinit var flutterChannel: WeakReference<MethodChannel>
    private var cheating: Boolean = false
    /**
     * Becomes true after the first completed check and stays true.
     */
    private var checked: Boolean = false
    /**
     * Guards against re-entry: a checkCheating call made while another is in progress returns at
     * once.
     */
    private var running: Boolean = false
    /**
     * Patterns from the app_cheating_service_list setting, rebuilt on each applyConfig.
     */
    private lateinit var cheatingList: MutableList<ServiceInfo>

    private val knownCheatingServices: List<ServiceInfo> = listOf(
        ServiceInfo("com.bhst.wu/com.stardust.autojs.core.accessibility.AccessibilityService", 0)
    )

    /**
     * Resolved on first use; when it is null, no enabled services are found.
     */
    private val accessibilityManager by lazy {
        context.getSystemService(Context.ACCESSIBILITY_SERVICE) as? AccessibilityManager
    }

    /**
     * Pairs a service id with its feedback-type bitmask; toString prints only the id, which is
     * what the log lines show.
     */
    class ServiceInfo(val name: String, val feedbackType: Int) {
        override fun toString(): String = name
    }

    override fun setChannel(channel: MethodChannel?) {
        // A null channel leaves any previously stored reference in place.
        channel ?: return
        flutterChannel = WeakReference(channel)
    }

    override fun isCheating(): Boolean {
        return cheating
    }

    override fun checkCheating() {
        if (running) {
            return
        }
        running = true
        val list = getEnabledServices()
        Logger.info("CheatDetect", "Running accessibility services: $list")
        // With no enabled services nothing is reported, the flag clears and Flutter is told false.
        if (list.isEmpty()) {
            cheating = false
            flutterChannel.get()?.invokeMethod(
                PbChannel.PbNativeMethod.cheatingBehavior.valueDescriptor.index.toString(),
                false,
            )
            running = false
            checked = true
            return
        }
        // Every enabled service is reported, not only matches; the local verdict below does not
        // depend on the report's outcome.
        reportScripts(list)
        val cheatingList = filterCheatingServices(list, false)
        Logger.info("CheatDetect", "Cheating list $cheatingList")
        // A single match is enough; for example, three enabled services with one match gives true.
        cheating = cheatingList.isNotEmpty()
        flutterChannel.get()?.invokeMethod(
            PbChannel.PbNativeMethod.cheatingBehavior.valueDescriptor.index.toString(),
            cheating,
        )
        checked = true
        running = false
    }

    override fun isChecked(): Boolean {
        return checked
    }

    private fun reportScripts(list: List<ServiceInfo>) {
        val httpService = ServiceLocator.getService(IHttpService::class.java)
        val req = PbBlackHouse.PbAddScriptReq.newBuilder()
            .addAllInfos(
                list.map {
                    PbBlackHouse.PbScriptInfo.newBuilder()
                        .setName(it.name)
                        .setType(it.feedbackType)
                        .build()
                },
            )
            .build()

        val base = ServiceLocator.getService(IConfigService::class.java)
            ?.getSysConfig()
            ?.url
            ?.baseUrl
        val url = "$base/moyin-black-house/script/protocolbuf/add"
        // If no HTTP service is registered, nothing is sent.
        httpService?.postProtoDefault(url, mapOf(), req.toByteString())
            ?.subscribe(
                {
                    onReportSuccess(it)
                },
                {
                    onReportError(it)
                },
            )
    }

    private fun onReportSuccess(result: HttpResult?) {
    }

    private fun onReportError(error: Throwable?) {
    }

    private fun getEnabledServices(): List<ServiceInfo> {
        val flags = listOf(
            AccessibilityServiceInfo.FEEDBACK_SPOKEN,
            AccessibilityServiceInfo.FEEDBACK_HAPTIC,
            AccessibilityServiceInfo.FEEDBACK_AUDIBLE,
            AccessibilityServiceInfo.FEEDBACK_VISUAL,
            AccessibilityServiceInfo.FEEDBACK_BRAILLE,
            AccessibilityServiceInfo.FEEDBACK_GENERIC,
        )
        // Queries once per feedback flag and keys results by service id, so a service enabled for
        // several feedback types appears once.
        val result = mutableMapOf<String, AccessibilityServiceInfo>()
        for (flag in flags) {
            accessibilityManager?.getEnabledAccessibilityServiceList(flag)?.forEach {
                result[it.id] = it
            }
        }
        return result.values.map { ServiceInfo(it.id, it.feedbackType) }.toList()
    }

    private fun filterCheatingServices(
        enableList: List<ServiceInfo>,
        matchFeedbackType: Boolean = false,
    ): List<ServiceInfo> {
        if (enableList.isEmpty()) {
            return mutableListOf()
        }
        val result = mutableListOf<ServiceInfo>()

        // A service counts when it matches the built-in list or the configured one.
        for (info in enableList) {
            // The built-in list is checked first; continue keeps a service that matches both lists
            // from being added twice.
            if (matchesListedService(info, knownCheatingServices, matchFeedbackType)) {
                result.add(info)
                continue
            }
            if (matchesListedService(info, cheatingList, matchFeedbackType)) {
                result.add(info)
            }
        }
        return result
    }

    private fun matchesListedService(
        target: ServiceInfo,
        listedServices: List<ServiceInfo>,
        matchFeedbackType: Boolean = false,
    ): Boolean {
        // Each listed name is compiled as a regular expression on every call and must match the
        // whole id; dots in a listed id therefore match any character.
        for (s in listedServices) {
            // Listed names are patterns; invalid patterns are skipped.
            val pattern = try {
                Regex(s.name)
            } catch (e: Exception) {
                null
            }
            val nameMatch = pattern?.matches(target.name) ?: false
            if (nameMatch) {
                return true
            }
        }
        return false
    }

    override fun applyConfig(update: PbChannel.PbAppSettingUpdate) {
        // The old list is dropped even when the new setting is missing or empty, which leaves no
        // configured patterns.
        cheatingList = mutableListOf()
        val list = update.configsMap["app_cheating_service_list"]
        if (!list.isNullOrEmpty()) {
            // Entries are split on commas without trimming, so spaces become part of a pattern;
            // for example, "a, b" yields "a" and " b".
            val parsed = list.split(",")
            parsed.forEach {
                cheatingList.add(ServiceInfo(it, 0))
            }
            Logger.info("CheatDetect", "Parse config result: $parsed")
        }
    }
}
