/*
 * Holds a cache key as a string plus a string map of extras, and can be written into a Parcel. Two
 * keys are equal, and hash alike, only when both the key and the extras compare equal.
 */
package app.cache3

import android.os.Parcel
import android.os.Parcelable

import no.nordicsemi.android.support.v18.scanner.o_2

class CacheKey(val key: String, val extras: Map<String, String>) : Parcelable {
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CacheKey) return false

        return key == other.key && extras == other.extras
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Key(key=$key, extras=$extras)"
    }

    /**
     * Writes the key, then the entry count, then each name and value in turn. A reader has to
     * consume them in that same order and use the count to know how many pairs follow.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(key)
        writeInt(extras.size)
        extras.entries.forEach {
            writeString(it.key)
            writeString(it.value)
        }
    }

    companion object {
        @Deprecated("Deprecated in Java")
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<CacheKey> = o_2(2) as Parcelable.Creator<CacheKey>
    }
}
