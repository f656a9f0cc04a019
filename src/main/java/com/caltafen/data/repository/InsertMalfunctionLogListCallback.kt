package com.caltafen.data.repository

import a9.J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import y9.M_2
import y9.c_2
import y9.f_2

class InsertMalfunctionLogListCallback(
    private val callback: (J_2?) -> Unit
) : f_2<J_2> {
    /**
     * Failures are only printed, and no log is queued offline.
     */
    override fun onFailure(call: c_2<J_2>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: c_2<J_2>,
        response: M_2<J_2>
    ) {
        ApiPref.insertlog = new_()
        // The callback runs only when d() is true, so other responses are never reported.
        if (response.a.d()) {
            callback.invoke(response.b)
        }
    }
}
