/*
 * Retrofit callback for deleting a DVIR. Any HTTP reply replaces ApiPref.deleteDvir with new_(),
 * and only a 2xx reply with a non-null body reaches the callback.
 */
package com.dralator.app.repository

import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

internal fun deleteDvirCallback(callback: (ResponseBody) -> Unit) = object : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        ApiPref.deleteDvir = new_()
        if (response.isSuccessful) {
            response.body()?.let(callback)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
