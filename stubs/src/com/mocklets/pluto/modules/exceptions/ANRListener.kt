// Stand-in for the Pluto debug inspector's ANR report: the listener and the exception it receives.
package com.mocklets.pluto.modules.exceptions

interface ANRListener {
    fun onAppNotResponding(exception: ANRException)
}

class ANRException(val threadStateMap: Map<Thread, Array<StackTraceElement>>) :
    Exception("Application Not Responding")
