package com.caltafen.data.repository

import okhttp3.ResponseBody as J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptEldLogsCallback(private val callback: (J_2?) -> Unit) :
    Callback<J_2> {
    /**
     * Network failures print the stack trace and pass null to the callback.
     */
    override fun onFailure(call: Call<J_2>, t: Throwable) {
        t.printStackTrace()
        callback.invoke(null)
    }

    override fun onResponse(
        call: Call<J_2>,
        response: Response<J_2>,
    ) {
        // Stored on every response, successful or not, before the status check.
        ApiPref.acceptEldLogs = new_()
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
