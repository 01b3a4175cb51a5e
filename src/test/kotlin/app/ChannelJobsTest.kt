/*
 * Drives each job of the "app/channel" method channel as Dart does, sending protobuf bytes under
 * the job's PbFlutterMethod number. It checks the reply and what the job left behind: dialogs,
 * toasts, lines in logs/app.log, started intents, preferences and cache files. Jobs that only act
 * answer null; jobs that report answer a serialized response message or a plain value.
 */
package app

import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.provider.Settings
import com.dc.main.proto.local.PbChannel
import com.dc.main.proto.local.PbChannel.PbFlutterMethod
import com.google.protobuf.ByteString
import java.util.UUID
import java.util.zip.ZipFile
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ChannelJobsTest : ChannelHarness() {
    private fun installWeChat() {
        // Registers a package under WeChat's package name with the shadow package manager; the
        // share test needs it for its second half to reach WeChat.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
    }

    @Test
    fun loadingShowsAndHidesTheDialog() {
        fun loading(action: PbChannel.PbChannelLoadingAction) =
            call(PbFlutterMethod.loading, PbChannel.PbChannelLoading.newBuilder().setAction(action).build())
        // Show answers null and leaves the latest dialog showing; hide must then dismiss that same
        // dialog object.
        assertNull(loading(PbChannel.PbChannelLoadingAction.PbChannelLoadingAction_show))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNull(loading(PbChannel.PbChannelLoadingAction.PbChannelLoadingAction_hide))
        assertFalse(dialog.isShowing)
    }

    @Test
    fun logWritesEachKnownLevelToTheLogFile() {
        // warning is a level the job knows and none is not; each message holds a percent sign to
        // check that the text is written unformatted.
        for (level in listOf(PbChannel.PbChannelLogLevel.PbChannelLogLevel_warning, PbChannel.PbChannelLogLevel.PbChannelLogLevel_none)) {
            assertNull(
                call(PbFlutterMethod.log, PbChannel.PbChannelLog.newBuilder().setLevel(level).setTag("Dart").setMessage("$level 100%").build()),
            )
        }
        // The priority is written as a number, 5 being Log.WARN; the none line must not appear at
        // all.
        assertTrue(logText().contains("5 Dart: PbChannelLogLevel_warning 100%"))
        assertFalse(logText().contains("PbChannelLogLevel_none"))
    }

    @Test
    fun logZipAnswersAZipOfTheLogs() {
        // No tag is set, so the proto's empty default gives "6 : boom", 6 being Log.ERROR.
        call(PbFlutterMethod.log, PbChannel.PbChannelLog.newBuilder().setLevel(PbChannel.PbChannelLogLevel.PbChannelLogLevel_error).setMessage("boom").build())
        // logZip takes an empty request and answers a PbChannelLogZipResp whose path must lie in
        // the cache directory.
        val path = PbChannel.PbChannelLogZipResp.parseFrom(call(PbFlutterMethod.logZip, ByteArray(0)) as ByteArray).path
        assertTrue(path.startsWith(activity.cacheDir.path))
        ZipFile(path).use { zip ->
            assertEquals(listOf("app.log"), zip.entries().toList().map { it.name })
            assertTrue(String(zip.getInputStream(zip.getEntry("app.log")).readBytes()).contains("6 : boom"))
        }
    }

    @Test
    fun toastShowsTheKnownTypes() {
        fun toast(type: PbChannel.PbChannelToastType, text: String) =
            call(PbFlutterMethod.toast, PbChannel.PbChannelToast.newBuilder().setType(type).setMessage(text).build())
        assertNull(toast(PbChannel.PbChannelToastType.PbChannelToastType_success, "saved"))
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // The none type is answered null but shows nothing, so the count stays at the earlier
        // toast.
        assertNull(toast(PbChannel.PbChannelToastType.PbChannelToastType_none, "hidden"))
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun shareReportsAMissingWeChatAndSharesWhenInstalled() {
        val image = PbChannel.PbChannelShareReq.newBuilder()
            .setType(PbChannel.PbChannelShareType.PbChannelShareType_wechat).setImg(ByteString.copyFromUtf8("png")).build()
        // Without WeChat the share still answers null, but it toasts the missing client and logs
        // the failure.
        assertNull(call(PbFlutterMethod.share, image))
        assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast())
        assertTrue(logText().contains("分享: java.lang.Throwable: 未安装微信客户端"))
        // The image bytes were written out anyway: cacheDir holds exactly one file, containing
        // them.
        assertEquals(listOf("png"), activity.cacheDir.listFiles()!!.map { it.readText() })

        installWeChat()
        val web = PbChannel.PbChannelShareReq.newBuilder()
            .setType(PbChannel.PbChannelShareType.PbChannelShareType_friend).setUrl("https://x").setTitle("t").build()
        assertNull(call(PbFlutterMethod.share, web))
        // the WeChat SDK hands the share to WeChat's entry activity: a web page to the timeline (scene 1)
        val sent = shadowOf(activity).nextStartedActivity
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", sent.component!!.className)
        assertEquals(1, sent.getIntExtra("_wxapi_sendmessagetowx_req_scene", -1))
        assertEquals(listOf("https://x", "t"), listOf(sent.getStringExtra("_wxwebpageobject_webpageUrl"), sent.getStringExtra("_wxobject_title")))
        // The successful share adds no toast; the count still holds only the earlier one.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun payAnswersForBothKindsAndRefusesOthers() {
        fun pay(type: PbChannel.PbChannelAppPayType) = PbChannel.PbChannelAppPayResp.parseFrom(
            call(PbFlutterMethod.pay, PbChannel.PbChannelAppPayReq.newBuilder().setPayType(type).setAppid("wx1").setChargeId("c1").build()) as ByteArray,
        )
        // the WeChat SDK is real: it finds no genuine WeChat app on this device
        for (type in listOf(PbChannel.PbChannelAppPayType.PbChannelAppPayType_wechatAppPay, PbChannel.PbChannelAppPayType.PbChannelAppPayType_wechatPay)) {
            // Both WeChat kinds answer code "-1", a string, with the missing-client message, which
            // is also shown as a toast.
            val resp = pay(type)
            assertEquals(listOf("-1", "未安装微信客户端"), listOf(resp.code, resp.message))
            assertEquals("未安装微信客户端", ShadowToast.getTextOfLatestToast())
        }
        val resp = pay(PbChannel.PbChannelAppPayType.PbChannelAppPayType_none)
        // Any other type is refused with its own message and stores no charge id.
        assertEquals(listOf("-1", "不支持此类型支付"), listOf(resp.code, resp.message))
        assertNull(app.prefs.ChargeIdStore.currentValue)
    }

    @Test
    fun alipayOpensOnlyAlipayLinks() {
        val link = "alipays://platformapi/startapp?appId=1"
        assertEquals(true, call(PbFlutterMethod.alipay, PbChannel.PbChannelValue.newBuilder().setValue(link).build()))
        assertEquals(Uri.parse(link), shadowOf(activity).nextStartedActivity.data)
        // Other schemes answer null without opening anything, as do bytes that are not a valid
        // PbChannelValue.
        assertNull(call(PbFlutterMethod.alipay, PbChannel.PbChannelValue.newBuilder().setValue("https://x").build()))
        assertNull(call(PbFlutterMethod.alipay, byteArrayOf(0x0a, 0x7f)))

        // checkActivities(true) makes startActivity fail when no activity resolves the intent,
        // which it does for the alipays link, so the job answers false and toasts an install
        // prompt.
        shadowOf(activity.application).checkActivities(true)
        assertEquals(false, call(PbFlutterMethod.alipay, PbChannel.PbChannelValue.newBuilder().setValue(link).build()))
        assertEquals("未检测到支付宝客户端，请安装后重试。", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun realIdentityAnswersTheVerificationCode() {
        fun verify(token: String) = PbChannel.PbChannelRealIdentityResp.parseFrom(
            call(PbFlutterMethod.realIdentity, PbChannel.PbChannelRealIdentityReq.newBuilder().setVerifyToken(token).build()) as ByteArray,
        ).code
        // not verified: the reason shown comes from the error code, not the result's code
        assertEquals(-1, verify("token"))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未完成认证，原因：设备问题"))
        // An empty token also answers -1, but the toast gives an SDK error as the reason.
        assertEquals(-1, verify(""))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("未完成认证，原因：SDK异常"))
    }

    @Test
    fun statisticRecordsEventsAndPages() {
        fun statistic(type: PbChannel.PbChannelStatisticType, event: String, vararg strings: Pair<String, String>) = call(
            PbFlutterMethod.statistic,
            PbChannel.PbChannelStatisticReq.newBuilder().setType(type).setEvent(event).putAllStrings(strings.toMap()).build(),
        )
        assertNull(statistic(PbChannel.PbChannelStatisticType.PbChannelStatisticType_event, "click", "k" to "v"))
        assertNull(statistic(PbChannel.PbChannelStatisticType.PbChannelStatisticType_pageEvent, "pageBegin", "pageName" to "home"))
        assertNull(statistic(PbChannel.PbChannelStatisticType.PbChannelStatisticType_pageEvent, "pageEnd", "pageName" to "home"))
        // A pageEnd without pageName is dropped, so of the two ends sent, exactly one page end
        // reaches the log.
        assertNull(statistic(PbChannel.PbChannelStatisticType.PbChannelStatisticType_pageEvent, "pageEnd"))
        val log = logText()
        assertTrue(log.contains("Statistics: event click {k=v}"))
        assertTrue(log.contains("Statistics: page start home"))
        assertEquals(1, Regex("page end").findAll(log).count())
    }

    @Test
    fun deviceIdIsKeptAndTheOaidReported() {
        val id = call(PbFlutterMethod.deviceId, ByteArray(0)) as String
        // The id is a UUID in canonical form, and the second call answers the same id, so the id
        // is kept.
        assertEquals(UUID.fromString(id).toString(), id)
        assertEquals(id, call(PbFlutterMethod.deviceId, ByteArray(0)))
        // The OAID kept in the "oaid" preferences must also have gone out as a report_id event,
        // which the log shows.
        val oaid = activity.getSharedPreferences("oaid", 0).getString("oaid", null)
        assertTrue(logText().contains("event report_id {id=$oaid}"))
    }

    @Test
    fun deviceInfoDerivesTheIdFromAndroidId() {
        Settings.Secure.putString(activity.contentResolver, Settings.Secure.ANDROID_ID, "a1b2")
        val info = call(PbFlutterMethod.deviceInfo, ByteArray(0)) as Map<*, *>
        // androidId is the name-based UUID of the ANDROID_ID bytes rather than the raw setting.
        assertEquals(UUID.nameUUIDFromBytes("a1b2".toByteArray()).toString(), info["androidId"])
        assertEquals(activity.getSharedPreferences("oaid", 0).getString("oaid", null), info["oaid"])
    }

    @Test
    fun goHomeAnswersThenOpensTheLauncher() {
        // The job answers null; the home intent is then the next started activity.
        assertNull(call(PbFlutterMethod.goHome, ByteArray(0)))
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, intent.action)
        assertTrue(intent.hasCategory(Intent.CATEGORY_HOME))
    }

    @Test
    fun appConfigAnswersTheSettings() {
        val config = PbChannel.PbAppConfig.parseFrom(call(PbFlutterMethod.appConfig, ByteArray(0)) as ByteArray)
        assertEquals("official", config.channel)
        // The sign config selects characters 8 until 24 of the MD5, the part HttpTest expects on
        // signed requests.
        assertEquals(listOf(8, 24), listOf(config.signConfig.indexN, config.signConfig.indexM))
        assertTrue(config.sysConfigUrl.startsWith("http://127.0.0.1"))
    }

    @Test
    fun unknownMethodsAreNotAnswered() {
        // Method names are PbFlutterMethod numbers as text: an unknown number gets no reply, so
        // the 200 ms wait returns an empty list.
        assertEquals(emptyList<Any?>(), send("app/channel", "99", ByteArray(0), timeoutMs = 200))
        // A name that is not a number, toast here, gets an error reply.
        assertTrue(send("app/channel", "toast", ByteArray(0)).single() is Error)
    }
}
