package com.dralator.app.ui.logbook.info.dvir.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dralator.app.ui.logbook.info.dvir.TrailerDefectsFragment

/** The defects dialog's two pages, the unit's defects then the trailer's, each a list of check boxes. */
class DefectsPagerAdapter(
    fm: FragmentManager,
    val unitList: ArrayList<DefectsData>,
    val trailerList: ArrayList<DefectsData>
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount() = 2

    override fun getItem(position: Int): Fragment =
        TrailerDefectsFragment.newInstance(if (position == 0) unitList else trailerList)

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) "Unit" else "Trailer"
}
