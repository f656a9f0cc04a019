/*
 * Retrofit callback for a batch of logs. On failure, every log in data is queued offline and the
 * callback is not invoked. On response, ApiPref.insertlog is replaced and the body is forwarded
 * only on success; an unsuccessful status queues nothing.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import retrofit2.Response
import retrofit2.Call
import retrofit2.Callback

class InsertlogWithTokenCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val data: List<Log>,
    private val repository: SysRepositoryImpl
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        for (log: Log in this.data) {
            val repository = this.repository
            // The token is read once per log at failure time, not taken from the original request.
            repository.addOffline(log, repository.preferences.loadUserToken())
        }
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
