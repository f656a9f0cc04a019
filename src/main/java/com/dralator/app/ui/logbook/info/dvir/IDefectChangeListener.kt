/*
 * Declares two callbacks taking a list of DefectsData, one for unit defects and one for trailer
 * defects.
 */
package com.dralator.app.ui.logbook.info.dvir

import com.dralator.app.ui.logbook.info.dvir.adapter.DefectsData

interface IDefectChangeListener {
        fun onUnitDefectItemClicked(data: List<DefectsData>)
        fun onTrailerDefectItemClicked(data: List<DefectsData>)
}
