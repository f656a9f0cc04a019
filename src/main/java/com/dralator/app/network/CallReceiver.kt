/*
 * Handles the ANSWER_CALL and HANGUP_CALL broadcasts by forwarding them to a CallManager. That
 * CallManager is fetched lazily from the Hilt component's dataSourceProvider under double-checked
 * locking. After handling, it cancels notification 123.
 */
package com.dralator.app.network

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.call.CallManager
import app.callbacks.AppComponent
import app.sidesheet.UiUtils

class CallReceiver : BroadcastReceiver() {

    /**
     * Volatile so the unlocked first check sees the assignment made inside the lock.
     */
    @Volatile private var initialized = false
    private val lock = Any()

    private lateinit var callService: CallManager

    private fun ensureCallService(context: Context?, intent: Intent?) {
        if (!initialized) {
            synchronized(lock) {
                if (!initialized) {
                    // context!! throws if the first broadcast arrives with a null context.
                    callService = (UiUtils.getHiltComponent(context!!) as AppComponent).dataSourceProvider.get() as CallManager
                    initialized = true
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        ensureCallService(context, intent)
        when (intent?.action) {
            "ANSWER_CALL" -> {
                callService.connect()
            }

            "HANGUP_CALL" -> {
                callService.cancelCall()
            }
        }

        // Runs for every action, including unrecognized ones, so notification 123 is always
        // dismissed.
        context?.getSystemService(NotificationManager::class.java)?.cancel(123)
    }
}
