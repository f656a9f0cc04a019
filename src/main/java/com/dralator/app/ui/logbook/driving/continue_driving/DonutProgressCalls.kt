package com.dralator.app.ui.logbook.driving.continue_driving

import com.github.lzyzsd.circleprogress.DonutProgress

/** The count-down ring's text (shown under its progress) and progress, in the setters the screen calls. */
var DonutProgress.text: String
    get() = innerBottomText ?: ""
    set(value) {
        innerBottomText = value
    }

fun DonutProgress.setDonut_progress(progress: String) {
    this.progress = progress.toInt()
}
