package com.dralator.app.ui.logbook.update_duty

/** The log graph's background under the property name the time handlers read it by. */
val UpdateDutyFragment.bitmapFromVectorDrawable get() = getBitmapFromVectorDrawable()
