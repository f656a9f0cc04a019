/*
 * Turns a Retrofit login call into one invocation of the given lambda. A successful status passes
 * the parsed body, which may be null. Network failures, 5xx codes and other error codes are each
 * wrapped into a DriverLoginResponse carrying an Error. Only non-successful HTTP responses are
 * reported through the analytics helper.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.Error
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LoginDriverCallback(
    private val callback: (DriverLoginResponse?) -> Unit,
    private val impl: SysRepositoryImpl
) : Callback<DriverLoginResponse> {
    /**
     * Transport failures have no HTTP status, so the Error gets code 0 and the throwable's user
     * message, which keeps them apart from server errors.
     */
    override fun onFailure(call: Call<DriverLoginResponse>, t: Throwable) {
        callback(
            DriverLoginResponse(
                error = Error(t.getUserShowMessage(), "", 0)
            )
        )
        t.printStackTrace()
    }

    override fun onResponse(
        call: Call<DriverLoginResponse>,
        response: Response<DriverLoginResponse>
    ) {
        // The stored value is replaced as soon as any HTTP response arrives, whether or not it
        // succeeded; onFailure leaves it as it was.
        ApiPref.loginDriver = new_()
        val resp = response.raw()

        if (resp.isSuccessful)
            callback(response.body())
        else {
            val code = resp.code
            // The range check comes first, so a 503 gets the fixed maintenance text and the error
            // body is not parsed.
            when (code) {
                in 500..599 -> {
                    callback(
                        DriverLoginResponse(
                            error = Error("The server is undergoing maintenance. Try again later!", "", code)
                        )
                    )

                    impl.analiticsHelper.sendLoginError(code.toString())
                }

                else -> {
                    try {
                        // The body is expected to look like {"error":{"message":"..."}}. A null
                        // body, bad JSON or a missing key throws, and the catch then uses the HTTP
                        // status message.
                        val json =
                            JSONObject(
                                response.errorBody()!!.charStream().readText()
                            ).getJSONObject("error").getString("message")
                        callback(
                            DriverLoginResponse(
                                error = Error(json, "", code)
                            )
                        )
                    } catch (ex: Exception) {
                        // The error body could not be read, fall back to the HTTP status message
                        callback(
                            DriverLoginResponse(
                                error = Error(resp.message, "", code)
                            )
                        )
                    }
                    impl.analiticsHelper.sendLoginError(code.toString())
                }

            }
        }
    }
}
