/*
 * Callbacks for unsigned dates: one receives the whole list, the other a single entry.
 */
package com.dralator.app.commons

import com.dralator.app.network.model.UnsignedDates
import java.util.ArrayList

interface IUnsignedListener {
    fun onDateClicked(list: ArrayList<UnsignedDates>)
    fun onSignTvClicked(data: UnsignedDates)
}
