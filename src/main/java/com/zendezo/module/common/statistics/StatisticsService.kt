/*
 * Implements IStatisticsService by writing one info line per call under the Statistics tag; no
 * other output is produced.
 */
package com.zendezo.module.common.statistics

import android.content.Context
import com.zendezo.base.util.servicemanager.AbstractBaseService
import logging.Logger

/**
 * Records each event and page view in the log.
 */
class StatisticsService : AbstractBaseService(), IStatisticsService {
    override fun onEvent(context: Context, event: String, map: Map<String, String>) {
        // The context argument is not used, and the map appears through its toString form.
        Logger.info(TAG, "event $event $map")
    }

    override fun onPageStart(name: String) {
        Logger.info(TAG, "page start $name")
    }

    override fun onPageEnd(name: String) {
        Logger.info(TAG, "page end $name")
    }

    companion object {
        const val TAG = "Statistics"
    }
}
