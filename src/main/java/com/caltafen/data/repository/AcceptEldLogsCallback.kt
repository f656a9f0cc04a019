/*
 * Adapts a Retrofit call for the accept ELD logs request into one nullable-body callback, and
 * records new_() in ApiPref.acceptEldLogs on every HTTP response.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptEldLogsCallback(private val callback: (ResponseBody?) -> Unit) :
    Callback<ResponseBody> {
    /**
     * Network failures print the stack trace and pass null to the callback.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        callback.invoke(null)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>,
    ) {
        // This runs before the status check, so error statuses still update the preference but
        // never reach the callback.
        ApiPref.acceptEldLogs = new_()
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
