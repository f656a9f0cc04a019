package com.caltafen.data.repository

import okhttp3.ResponseBody as J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import retrofit2.Response as M_2
import retrofit2.Call as c_2
import retrofit2.Callback as f_2

class InsertlogWithTokenCallback(
    private val callback: (J_2?) -> Unit,
    private val data: List<Log>,
    private val repository: SysRepositoryImpl
) : f_2<J_2> {
    override fun onFailure(call: c_2<J_2>, t: Throwable) {
        // Any failure queues every log in data offline, each with the token loaded at failure
        // time.
        for (log: Log in this.data) {
            val repository = this.repository
            repository.addOffline(log, repository.preferences.loadUserToken())
        }
        t.printStackTrace()
    }

    override fun onResponse(
        call: c_2<J_2>,
        response: M_2<J_2>
    ) {
        ApiPref.insertlog = new_()
        // The callback is skipped when d() is false, and those logs are not queued offline.
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
