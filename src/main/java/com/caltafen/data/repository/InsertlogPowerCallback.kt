package com.caltafen.data.repository

import okhttp3.ResponseBody as J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import java.net.UnknownHostException
import java.io.IOException
import retrofit2.Response as M_2
import retrofit2.Call as c_2
import retrofit2.Callback as f_2

class InsertlogPowerCallback(
    private val callback: (J_2?) -> Unit,
    private val repository: SysRepositoryImpl,
    private val data: Log
) : f_2<J_2> {
    override fun onFailure(call: c_2<J_2>, t: Throwable) {
        // Any network I/O failure queues the log offline, and the caller is notified with null.
        if (t is IOException) {
            repository.addOffline(data, repository.preferences.loadUserToken())
        }
        t.printStackTrace()
        callback.invoke(null)
    }

    override fun onResponse(
        call: c_2<J_2>,
        response: M_2<J_2>
    ) {
        // Replaced on every response, before the d() check.
        ApiPref.intertPower = new_()
        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
