/*
 * Enables chosen accessibility services and runs the cheating check through the channel. The check
 * answers null and sends its verdict to Dart as a separate call. Matches are also reported to the
 * server, whose base URL appInit loads from the sys config.
 */
package app

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.ComponentName
import android.content.Context
import android.view.accessibility.AccessibilityManager
import com.dc.main.proto.PbBlackHouse
import com.dc.main.proto.PbCommon
import com.dc.main.proto.local.PbChannel
import com.dc.main.proto.local.PbChannel.PbFlutterMethod
import config.AppConfig
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CheatingDetectTest : ChannelHarness() {
    /**
     * A full package/class name; the patterns in force before any settingUpdate must match it.
     */
    private val autoJs = "com.bhst.wu/com.stardust.autojs.core.accessibility.AccessibilityService"

    private fun enable(vararg ids: String) {
        val manager = activity.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        shadowOf(manager).setEnabledAccessibilityServiceList(
            ids.map { id ->
                AccessibilityServiceInfo().apply {
                    // The short form com.evil/.Clicker expands to the class com.evil.Clicker under
                    // the package com.evil.
                    componentName = ComponentName.unflattenFromString(id)!!
                    feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC
                }
            },
        )
    }

    private fun settings(list: String) = call(
        PbFlutterMethod.settingUpdate,
        PbChannel.PbAppSettingUpdate.newBuilder().putConfigs("app_cheating_service_list", list).build(),
    )

    /** Runs a check through the channel and returns what Flutter was told. */
    private fun check(): Any? {
        dartCalls.clear()
        assertNull(call(PbFlutterMethod.cheatingDetect, ByteArray(0)))
        // The verdict arrives as the single Dart call, method "0" on "app/channel", and is that
        // call's argument.
        return dartCalls.single().also { assertEquals("app/channel" to "0", it.first to it.second) }.third
    }

    @Test
    fun cheatingDetectReportsTheServicesAndTellsFlutter() {
        val server = MockWebServer()
        server.start()
        AppConfig.config = AppConfig.config.toBuilder().setSysConfigUrl(server.url("/sys").toString()).build()
        val base = server.url("/api").toString()
        val sys = PbCommon.PbSysConfig.newBuilder().setUrl(PbCommon.PbSysConfigUrl.newBuilder().setBaseUrl(base)).build()
        server.enqueue(MockResponse().setBody(Buffer().write(PbCommon.PbHttpBizResp.newBuilder().setCode(200).setData(sys.toByteString()).build().toByteArray())))
        // The first reply answers appInit's sys-config fetch, and the second answers the cheating
        // report.
        server.enqueue(MockResponse().setBody(Buffer().write(PbCommon.PbHttpBizResp.newBuilder().setCode(200).build().toByteArray())))
        call(PbFlutterMethod.appInit, ByteArray(0))
        enable(autoJs)

        assertEquals(true, check())
        // Skips the sys-config request.
        server.takeRequest(5, TimeUnit.SECONDS)
        val report = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/api/moyin-black-house/script/protocolbuf/add", report.path)
        val infos = PbBlackHouse.PbAddScriptReq.parseFrom(PbCommon.PbHttpBizReq.parseFrom(report.body.readByteArray()).data).infosList
        // Each info pairs the service's component name with its feedback type.
        assertEquals(listOf(autoJs to AccessibilityServiceInfo.FEEDBACK_GENERIC), infos.map { it.name to it.type })
        server.shutdown()
    }

    @Test
    fun settingUpdateSetsThePatternsThatCount() {
        assertNull(call(PbFlutterMethod.settingUpdate, byteArrayOf(0x0a, 0x7f)))
        // Patterns are comma-separated regexes; "[" cannot compile, yet com.evil below still
        // counts, so one bad pattern does not void the list.
        assertNull(settings("com\\.evil/.*,[,ok/.Svc"))
        enable("com.evil/.Clicker")
        assertEquals(true, check())
        enable("com.good/.Reader", "ok/.Svc2")
        // ok/.Svc must match the whole name, so ok/.Svc2 does not count, and com.good matches
        // nothing.
        assertEquals(false, check())
        // The leading space is kept, so this pattern matches nothing.
        assertNull(settings(" ok/.Svc2"))
        assertEquals(false, check())
        assertNull(settings("ok/\\.Svc\\d"))
        // Names are matched in their short form, with the leading dot, as this escaped pattern
        // shows.
        assertEquals(true, check())
        enable()
        assertEquals(false, check())
    }
}
