/*
 * Wraps a list of TrendsBean so it can be posted as one event.
 */
package com.quatetia.event

import com.quatetia.bean.TrendsBean

data class TrendEvent(val trendList: List<TrendsBean>)
