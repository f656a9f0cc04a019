/*
 * Pairs a Joda DateTime with a flag marking whether it is today.
 */
package app.dashboard

import org.joda.time.DateTime

data class DateModel(val date: DateTime, val today: Boolean) {
    override fun toString(): String {
        return "DateModel(date=$date, isToaday=$today)"
    }
}
