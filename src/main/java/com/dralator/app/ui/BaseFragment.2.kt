package com.dralator.app.ui

import android.content.Context
import com.dralator.app.commons.isDayLight
import org.joda.time.DateTime

fun DateTime.hoursOfDayDTS(context: Context,longday:Boolean,shortDay:Boolean): Int {
    // Adds or subtracts an hour per the flags; may yield 24 or -1.
    return if(longday&&!isDayLight(this,context)) hourOfDay+1 else if(shortDay&&isDayLight(this,context)) hourOfDay-1 else hourOfDay
}
