/*
 * Handles a Retrofit response: every response renews ApiPref.rejectLogs, and a successful one
 * passes the body to the callback and drops this date from the repository's changed-log dates.
 */
package com.dralator.app.repository

import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RejectLogsCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val repository: SysRepository,
    private val date: String
) : Callback<ResponseBody> {
    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // Renewed before the success check, so error responses renew it too.
        ApiPref.rejectLogs = new_()
        if (response.isSuccessful)
            {
                callback(response.body())
                // The date is only removed when the list already has a value, and postValue
                // applies the change later.
                repository.changedLogsLiveData.value?.let { list ->
                    repository.changedLogsLiveData.postValue(list.filter { it != date })
                }
            }
    }
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
    }
}
