/*
 * Builds one report page per HTML string, showing the list in reverse order, and titles page i
 * with the given date moved back i days.
 */
package com.dralator.app.ui.inspection.log_report

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dralator.app.extensions.displayTime
import org.joda.time.DateTime

class ReportPagerAdapter(fm: FragmentManager,
                           val htmls: List<String>,
                           val date: DateTime) : FragmentPagerAdapter(fm) {

    /**
     * With three strings, page 0 shows entry 2 and page 2 shows entry 0.
     */
    override fun getItem(i: Int): Fragment = ReportFragment.newInstance(htmls.size - i - 1) // position=0 - самый дальний день
    override fun getCount() = htmls.count()

    override fun getPageTitle(position: Int): String {
        val dateTxt = date.minusDays(position)
        return displayTime(dateTxt)
    }
}
