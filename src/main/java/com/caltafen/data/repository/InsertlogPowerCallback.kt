/*
 * Retrofit callback for one power Log. Every response replaces ApiPref.intertPower with new_(),
 * and the body is passed on only on success, so an unsuccessful status neither calls back nor
 * queues the log. A failure that is not an IOException still calls back with null but is not
 * queued.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import java.io.IOException
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class InsertlogPowerCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val repository: SysRepositoryImpl,
    private val data: Log
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Any network I/O failure queues the log offline, and the caller is notified with null.
        if (t is IOException) {
            repository.addOffline(data, repository.preferences.loadUserToken())
        }
        t.printStackTrace()
        callback.invoke(null)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        ApiPref.intertPower = new_()
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
