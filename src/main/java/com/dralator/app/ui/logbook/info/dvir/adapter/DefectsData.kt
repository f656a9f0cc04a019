package com.dralator.app.ui.logbook.info.dvir.adapter

/** A DVIR defect (name, unit or trailer, checked) under the package the DVIR screens import it from. */
typealias DefectsData = com.caltafen.domain.model.DefectsData
