package com.dralator.app.repository

import com.dralator.app.network.model.DriverLoginResponse
import com.dralator.app.network.model.Error
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Every outcome reaches the callback: a failed login comes back as a response carrying an Error
 * (status 0 when no HTTP status was received).
 */
internal fun loginDriverCallback(callback: (DriverLoginResponse) -> Unit) = object : Callback<DriverLoginResponse> {
    override fun onResponse(call: Call<DriverLoginResponse>, response: Response<DriverLoginResponse>) {
        ApiPref.loginDriver = new_()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            callback(body)
            return
        }
        val code = response.code()
        val message = if (code in 500..599) {
            "The server is undergoing maintenance. Try again later!"
        } else {
            // The server sends {"error":{"message":...}}; anything else falls back to the status
            // text.
            runCatching {
                JSONObject(response.errorBody()!!.charStream().readText()).getJSONObject("error").getString("message")
            }.getOrDefault(response.message())
        }
        callback(DriverLoginResponse(error = Error(message, "", code)))
    }

    override fun onFailure(call: Call<DriverLoginResponse>, t: Throwable) {
        t.printStackTrace()
        callback(DriverLoginResponse(error = Error(t.message ?: t.toString(), "", 0)))
    }
}
