package com.caltafen.data.repository

import okhttp3.ResponseBody as J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Response as M_2
import retrofit2.Call as c_2
import retrofit2.Callback as f_2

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
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
