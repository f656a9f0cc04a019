package com.caltafen.data.repository

import okhttp3.ResponseBody as J_2
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class DeleteDvirCallback(private val callback: (J_2?) -> Unit) :
    Callback<J_2> {
    override fun onFailure(call: Call<J_2>, t: Throwable) {
    }

    override fun onResponse(call: Call<J_2>, response: Response<J_2>) {
        // Recorded on every response. The callback only runs for a 2xx status, and the body it
        // gets may be null.
        ApiPref.deleteDvir = new_()

        if (response.raw().isSuccessful) {
            callback.invoke(response.body())
        }
    }
}
