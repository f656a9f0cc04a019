package com.dralator.app.ui.logbook.listener

import org.joda.time.DateTime

/** A tap on a day of the date strip. */
interface IDateListener {
    fun onDateItemClicked(time: DateTime)
}
