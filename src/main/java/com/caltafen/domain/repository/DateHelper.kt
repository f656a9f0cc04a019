/*
 * Contract for Joda DateTime values: current, per named zone, and initialization from text.
 */
package com.caltafen.domain.repository

import org.joda.time.DateTime

interface DateHelper {
    fun getDateTime(): DateTime
    fun initWithTimerApi(dateTime: String?)
    fun getDateTimeWithZone(zone: String): DateTime
}
