package com.dralator.app.eld.scanner

import android.content.Context
import androidx.fragment.app.DialogFragment
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The base Hilt would generate for EldScannerFragment (there is no Hilt transform in this build):
 * its fields come from its activity's component once it is attached.
 */
abstract class Hilt_EldScannerFragment : DialogFragment() {
    private var injected = false

    override fun onAttach(context: Context) {
        if (!injected) {
            injected = true
            ((requireActivity() as GeneratedComponentManager<*>).generatedComponent() as EldScannerFragment_GeneratedInjector)
                .injectEldScannerFragment(this as EldScannerFragment)
        }
        super.onAttach(context)
    }
}
