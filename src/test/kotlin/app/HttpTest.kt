/*
 * Runs the "http" channel job and the IHttpService against a MockWebServer. JSON calls send the
 * form and headers as given; protobuf calls wrap the body in a signed PbHttpBizReq and read a
 * PbHttpBizResp back. Each reply gives a business code, the HTTP status and a message: -1 marks a
 * refused call or a protobuf transport failure, and -200 marks a failed JSON call. Before each
 * test the sys-config URL is aimed at the server, so appInit and base-URL lookups reach it as
 * well.
 */
package app

import android.util.Base64
import com.dc.main.proto.PbCommon
import com.dc.main.proto.local.PbChannel
import com.dc.main.proto.local.PbChannel.PbChannelHttpMethod
import com.dc.main.proto.local.PbChannel.PbChannelHttpReq
import com.dc.main.proto.local.PbChannel.PbChannelHttpResp
import com.dc.main.proto.local.PbChannel.PbChannelHttpType
import com.dc.main.proto.local.PbChannel.PbFlutterMethod
import com.google.protobuf.ByteString
import com.zendezo.module.common.http.IHttpService
import config.AppConfig
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import service.ServiceLocator

@RunWith(RobolectricTestRunner::class)
class HttpTest : ChannelHarness() {
    /**
     * A fresh server per test: JUnit builds a new instance for each test, so queues and request
     * counts start empty.
     */
    private val server = MockWebServer()

    @Before
    fun startServer() {
        server.start()
        // Points the sys-config URL at the server, so appInit and base-URL lookups reach it.
        AppConfig.config = AppConfig.config.toBuilder().setSysConfigUrl(server.url("/sys").toString()).build()
    }

    @After
    fun stopServer() {
        server.shutdown()
    }

    /**
     * Every call carries an X-Token header and a non-ASCII form field. url defaults to the
     * server's path and can be replaced by an unparsable one.
     */
    private fun http(
        type: PbChannelHttpType,
        method: PbChannelHttpMethod,
        path: String,
        body: ByteString = ByteString.EMPTY,
        url: String = server.url(path).toString(),
    ) =
        PbChannelHttpResp.parseFrom(
            call(
                PbFlutterMethod.http,
                PbChannelHttpReq.newBuilder().setType(type).setMethod(method).setUrl(url)
                    .putHeaders("X-Token", "t1").putForm("name", "小明").setBody(body).build(),
            ) as ByteArray,
        )

    /**
     * A transport 200 whose body is a PbHttpBizResp stamped 1234, so a timestamp of 1234 can only
     * come from the body.
     */
    private fun bizResp(code: Int, data: ByteString, message: String = "") = MockResponse().setBody(
        Buffer().write(
            PbCommon.PbHttpBizResp.newBuilder().setCode(code).setMessage(message).setTimestamp(1234).setData(data)
                .build().toByteArray(),
        ),
    )

    /**
     * Waits up to five seconds for the next request the server received.
     */
    private fun taken(): RecordedRequest = server.takeRequest(5, TimeUnit.SECONDS)!!

    /**
     * Reading the body drains it, so each recorded request can be parsed only once.
     */
    private fun bizReq(request: RecordedRequest) = PbCommon.PbHttpBizReq.parseFrom(request.body.readByteArray())

    private fun md5(text: String) =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /** What the server must find as sign: the MD5 of the signed fields sorted by name. */
    private fun expectedSign(req: PbCommon.PbHttpBizReq) = md5(
        sortedMapOf(
            "appName" to req.appName, "appVersion" to req.appVersion, "callNumber" to "${req.callNumber}",
            "channel" to req.channel, "data" to Base64.encodeToString(req.data.toByteArray(), Base64.NO_WRAP),
            "deviceId" to req.deviceId, "machine" to req.machine, "netWorkStatus" to req.netWorkStatus,
            "os" to req.os, "osVersion" to req.osVersion, "roomId" to "${req.roomId}", "ticket" to req.ticket,
            "timestamp" to "${req.timestamp}", "uid" to "${req.uid}", "uuid" to req.uuid,
        ).entries.joinToString("&") { "${it.key}=${it.value}" },
    )

