/*
 * Sends HTTP requests through OkHttp, wrapping each in an RxJava Single that runs the blocking
 * call on the io scheduler and delivers the result on the Android main thread. Form posts and
 * query-string GETs emit the raw response text. Proto posts wrap the caller's bytes in a
 * PbHttpBizReq envelope, filled with device, app and stored session fields plus a signature, then
 * parse a PbHttpBizResp and emit its timestamp and data. Failures reach the emitter as a plain
 * Throwable for the string calls, or as an HttpError carrying the HTTP status and business code
 * for the proto calls.
 */
package com.zendezo.module.common.http

import android.os.Build
import android.util.Base64

import app.prefs.SpHelper

import service.ServiceLocator

import com.zendezo.base.util.servicemanager.AbstractBaseService
import com.dc.main.proto.PbCommon
import com.google.protobuf.ByteString

import app.prefs.ChannelHelper

import network.ApiClient

import config.AppConfig

import network.HttpResult

import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import util.AppInfoUtils
import device.DeviceIdService
import util.NetworkUtils
import util.SignUtils

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.Single

import logging.Logger

import identity.OaidProvider

import identity.DeviceIdHelper

import java.util.HashMap
import java.util.UUID

internal class HttpService : AbstractBaseService(), IHttpService {

    /**
     * Built once per service instance and shared by postFormRequest and postProtoRequest;
     * getWithParamsRequest builds its own client on each call.
     */
    private val client: OkHttpClient = ApiClient.createOkHttpClient(false)

