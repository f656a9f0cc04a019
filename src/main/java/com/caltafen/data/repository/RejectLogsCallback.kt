/*
 * Handles the reply to a reject-logs request. On success it passes the body to the lambda and
 * removes the rejected date from the changed-logs list.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RejectLogsCallback(
    private val callback: (ResponseBody?) -> Unit,
    private val impl: SysRepositoryImpl,
    private val date: String
) : Callback<ResponseBody> {
    /**
     * The lambda is never called on failure, so the caller gets no result.
     */
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Failures are ignored
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // The stored value is replaced for every HTTP response, even an unsuccessful one.
        ApiPref.rejectLogs = new_()
        val resp = response.raw()
        if (resp.isSuccessful) {
            callback(response.body())
            // This is skipped when the current list is null. The filter removes every entry equal
            // to the date, so [d, x, d] becomes [x].
            impl.changedLogsLiveData.value?.let { list ->
                impl.changedLogsLiveData.apply {
                    value = list.filter {
                        it != date
                    }
                }
            }
        }
    }
}
