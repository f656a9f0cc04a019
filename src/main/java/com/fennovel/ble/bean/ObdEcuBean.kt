/*
 * Holds an ECU id with its error code strings as a Parcelable; writeToParcel writes the Long, then
 * the string list, and the Parcel constructor reads them back in that same order.
 */
package com.fennovel.ble.bean

import android.os.Parcel
import android.os.Parcelable

data class ObdEcuBean(
    var ecuId: Long,
    var errorCodeList: MutableList<String> = mutableListOf()
) : Parcelable {

    // Parcelable 扩展
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createStringArrayList() ?: mutableListOf()
    ) {}

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(ecuId)
        dest.writeStringList(errorCodeList)
    }

    companion object CREATOR : Parcelable.Creator<ObdEcuBean> {

        /**
         * Delegates to the Parcel constructor, which turns a null string list into an empty
         * mutable list.
         */
        override fun createFromParcel(parcel: Parcel) = ObdEcuBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ObdEcuBean>(size)

    }

}
