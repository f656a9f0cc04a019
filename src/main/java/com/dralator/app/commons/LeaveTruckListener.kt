/*
 * Two no-argument callbacks, onLeaveTruck and onComingTruck, for implementers to handle.
 */
package com.dralator.app.commons

interface LeaveTruckListener {

    fun onLeaveTruck()

    fun onComingTruck()

}
