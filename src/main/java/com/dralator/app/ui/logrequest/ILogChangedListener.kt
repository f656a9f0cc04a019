/*
 * Callback that receives the log entry whose row was tapped.
 */
package com.dralator.app.ui.logrequest

import com.dralator.app.network.model.LogRequestData

interface ILogChangedListener {
    fun onItemClicked(data: LogRequestData)
}
