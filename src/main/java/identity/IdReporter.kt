/*
 * Sends an id to the registered statistics service as a "report_id" event; without a context or a
 * service nothing happens.
 */
package identity

import com.zendezo.module.common.statistics.IStatisticsService
import service.ServiceLocator

object IdReporter {
    fun report(id: String) {
        val context = ServiceLocator.getContext() ?: return
        ServiceLocator.getService(IStatisticsService::class.java)
            ?.onEvent(context, "report_id", mapOf("id" to id))
    }
}
