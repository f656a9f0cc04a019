/*
 * OBD report settings: an error-code flag stored as 1 or 0, plus selectable items.
 */
package com.fennovel.ble.bean

data class ObdDataItemConfigBean(
    var reportErrorCode: Int = 0, //是否上报故障码
    var itemCount: Int = 0, //上报项总数
    var itemList: MutableList<ObdDataItemBean> = mutableListOf()
) {

    fun isReportErrorCode() = reportErrorCode == 1 //是否上报故障码

    fun setReportErrorCode(isChecked: Boolean) {
        reportErrorCode = if (isChecked) 1 else 0
    }

}
