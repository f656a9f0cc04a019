package com.dralator.app.ui.alert

import android.view.View
import com.dralator.app.databinding.FragmentAlertBinding

/** The alert's close button under the name the fragment reads it by. */
val FragmentAlertBinding.btnClose: View get() = btnCloseCompose
