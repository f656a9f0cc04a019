/*
 * Callback contract letting the settings screen hand firmware-check requests to its host.
 */
package com.dralator.app.ui.settings

interface ISettingsListener {
    fun onCheckFirmwareClicked()
}
