/*
 * Passes the accept-logs response body to a callback and, on success, removes the accepted date
 * from the repository's changed-logs list. Network failures and error statuses pass null instead.
 */
package com.caltafen.data.repository

import okhttp3.ResponseBody
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptLogsCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val repository: SysRepositoryImpl,
    private val date: String,
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.invoke(null)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        ApiPref.acceptLogs = new_()

        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
            // A null list stays null. Otherwise every entry equal to date is dropped, so
            // ["a","b","a"] with date "a" becomes ["b"].
            repository.changedLogsLiveData.value?.let {
                repository.changedLogsLiveData.value = it.filter { it != date }
            }
        } else {
            callback.invoke(null)
        }
    }
}
