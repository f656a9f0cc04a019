/*
 * Provides a two-page pager: page 0 is an UnchangedLogsFragment given the date, and page 1 is a
 * ChangedLogsFragment given the date and type. Both fragments are created once with the adapter
 * and returned again on every getItem call.
 */
package com.dralator.app.ui.logbook.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.dralator.app.ui.logrequest.changed_log.ChangedLogsFragment
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsFragment

class ConfirmChangedLogsAdapter(
    fm: FragmentManager,
    val date: String,
    val type: String
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val unchanged = UnchangedLogsFragment()
    val changed = ChangedLogsFragment()
    private val titles: ArrayList<String> = arrayListOf("CURRENT LOG", "EDITED LOG")


    /**
     * Any position other than 0 takes the else branch, but getCount limits positions to 0 and 1,
     * matching the two titles.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> {
                unchanged.initDate(date)
                unchanged
            }
            else -> {
                changed.initData(date, type)
                changed
            }
        }
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }


    override fun getCount(): Int {
        return 2
    }
}
