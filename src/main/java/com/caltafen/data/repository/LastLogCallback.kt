/*
 * Handles the Retrofit result of a request made for one Log entry and turns it into repository
 * updates plus an onSuccess or onError call. On a transport failure, an unknown-host error while
 * NetworkConnection reports offline saves the entry through addOffline with the stored user token.
 * On a successful HTTP response it records the log status, applies it with setStatus, refreshes
 * daily data, reloads unsigned dates for duty statuses and zeroes the location call time for drive
 * statuses. Error responses become PrivoNixError messages; a 400 body is parsed for the server's
 * message and may trigger a user-info reload.
 */
package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.core.utils.NetworkConnection
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus
import com.caltafen.domain.model.isDriveStatus
import com.caltafen.domain.model.isDutyStatus
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.UnknownHostException

class LastLogCallback(
    private val repository: SysRepositoryImpl,
    private val data: Log,
    private val onSuccess: (ResponseBody?) -> Unit,
    private val onError: (PrivoNixError) -> Unit,
) : Callback<ResponseBody> {
    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        // Both conditions must hold for the entry to be kept offline; any other throwable is only
        // reported.
        if (t is UnknownHostException){
            if (NetworkConnection.isOffline.value){
                val token = repository.preferences.loadUserToken()
                repository.addOffline(data, token)
            }
        }
        // Every failure, queued or not, still reaches onError with a user-facing message.
        val message = t.getUserShowMessage()
        onError(PrivoNixError(false, message))
        t.printStackTrace()
    }

    override fun onResponse(

        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        // This runs for every HTTP response, including error codes, but not when the request fails
        // in onFailure.
        ApiPref.insertlastlog = new_()
        if (response.isSuccessful) {
            repository.appModel.mLastStatus = data.getLogStatus()
            repository.setStatus(data)
            repository.getFreshDaily()
            if (data.isDutyStatus()){
                // The reload runs in the repository scope, so onSuccess below can be called before
                // it finishes.
                repository.scope.launch {
                    repository.onResponseUnsignedDates()
                }
            }
            if (data.isDriveStatus()) {
                repository.nextLocationApiCallTime = 0
            }
            onSuccess(response.body())
        } else if (response.code() in 500..599) {
            onError(
                PrivoNixError(
                    false,
                    "The server is undergoing maintenance. Try again later!"
                )
            )
        } else {
            // A 401 stops the session and is still reported as an unhandled error below
            if (response.code()==401){
                repository.forceStopUseCase()
            }
            if (response.code() == 400) {
                // A missing error body, text that is not JSON, or no error object or message falls
                // to the outer catch, which reports the exception class name.
                try {
                    val json =
                        JSONObject(response.errorBody()!!.charStream().readText())
                    val message = (json.get("error") as JSONObject).getString("message")
                    onError(PrivoNixError(false, message))
                    // The message has already been reported, so a missing data object or action is
                    // only logged and adds no second error.
                    try {
                        val data = (json.get("error") as JSONObject).get("data") as JSONObject
                        if (data.getString("action") == "update_user_info"){
                            repository.scope.launch {
                                repository.loadUserInfo("change_to_pc_ym")
                            }
                        }
                    } catch (e: Exception) {
                        android.util.Log.e(repository.TAG, e.toString())
                    }
                } catch (e: java.lang.Exception) {
                    onError(PrivoNixError(false, "Unhandled exception ${e.javaClass.name}"))
                }
            } else {
                // Every other code, including 401 after the session stop, gets this generic text.
                onError(PrivoNixError(false, "Unhandled exception"))
            }
        }
    }
}
