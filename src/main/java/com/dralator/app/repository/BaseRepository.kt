/*
 * Turns suspend Retrofit calls into a nullable result: newsApiOutput maps the Response to Output,
 * and safeApiCall returns the body on success or logs the failure and returns null.
 */
package com.dralator.app.repository

import android.util.Log
import com.dralator.app.network.Output
import java.io.IOException
import retrofit2.Response

open class BaseRepository {

    suspend fun <T> safeApiCall(call: suspend () -> Response<T>, error: String): T? {
        return newsApiOutput( call , error).let {
            when (it) {
                is Output.Success -> it.output
                is Output.Error -> run {
                    // The caller's error label appears both in the exception message and in this
                    // log line.
                    Log.e("Error", "The $error and the ${it.exception}") ; null }
            }
        }
    }

    private suspend fun <T> newsApiOutput( call: suspend () -> Response<T>, error: String): Output<T> {
        val response = call.invoke()
        return if (response.isSuccessful) Output.Success(response.body()!!)
        else Output.Error(IOException("OOps .. Something went wrong due to  $error"))
    }
}
