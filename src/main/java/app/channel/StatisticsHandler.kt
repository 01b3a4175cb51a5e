/*
 * Routes a statistics request from the channel to the located statistics service. Plain events are
 * forwarded together with their string map, and page events start or end page tracking. The
 * callback gets null immediately, whatever the type and whether or not a service exists.
 */
package app.channel

import android.content.Context
import service.ServiceLocator
import com.zendezo.module.common.statistics.IStatisticsService
import com.dc.main.proto.local.PbChannel.PbChannelStatisticReq
import com.dc.main.proto.local.PbChannel.PbChannelStatisticType
import handler.ChannelHandler

class StatisticsHandler(private var context: Context) : ChannelHandler {

    override fun handle(arguments: ByteArray, callback: (Any?) -> Unit) {
        dispatch(arguments)
        callback(null)
    }

    private fun dispatch(data: ByteArray) {
        val arg = PbChannelStatisticReq.parseFrom(data)
        val type = arg.type
        if (type == PbChannelStatisticType.PbChannelStatisticType_event) {
            val service = ServiceLocator.getService(IStatisticsService::class.java)
            // The whole strings map is passed along as the event's attributes.
            service?.onEvent(context, arg.event, arg.stringsMap)
        } else if (type == PbChannelStatisticType.PbChannelStatisticType_pageEvent) {
            // Page events need a pageName entry in the strings map; without it nothing is
            // recorded.
            val pageName = arg.stringsMap["pageName"]
            // Only the exact event names pageBegin and pageEnd are acted on, and any other name is
            // dropped.
            if (arg.event == "pageBegin" && pageName != null) {
                val service = ServiceLocator.getService(IStatisticsService::class.java)
                service?.onPageStart(pageName)
            } else if (arg.event == "pageEnd" && pageName != null) {
                val service = ServiceLocator.getService(IStatisticsService::class.java)
                service?.onPageEnd(pageName)
            }
        }
    }
}
