/*
 * Callback that receives a list of RemarkData when a remark item is clicked.
 */
package com.dralator.app.ui.logbook

import com.dralator.app.network.model.RemarkData

interface IRemarkListener {
    fun onRemarkItemClicked(dataList: List<RemarkData>)
}
