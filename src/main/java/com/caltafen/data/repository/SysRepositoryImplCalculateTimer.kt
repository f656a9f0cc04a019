/*
 * Builds a JavaScript call to the Compute.default timer engine and runs it in the repository's
 * WebView. A usable result is parsed with Gson into daily and SSB timers, which go to LiveData
 * before checkTimers runs. Errors while building the script or handling the result are only
 * logged.
 */
package com.caltafen.data.repository

import android.util.Log
import com.caltafen.domain.model.DailyTimersResponseActive
import com.caltafen.domain.model.toDailyTimersResponse
import com.google.gson.Gson
import kotlinx.coroutines.launch
import org.joda.time.DateTime

fun SysRepositoryImpl.calculateTimer(
    src: String,
    logs: String,
    date: DateTime,
    timeZone: String,
    adverse: String,
    short: String,
    needSSB: Boolean,
) {
    try {
        // Runs the timer engine script in the WebView and publishes the parsed JSON result
        val script = src +
                " JSON.stringify(Compute.default($logs,  ${date.millis},true, { tz:{value: \"$timeZone\"}},undefined, []," +
                " $adverse,$short,$needSSB))"
        executeInWebView(webView, script) {
            try {
                // The returned text is handled as a quoted string: the outer quotes are trimmed
                // and escaped quotes are restored, so "{\"a\":1}" becomes {"a":1}.
                val result = it.trim('"').replace("\\\"", "\"")
                // An empty result or the literal null publishes nothing, and earlier timer values
                // stay in place.
                if (result != "null" && result.isNotEmpty()) {
                    val answer = Gson().fromJson(
                        result,
                        DailyTimersResponseActive::class.java
                    )
                    scope.launch {
                        offilneTimersLiveData.value = answer!!.toDailyTimersResponse()
                        answer?.let {
                            offlineSsbTimerLiveData.value =
                                answer.toDailyTimersResponse().ssbTimers
                            checkTimers()
                        }
                    }
                }
            } catch (e: Exception) {
                Log.e("Exception007", e.message.toString())
            }
        }
    } catch (e: Exception) {
        Log.e("Exception007", e.message.toString())
    }
}
