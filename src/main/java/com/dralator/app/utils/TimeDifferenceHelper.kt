/*
 * Publishes whether the device clock lags a given time by over two minutes.
 */
package com.dralator.app.utils

import androidx.lifecycle.MutableLiveData

object TimeDifferenceHelper {
    private val _difference = MutableLiveData(false)
    val difference = _difference
    private val TAG = "TimeDifferenceHelper"

    fun checkDifference(time: Long) {
        // For example, a time three minutes ahead gives true, and one minute ahead gives false.
        _difference.value = System.currentTimeMillis() < (time - 2 * 60 * 1000)
    }
}
