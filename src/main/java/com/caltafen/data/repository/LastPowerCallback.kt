/*
 * Adapts a Retrofit Log call into a DataState callback: success passes the body, which may be
 * null, and HTTP errors pass the status code with a user-facing message.
 */
package com.caltafen.data.repository

import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LastPowerCallback (private val callback: (DataState<Log?>) -> Unit): Callback<Log> {
    override fun onResponse(call: Call<Log>, response: Response<Log>) {
        if (response.isSuccessful) {
            callback.invoke(DataState.Success(response.body()))
        } else {
            callback.invoke(DataState.Error(response.code(),response.getUserShowMessage()))
        }
    }

    override fun onFailure(call: Call<Log>, t: Throwable) {
        // 600 marks transport failures, outside the HTTP status range.
        callback.invoke(DataState.Error(600,t.getUserShowMessage()))
    }
}
