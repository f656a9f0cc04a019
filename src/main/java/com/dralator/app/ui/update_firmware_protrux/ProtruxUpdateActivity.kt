package com.dralator.app.ui.update_firmware_protrux

import androidx.activity.ComponentActivity

/** The ProTRUX ELD's firmware update, opened from the home screen's required-update notice. */
class ProtruxUpdateActivity : ComponentActivity()
