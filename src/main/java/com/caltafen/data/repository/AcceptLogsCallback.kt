package com.caltafen.data.repository

import a9.J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AcceptLogsCallback(
    private val callback: (J_2?) -> Unit,
    private val repository: SysRepositoryImpl,
    private val date: String,
) : Callback<J_2> {
    override fun onFailure(call: Call<J_2>, t: Throwable) {
        callback.invoke(null)
    }

    override fun onResponse(call: Call<J_2>, response: Response<J_2>) {
        // Recorded on every response, including non-2xx ones.
        ApiPref.acceptLogs = new_()

        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
            // After a successful accept, this date is removed from the changed-logs list. Nothing
            // happens when the list is null.
            repository.changedLogsLiveData.value?.let {
                repository.changedLogsLiveData.value = it.filter { it != date }
            }
        } else {
            callback.invoke(null)
        }
    }
}
