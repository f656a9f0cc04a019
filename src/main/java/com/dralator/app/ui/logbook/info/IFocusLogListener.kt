/*
 * Listener that receives a Log when it is selected and again when it is reselected.
 */
package com.dralator.app.ui.logbook.info

import com.dralator.app.network.model.Log

interface IFocusLogListener {
    fun onLogSelected(log: Log)
    fun onLogReSelected(log: Log)
}
