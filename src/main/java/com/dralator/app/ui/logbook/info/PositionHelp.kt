package com.dralator.app.ui.logbook.info

/**
 * Process-wide holder of the last selected log-info page index, starting at 0.
 */
object PositionHelp {
    var current = 0
}
