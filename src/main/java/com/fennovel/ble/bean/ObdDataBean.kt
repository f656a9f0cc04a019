/*
 * Carries one OBD data item, a Long id and a string payload, as a Parcelable so it can be passed
 * through an Android Parcel.
 */
package com.fennovel.ble.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * OBD数据Bean
 */
data class ObdDataBean(var dataId: Long, var data: String) : Parcelable {

    // Parcelable 扩展
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString() ?: ""
    ) { }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order, Long then String, must match the read order in the Parcel constructor
        // or fields get mixed up.
        dest.writeLong(dataId)
        dest.writeString(data)
    }

    companion object CREATOR : Parcelable.Creator<ObdDataBean> {

        override fun createFromParcel(parcel: Parcel) = ObdDataBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<ObdDataBean?>(size)

    }

}
