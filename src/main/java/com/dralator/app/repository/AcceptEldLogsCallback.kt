/*
 * Retrofit callback for the ELD logs acceptance call. Any HTTP reply first replaces
 * ApiPref.acceptEldLogs with a fresh new_() value; a 2xx reply then passes its body on, and a
 * transport failure passes null.
 */
package com.dralator.app.repository

import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptEldLogsCallback(private val callback: (ResponseBody?) -> Unit) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        ApiPref.acceptEldLogs = new_()
        if (response.isSuccessful) {
            callback(response.body())
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        t.printStackTrace()
        callback(null)
    }
}
