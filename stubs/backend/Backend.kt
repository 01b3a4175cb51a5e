// Stand-in for the app's backend (a server that can't be had here), on the JDK's HttpServer. It
// answers the two calls that the app makes by itself: the sys config, whose baseUrl is this
// server's own address, and the cheating report, whose script names it prints. Anything else: 404.
package backend

import com.dc.main.proto.PbBlackHouse
import com.dc.main.proto.PbCommon
import com.google.protobuf.ByteString
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URI

object Backend {
    private const val REPORT_PATH = "/moyin-black-house/script/protocolbuf/add"

    /** Serves on the host and port of [sysConfigUrl] until the process ends. */
    fun start(sysConfigUrl: String) {
        val uri = URI(sysConfigUrl)
        val baseUrl = "${uri.scheme}://${uri.authority}"
        val server = HttpServer.create(InetSocketAddress(uri.host, uri.port), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            val data = when {
                exchange.requestMethod != "POST" -> null
                path == uri.path -> PbCommon.PbSysConfig.newBuilder()
                    .setUrl(PbCommon.PbSysConfigUrl.newBuilder().setBaseUrl(baseUrl)).build().toByteString()
                path == REPORT_PATH -> {
                    val req = PbCommon.PbHttpBizReq.parseFrom(exchange.requestBody.readBytes())
                    val names = PbBlackHouse.PbAddScriptReq.parseFrom(req.data).infosList.map { it.name }
                    println("backend: reported scripts $names")
                    ByteString.EMPTY
                }
                else -> null
            }
            if (data == null) {
                exchange.sendResponseHeaders(404, -1)
            } else {
                val body = PbCommon.PbHttpBizResp.newBuilder()
                    .setCode(200).setTimestamp(System.currentTimeMillis()).setData(data).build().toByteArray()
                exchange.sendResponseHeaders(200, body.size.toLong())
                exchange.responseBody.write(body)
            }
            exchange.close()
        }
        server.start()
    }
}
