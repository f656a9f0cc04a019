/*
 * Records new_() in ApiPref.deleteDvir on each HTTP response and forwards the body to the callback
 * only for successful statuses.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteDvirCallback(private val callback: (ResponseBody?) -> Unit) :
    Callback<ResponseBody> {
    /**
     * A network failure invokes nothing, so the callback never runs in this case.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        ApiPref.deleteDvir = new_()

        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
