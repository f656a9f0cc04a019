/*
 * Retrofit callback for a log-insert request. Every response replaces ApiPref.insertlog with
 * new_(), and the body reaches the callback only on success; failures are just printed and never
 * invoke it.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class InsertMalfunctionLogListCallback(
    private val callback: (ResponseBody?) -> Unit
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        ApiPref.insertlog = new_()
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
