/*
 * Wraps a single GirlDataBean so it can be posted as an event.
 */
package com.quatetia.event

import com.quatetia.bean.GirlDataBean

data class BackDataEvent(val girlData: GirlDataBean)
