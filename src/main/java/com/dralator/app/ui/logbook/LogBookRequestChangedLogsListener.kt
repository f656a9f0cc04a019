/*
 * Turns a list of strings into LogRequestData rows for the log book's changed-log request panel.
 * It is used as a function value. Each call replaces the contents of the shared data list. If
 * there are rows, it shows the panel and attaches logChangeAdapter; otherwise it hides the panel.
 * In both cases it then submits the list to the adapter.
 */
package com.dralator.app.ui.logbook

import android.view.View

import com.dralator.app.network.model.LogRequestData

internal class LogBookRequestChangedLogsListener(
    private val data: MutableList<LogRequestData>,
    private val logBook: LogBookFragment
) : (List<String>) -> Unit {
    override fun invoke(list: List<String>) {
        // Clearing first means each call reflects only the latest list instead of adding to
        // earlier rows.
        data.clear()
        list.forEach {
            data.add(
                LogRequestData(
                    it, 0,
                    logBook.preferences.loadCompanyName(), "changedLog"
                )
            )
        }
        if (data.isNotEmpty()) {
            logBook.binding?.flContent?.logChangedRequest?.root!!.visibility = View.VISIBLE
            logBook.binding?.flContent?.logChangedRequest?.rvLogRequest!!.adapter =
                logBook.logChangeAdapter
        } else {
            logBook.binding?.flContent!!.logChangedRequest!!.root.visibility = View.GONE
        }
        logBook.logChangeAdapter.submitList(data)
    }
}
