/*
 * Report item id whose status 1 means selected, any other value unselected.
 */
package com.fennovel.ble.bean

data class ObdDataItemBean(var id: Int, var status: Int) {

    fun isChecked() = status == 1 //是否选中

    fun setCheck(isChecked: Boolean) {
        status = if (isChecked) 1 else 0
    }

}
