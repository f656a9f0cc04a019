package logging

import android.util.Log

/** The debug trace: a line naming the caller, where the services mark a step (connect, start). */
object DebugLogHolder {
    val logger = this

    fun log() {
        Log.d("DebugLog", Throwable().stackTrace.getOrNull(1)?.toString().orEmpty())
    }
}

/** The debug trace under the name the call's audio routing logs by. */
typealias LogTree = DebugLogHolder
