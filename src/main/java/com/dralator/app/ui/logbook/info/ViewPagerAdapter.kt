/*
 * Supplies the three log-info pages by fixed index: 0 main, 1 list, 2 DVIR. It creates a new
 * fragment each time the pager asks. An index outside 0..2 would throw through the null assertion,
 * but getCount limits requests to those three.
 */
package com.dralator.app.ui.logbook.info

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class ViewPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> LogMainInfoFragment()
        1 -> LogInfoListFragment()
        2 -> LogDvirInfoFragment()
        else -> null
    }!!

    override fun getPageTitle(position: Int): CharSequence? = when (position) {
        0 -> "Tab-1"
        1 -> "Tab-2"
        2 -> "Tab-3"
        else -> null
    }

    override fun getCount(): Int = 3
}
