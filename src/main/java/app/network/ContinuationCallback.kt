/*
 * Adapts Retrofit's callback to a suspended coroutine by resuming the continuation exactly once. A
 * transport failure always resumes with its throwable. With id 0, a 2xx response resumes with the
 * body, a missing body raises KotlinNullPointerException and any other status raises
 * HttpException. Other ids resume with the raw Response whatever its status code.
 */
package app.network

import app.cache.HttpException
import kotlinx.coroutines.CancellableContinuation
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationCallback(
    private val continuation: CancellableContinuation<Any>,
    private val switchingId: Int,
) : Callback<Any> {
    override fun onFailure(call: Call<Any>, t: Throwable) {
        when (this.switchingId) {
            0 -> {
                this.continuation.resumeWithException(t)
            }
            else -> {
                this.continuation.resumeWithException(t)
            }
        }
    }
    override fun onResponse(
        call: Call<Any>,
        response: Response<Any>,
    ) {
        when (this.switchingId) {
            0 -> {
                // isSuccessful is true for status codes from 200 to 299. For example, a 404 skips
                // the body and goes to HttpException.
                if (response.isSuccessful) {
                    val body: Any? = response.body()
                    if (body == null) {
                        this.continuation.resumeWithException(KotlinNullPointerException())
                        // The return stops the resume below from running a second time. A
                        // continuation that is resumed twice throws IllegalStateException.
                        return
                    }
                    this.continuation.resume(body)
                } else {
                    this.continuation.resumeWithException(HttpException(response))
                }
            }
            else -> {
                this.continuation.resume(response)
            }
        }
    }
}
