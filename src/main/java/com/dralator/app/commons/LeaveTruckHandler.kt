package com.dralator.app.commons

/** The home screen's name for the host that leaves the truck. */
typealias LeaveTruckHandler = eld.util.LeaveTruckHelper
