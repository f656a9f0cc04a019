/*
 * Adds a fragment into the navigation host container and puts it on the back stack under its tag.
 */
package com.dralator.app.extensions

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.dralator.app.R

fun Fragment.show(childFragmentManager: FragmentManager, tag: String) {
    childFragmentManager
        .beginTransaction()
        .add(R.id.nav_host_fragment, this, tag)
        .addToBackStack(tag)
        .commit()
}
