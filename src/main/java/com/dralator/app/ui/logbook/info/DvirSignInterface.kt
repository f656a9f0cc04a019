/*
 * Serializable callback contract: either dismiss, or pass back a string named img.
 */
package com.dralator.app.ui.logbook.info

import java.io.Serializable

interface DvirSignInterface : Serializable {
    fun dismiss()
    fun callback(img: String)
}
