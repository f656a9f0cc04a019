/*
 * Retrofit callback for certifying one date's logs. A 2xx reply passes its body on and drops that
 * date from the repository's changed-logs list. Any other reply or a failure passes null.
 */
package com.dralator.app.repository

import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptLogsCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val repository: SysRepository,
    private val date: String
) : Callback<ResponseBody> {
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        // Replaced after every HTTP reply, successful or not, but never on a transport failure.
        ApiPref.acceptLogs = new_()
        if (response.isSuccessful) {
            // The caller hears first, then the shorter list is posted. With a current list of [d1,
            // d2] and date d1, [d2] is posted. A null current value posts nothing.
            callback(response.body())
            // A certified date leaves the changed-logs list.
            repository.changedLogsLiveData.value?.let { list ->
                repository.changedLogsLiveData.postValue(list.filter { it != date })
            }
        } else {
            callback(null)
        }
    }

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback(null)
    }
}