    @Test
    fun jsonPostSendsTheFormAndHeaders() {
        server.enqueue(MockResponse().setBody("{\"ok\":true}"))
        val resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_post, "/form")
        assertEquals(200, resp.code)
        // A JSON success reports 200 and "success", and passes the raw body back as bizbody.
        assertEquals("success", resp.message)
        assertEquals("{\"ok\":true}", resp.bizbody.toStringUtf8())
        val request = taken()
        assertEquals("POST", request.method)
        assertEquals("t1", request.getHeader("X-Token"))
        // For POST the form is URL-encoded from UTF-8 into the body: 小明 becomes
        // %E5%B0%8F%E6%98%8E.
        assertEquals("name=%E5%B0%8F%E6%98%8E", request.body.readUtf8())
    }

    @Test
    fun jsonGetSendsTheFormAsQuery() {
        server.enqueue(MockResponse().setBody("[1]"))
        val resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_get, "/q")
        assertEquals("[1]", resp.bizbody.toStringUtf8())
        val request = taken()
        assertEquals("GET", request.method)
        // For GET the form moves into the query string instead of the body.
        assertEquals("小明", request.requestUrl!!.queryParameter("name"))
        assertEquals("t1", request.getHeader("X-Token"))
    }

    @Test
    fun pbPostWrapsTheBodyInASignedRequest() {
        server.enqueue(bizResp(200, ByteString.copyFromUtf8("answer")))
        val body = ByteString.copyFromUtf8("question")
        val resp = http(PbChannelHttpType.PbChannelHttpMethod_pb, PbChannelHttpMethod.PbChannelHttpMethod_post, "/pb", body)
        assertEquals(200, resp.code)
        // The timestamp comes from the server's PbHttpBizResp, not from the clock.
        assertEquals(1234, resp.timestamp)
        assertEquals("answer", resp.bizbody.toStringUtf8())
        val req = bizReq(taken())
        // The request body travels unchanged as the data of the PbHttpBizReq.
        assertEquals(body, req.data)
        assertEquals("official", req.channel)
        // Channel, os and oaid are filled in by the app, not by the caller.
        assertEquals("Android", req.os)
        assertEquals(activity.getSharedPreferences("oaid", 0).getString("oaid", null), req.oaid)
        // The channel path sends only characters 8 until 24 of the MD5 of the sorted fields, the
        // part that appConfig announces.
        assertEquals(expectedSign(req).substring(8, 24), req.sign)
    }

    @Test
    fun mismatchedTypeOrMethodIsRefusedWithoutRequest() {
        // Only json with get or post, and pb with post, are accepted; every other mix answers -1
        // before anything is sent.
        for ((type, method) in listOf(
            PbChannelHttpType.PbChannelHttpMethod_json to PbChannelHttpMethod.PbChannelHttpMethod_none,
            PbChannelHttpType.PbChannelHttpMethod_pb to PbChannelHttpMethod.PbChannelHttpMethod_get,
            PbChannelHttpType.PbChannelHttpType_none to PbChannelHttpMethod.PbChannelHttpMethod_post,
        )) {
            val resp = http(type, method, "/x")
            assertEquals(-1, resp.code)
            assertEquals(-1, resp.httpStatus)
            assertTrue(resp.message, resp.message.startsWith("请求类型不匹配"))
        }
        // A requestCount of 0 shows that no refused call reached the server.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun errorsKeepTheirCodes() {
        // a business error: transport fine, body code not 200
        server.enqueue(bizResp(4001, ByteString.EMPTY, "ticket expired"))
        var resp = http(PbChannelHttpType.PbChannelHttpMethod_pb, PbChannelHttpMethod.PbChannelHttpMethod_post, "/pb")
        // A business error keeps the body's code and message, while httpStatus shows the
        // transport's 200.
        assertEquals(listOf(4001, 200, "ticket expired"), listOf(resp.code, resp.httpStatus, resp.message))
        // a transport error on a protobuf call
        server.enqueue(MockResponse().setResponseCode(503).setBody("busy"))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_pb, PbChannelHttpMethod.PbChannelHttpMethod_post, "/pb")
        // A protobuf transport error gives -1 with the real status.
        assertEquals(listOf(-1, 503), listOf(resp.code, resp.httpStatus))
        // a transport error on a JSON call
        server.enqueue(MockResponse().setResponseCode(500))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_get, "/q")
        // A JSON transport error gives -200 and reports httpStatus -1 instead of the status.
        assertEquals(listOf(-200, -1), listOf(resp.code, resp.httpStatus))
        server.enqueue(MockResponse().setResponseCode(500).setBody("down"))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_post, "/form")
        // Its message is the status reason phrase, MockWebServer's "Server Error" for 500, not the
        // body "down".
        assertEquals(listOf(-200, "Server Error"), listOf(resp.code, resp.message))
        // a 2xx whose reason phrase is not "OK" succeeds, JSON and protobuf alike
        server.enqueue(MockResponse().setStatus("HTTP/1.1 200 Fine").setBody("{}"))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_post, "/form")
        assertEquals(listOf(200, "{}"), listOf(resp.code, resp.bizbody.toStringUtf8()))
        server.enqueue(MockResponse().setStatus("HTTP/1.1 200 Fine").setBody("[]"))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_get, "/q")
        assertEquals(listOf(200, "[]"), listOf(resp.code, resp.bizbody.toStringUtf8()))
        server.enqueue(bizResp(200, ByteString.copyFromUtf8("answer")).setStatus("HTTP/1.1 200 Fine"))
        resp = http(PbChannelHttpType.PbChannelHttpMethod_pb, PbChannelHttpMethod.PbChannelHttpMethod_post, "/pb")
        assertEquals(listOf(200, "answer"), listOf(resp.code, resp.bizbody.toStringUtf8()))
        // each failed response gave its connection back: the shared client's calls all went over one
        assertEquals(listOf(0, 1, 0, 2, 3, 0, 4), List(7) { taken().sequenceNumber })
        // an error without a message: a url that cannot be parsed
        resp = http(PbChannelHttpType.PbChannelHttpMethod_json, PbChannelHttpMethod.PbChannelHttpMethod_get, "", url = "no url")
        // A url that cannot be parsed fails with no message, which comes back as empty text.
        assertEquals(listOf(-200, -1, ""), listOf(resp.code, resp.httpStatus, resp.message))
    }

    @Test
    fun postProtoSignsWithTheFullDigestAndEncodeWithTheConfiguredPart() {
        val service = ServiceLocator.getService(IHttpService::class.java)!!
        server.enqueue(bizResp(200, ByteString.EMPTY))
        var result: Any? = null
        // postProto is an Rx call; both callbacks store into result, so a failure also ends the
        // wait.
        service.postProto(server.url("/p").toString(), null, ByteString.copyFromUtf8("a")).subscribe({ result = it }, { result = it })
        idleUntil { result != null }
        // HttpResult.timestamp carries the body's 1234.
        assertEquals(1234L, (result as network.HttpResult).timestamp)
        val sent = bizReq(taken())
        // postProto signs with the full 32-digit MD5, unlike the channel path, which keeps only
        // characters 8 until 24.
        assertEquals(expectedSign(sent), sent.sign)

        // encodeBizReq with null wraps empty data and uses the shortened sign, like the channel
        // path.
        val wrapped = PbCommon.PbHttpBizReq.parseFrom(service.encodeBizReq(null))
        assertEquals(expectedSign(wrapped).substring(8, 24), wrapped.sign)
        assertTrue(wrapped.data.isEmpty)
        // Each wrap gets its own uuid.
        assertFalse(wrapped.uuid == sent.uuid)
    }

    @Test
    fun httpWrapEncodesOnlyProtobufRequests() {
        val data = ByteString.copyFromUtf8("payload")
        var resp = PbChannel.PbChannelWrapDataResp.parseFrom(
            call(
                PbFlutterMethod.httpWrap,
                PbChannel.PbChannelWrapDataReq.newBuilder()
                    .setType(PbChannel.PbChannelWrapDataType.PbChannelWrapDataType_pbReq).setData(data).build(),
            ) as ByteArray,
        )
        // A pbReq wrap answers the bytes of a signed PbHttpBizReq around the data.
        val wrapped = PbCommon.PbHttpBizReq.parseFrom(resp.data)
        assertEquals(data, wrapped.data)
        assertEquals(expectedSign(wrapped).substring(8, 24), wrapped.sign)

        // Without a type nothing is wrapped, and the reply's data is empty.
        resp = PbChannel.PbChannelWrapDataResp.parseFrom(
            call(PbFlutterMethod.httpWrap, PbChannel.PbChannelWrapDataReq.newBuilder().setData(data).build()) as ByteArray,
        )
        assertTrue(resp.data.isEmpty)
    }

    @Test
    fun appInitLoadsTheSysConfig() {
        val sys = PbCommon.PbSysConfig.newBuilder()
            .setUrl(PbCommon.PbSysConfigUrl.newBuilder().setBaseUrl("http://base")).build()
        server.enqueue(bizResp(200, sys.toByteString()))
        var resp = PbChannel.PbChannelAppInitResp.parseFrom(call(PbFlutterMethod.appInit, ByteArray(0)) as ByteArray)
        assertTrue(resp.success)
        // The sys config's bytes are passed back to Flutter unchanged.
        assertEquals(sys, PbCommon.PbSysConfig.parseFrom(resp.sysConfig))
        // The config is fetched from the configured /sys path.
        assertEquals("/sys", taken().path)

        // A failed fetch answers success false rather than an error.
        server.enqueue(MockResponse().setResponseCode(500))
        resp = PbChannel.PbChannelAppInitResp.parseFrom(call(PbFlutterMethod.appInit, ByteArray(0)) as ByteArray)
        assertFalse(resp.success)
    }
}