    override fun postForm(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): Single<String> {
        // The blocking call runs inside the deferred block on the scheduler passed to subscribeOn; results
        // are delivered on the one passed to observeOn.
        return Single.create<String> {
            // Passing the service itself lets the helper reach its client; an exception thrown
            // inside the create block, such as an IOException from execute, reaches the subscriber
            // through onError.
            postFormRequest(url, header, form, this, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun getWithParams(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?
    ): Single<String> {
        return Single.create<String> {
            // The interface's form argument is used here as the query parameters, and the helper
            // takes them before the header.
            getWithParamsRequest(url, form, header, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    override fun postProto(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): Single<HttpResult> {
        // Signs with the one-argument SignUtils.sign overload; postProtoDefault relies on the
        // default needNM of true and signs with the configured N and M indices.
        return postProtoSigned(url, header, body, needNM = false)
    }

    override fun postProtoDefault(
        url: String,
        header: Map<String, String>?,
        body: ByteString?
    ): Single<HttpResult> {
        return postProtoSigned(url, header, body)
    }

    private fun postProtoSigned(
        url: String,
        header: Map<String, String>?,
        body: ByteString?,
        needNM: Boolean = true
    ): Single<HttpResult> {
        return Single.create<HttpResult> {
            postProtoRequest(url, header, this, body, needNM, it)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Builds the same envelope as postProtoDefault, signed with N and M, and returns its
     * serialized bytes without sending anything.
     */
    override fun encodeBizReq(body: ByteString?): ByteString {
        return buildBizReq(body).toByteString()
    }

    private fun postFormRequest(
        url: String,
        header: Map<String, String>?,
        form: Map<String, String>?,
        service: HttpService,
        emitter: SingleEmitter<String>
    ) {
        val reqBuilder = Request.Builder().url(url)
        header?.forEach { (key, value) ->
            reqBuilder.addHeader(key, value)
        }

        val bodyBuilder = FormBody.Builder()
        form?.forEach { (key, value) ->
            bodyBuilder.add(key, value)
        }

        val req = reqBuilder
            .post(bodyBuilder.build())
            .build()

        // Blocks the calling thread, which is an io scheduler thread when reached through
        // postForm.
        val res = service.client.newCall(req).execute()
        // Success needs a 2xx status and a body, whatever the reason phrase (HTTP/2 sends none).
        if (res.isSuccessful && res.body != null) {
            // string() reads the whole body and closes it, so this path needs no separate close.
            emitter.onSuccess(res.body!!.string())
        } else {
            // Closing releases the connection before the error is emitted; the message is the
            // status reason phrase.
            res.close()
            emitter.onError(Throwable(res.message))
        }
    }

    private fun getWithParamsRequest(
        url: String,
        params: Map<String, String>?,
        header: Map<String, String>?,
        emitter: SingleEmitter<String>
    ) {
        val client = ApiClient.createOkHttpClient(false)

        // If the url does not parse as http or https, builder is null, the safe calls skip the
        // params, and the non-null assertion below throws into the emitter as an error.
        val builder = url.toHttpUrlOrNull()?.newBuilder()
        // addQueryParameter percent-encodes both parts, so the pair q to "a b" becomes q=a%20b in
        // the query.
        params?.forEach { (key, value) ->
            builder?.addQueryParameter(key, value)
        }

        val reqBuilder = Request.Builder()
            .get()
            .url(builder!!.build())
        header?.forEach { (key, value) ->
            reqBuilder.addHeader(key, value)
        }

        val req = reqBuilder.build()
        val res = client.newCall(req).execute()
        if (res.isSuccessful && res.body != null) {
            emitter.onSuccess(res.body!!.string())
        } else {
            res.close()
            emitter.onError(Throwable(res.message))
        }
    }


    private fun postProtoRequest(
        url: String,
        header: Map<String, String>?,
        service: HttpService,
        body: ByteString?,
        needNM: Boolean,
        emitter: SingleEmitter<HttpResult>
    ) {
        val reqBuilder = Request.Builder().url(url)
        header?.forEach { (key, value) ->
            reqBuilder.addHeader(key, value)
        }

        val bizReq = service.buildBizReq(body, needNM)
        val reqBody = bizReq.toByteArray()
        // A null media type adds no Content-Type from the body; the full array is sent from offset
        // 0.
        reqBuilder.post(reqBody.toRequestBody(null, 0, reqBody.size))

        val req = reqBuilder.build()
        val res = service.client.newCall(req).execute()
        if (res.isSuccessful && res.body != null) {
            // A 2xx transport status is not enough: the envelope's own code must also be 200. For
            // example, HTTP 200 with code 401 yields HttpError(200, 401, message).
            val resData = PbCommon.PbHttpBizResp.parseFrom(res.body!!.bytes())
            if (200 == resData.code) {
                emitter.onSuccess(HttpResult(resData.timestamp, resData.data.toByteArray()))
            } else {
                emitter.onError(HttpError(200, resData.code, resData.message))
            }
        } else {
            res.close()
            // A bizCode of -1 marks a transport-level failure, distinguishing it from a business
            // error, which always carries httpCode 200.
            emitter.onError(HttpError(res.code, -1, res.message))
        }
    }

    /**
     * Fills the envelope, builds a string map of the same fields, signs that map, and then adds
     * the IMEI and OAID, which are set after signing and are not covered by the signature.
     */
    private fun buildBizReq(data: ByteString?, needNM: Boolean = true): PbCommon.PbHttpBizReq {
        val req = PbCommon.PbHttpBizReq.newBuilder().apply {
            os = "Android"
            channel = ChannelHelper.getChannel()
            machine = Build.MODEL
            osVersion = Build.VERSION.RELEASE

            uuid = UUID.randomUUID().toString()

            val context = ServiceLocator.getContext()
            // Without a context, these five fields, timestamp included, keep the builder's
            // defaults, and the signature is computed over those defaults.
            context?.also {
                deviceId = DeviceIdService.getInstance().getDeviceId(it, null)
                netWorkStatus = NetworkUtils.getNetworkStatus(it)
                timestamp =  System.currentTimeMillis()
                appName = AppInfoUtils.getAppName(it)
                appVersion = AppInfoUtils.getVersionName(it)
            }

            // Session values come from shared preferences, falling back to 0 or an empty string
            // when a key is absent.
            callNumber = SpHelper.getLong("k_current_call_number", 0L)
            ticket = SpHelper.getString("k_user_ticket", "")
            uid = SpHelper.getLong("k_current_uid", 0L)
            roomId = SpHelper.getLong("k_current_roomId", 0L)
            data?.let {
                this.data = it
            }

            // Values are read back from the builder, so the map matches exactly what is sent;
            // numbers are converted with toString and the payload is Base64-encoded without line
            // wraps.
            val params = HashMap<String, String>().apply {
                put("os", os)
                put("osVersion", osVersion)
                put("netWorkStatus", netWorkStatus)
                put("machine", machine)
                put("deviceId", deviceId)
                put("appVersion", appVersion)
                put("appName", appName)
                put("ticket", ticket)
                put("channel", channel)
                put("uid", uid.toString())
                put("roomId", roomId.toString())
                put("timestamp", timestamp.toString())
                put("uuid", uuid)
                put("callNumber", callNumber.toString())
                put("data", Base64.encodeToString(getData().toByteArray(), Base64.NO_WRAP))
            }

            // needNM selects the overload that also takes indexN and indexM from AppConfig's sign
            // config.
            if (needNM) {
                sign = SignUtils.sign(
                    params, AppConfig.getSignConfig().indexN, AppConfig.getSignConfig().indexM
                )
            } else {
                sign = SignUtils.sign(params)
            }

            // The elvis fallback is needed because a protobuf string setter rejects null.
            androidImei = DeviceIdHelper.getImei(ServiceLocator.getContext()) ?: ""
            oaid = OaidProvider.getOaid()
        }
        // the user ticket is left out of the logged copy
        Logger.debug(TAG, "PbCommon.PbHttpBizReq公参:%s", req.clone().clearTicket().toString())
        return req.build()
    }


    companion object {
        const val TAG = "HttpService"
    }

}
