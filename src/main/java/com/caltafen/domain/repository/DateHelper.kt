package com.caltafen.domain.repository

import org.joda.time.DateTime

/**
 * The zone is passed as a string and resolved by the implementation.
 */
interface DateHelper {
    val dateTime: DateTime
    fun initWithTimerApi(dateTime: String)
    fun getDateTimeWithZone(zone: String): DateTime
}
