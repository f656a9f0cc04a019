package com.dralator.app.ui.signature.daily_report

import java.io.Serializable

/**
 * Being Serializable lets instances go into a Bundle; the sign pad wraps the one it is given so
 * that the listener itself is not written with its arguments.
 */
interface CloseListener : Serializable {
    fun onClose()
}
