/*
 * Passes feedback to SysRepository, rebuilding the network FeedbackData as the domain model from
 * its comment alone.
 */
package com.dralator.app.ui.feedback

import android.util.Log
import androidx.lifecycle.ViewModel
import com.caltafen.domain.repository.SysRepository

class FeedbackViewModel(
    private val sysRepository: SysRepository
) : ViewModel() {
    /**
     * Logs at error level on creation and again in onCleared, so each ViewModel instance's
     * lifetime shows in logcat.
     */
    init {
        Log.e("FeedbackViewModel", "Started")
    }

    override fun onCleared() {
        Log.e("FeedbackViewModel", "Cleared")
    }

    /** Sends the driver's feedback (the dialog's form) to the server. */
    fun sendFeedback(data: com.dralator.app.network.model.FeedbackData) =
        sysRepository.sendFeedback(com.caltafen.domain.model.FeedbackData(data.comment))
}
