/*
 * Receives ANR and slow-frame callbacks and hands three of them to report handlers launched in
 * GlobalScope, so the callback returns without waiting for the report. A slow frame goes to
 * FloatReportSuspendLambda, an ANR error to ExceptionReportCoroutine, a timeout to
 * EldStatusCollector; each handler's run gets the launched coroutine's scope.
 */
package app.callbacks

import android.util.Log
import app.retry.MonitorListener
import com.mocklets.pluto.modules.exceptions.ANRException
import com.mocklets.pluto.modules.exceptions.ANRListener
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

@OptIn(DelicateCoroutinesApi::class)
class AnrLogListener : ANRListener, MonitorListener {

    override fun onSlowFrame(duration: Float) {
        Log.e("test777", duration.toString())
        GlobalScope.launch { FloatReportSuspendLambda(duration).run(this) }
    }

    override fun onAnrStart() {
        Log.e("test", "test")
    }

    override fun onAnrError(exception: Exception) {
        GlobalScope.launch { ExceptionReportCoroutine(exception).run(this) }
    }

    override fun onAnrTimeout() {
        GlobalScope.launch { EldStatusCollector(2).run(this) }
    }

    override fun onAppNotResponding(exception: ANRException) {
        // A full ANR prints its stack trace and launches no report coroutine.
        exception.printStackTrace()
        exception.threadStateMap
    }
}
