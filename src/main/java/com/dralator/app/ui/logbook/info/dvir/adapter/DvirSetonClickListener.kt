package com.dralator.app.ui.logbook.info.dvir.adapter

import com.dralator.app.network.model.DvirData

/** What a DVIR row's delete and edit buttons report. */
interface DvirSetonClickListener {
    fun onDeleteClick(dvirData: DvirData)
    fun onEditClick(dvirData: DvirData)
}
