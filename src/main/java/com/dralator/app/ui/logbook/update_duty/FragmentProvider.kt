/*
 * Supplies the same Fragment instance each time it is invoked.
 */
package com.dralator.app.ui.logbook.update_duty

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
