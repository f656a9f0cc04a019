package eld.util

/** The host that takes the driver out of the truck (MainActivity: LeaveTruckCoroutine). */
interface LeaveTruckHelper {
    fun leaveTruck()
}
