package com.dralator.app.ui.logbook.listener

import com.dralator.app.network.model.Log

/** A tap on a row of the day's log list: the log, the day's logs and the day it shows. */
interface ILogListener {
    fun onLogEditClicked(log: Log, list: List<Log>, currentDate: String)
}
