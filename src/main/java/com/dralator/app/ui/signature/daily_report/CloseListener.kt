package com.dralator.app.ui.signature.daily_report

import java.io.Serializable

/**
 * Being Serializable lets instances go into a Bundle, so implementers must be serializable too.
 */
interface CloseListener : Serializable {
    fun onClose()
}
