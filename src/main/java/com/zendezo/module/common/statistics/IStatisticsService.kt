/*
 * Declares the statistics operations: one named event with string attributes, and the start and
 * end of a named page.
 */
package com.zendezo.module.common.statistics

import android.content.Context
import service.IService

interface IStatisticsService : IService {
    fun onEvent(context: Context, event: String, map: Map<String, String>)

    fun onPageStart(name: String)

    fun onPageEnd(name: String)
}
