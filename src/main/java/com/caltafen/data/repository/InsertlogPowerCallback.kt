package com.caltafen.data.repository

import a9.J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.Log
import java.net.UnknownHostException
import y9.M_2
import y9.c_2
import y9.f_2

class InsertlogPowerCallback(
    private val callback: (J_2?) -> Unit,
    private val repository: SysRepositoryImpl,
    private val data: Log
) : f_2<J_2> {
    override fun onFailure(call: c_2<J_2>, t: Throwable) {
        // Only UnknownHostException queues the log offline. Any other failure is dropped after
        // printing.
        if (t is UnknownHostException) {
            repository.addOffline(data, repository.preferences.loadUserToken())
        }
        t.printStackTrace()
    }

    override fun onResponse(
        call: c_2<J_2>,
        response: M_2<J_2>
    ) {
        // Replaced on every response, before the d() check.
        ApiPref.intertPower = new_()
        if (response.a.d()) {
            callback.invoke(response.b)
        }
    }
}
