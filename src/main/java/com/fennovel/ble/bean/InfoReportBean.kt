/*
 * Mutable device status report; utcTimestamp defaults to creation time in whole Unix seconds,
 * truncated to Int.
 */
package com.fennovel.ble.bean

data class InfoReportBean (
    var infoId: Int,
    var battery: Int,
    var simSignal: Int,
    var bleSignal: Int,
    var stepCount: Int,
    var moveState: Int = -1,
    var utcTimestamp: Int = (System.currentTimeMillis()/1000).toInt(),
    /**
     * 是否标签被拔掉
     */
    var tagOnly: Int = 0
)
