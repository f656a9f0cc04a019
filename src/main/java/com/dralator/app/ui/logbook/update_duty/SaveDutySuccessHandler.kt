/*
 * Handles a successful duty save by re-enabling saving and refreshing today's daily logs. It then
 * closes the given dialog and pops the owner off the back stack.
 */
package com.dralator.app.ui.logbook.update_duty

import android.app.AlertDialog
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.pref.ApiTime
import okhttp3.ResponseBody
import com.dralator.app.pref.setGetInfoLogsDate

class SaveDutySuccessHandler(
    private val owner: UpdateDutyFragment,
    private val dialog: AlertDialog
) : (ResponseBody) -> Unit {
    override fun invoke(result: ResponseBody) {
        // Skips everything only when the fragment is neither visible nor added.
        if (!owner.isVisible && !owner.isAdded) return
        owner.binding.btnSave?.isEnabled = true
        ApiTime.setGetInfoLogsDate("")
        owner.viewModel.getFreshDailyLogs(ddmmyyyy(datetime(owner.requireContext())))
        // The dialog is dismissed before the back stack is popped, so it does not outlive the
        // screen that showed it.
        dialog.dismiss()
        owner.parentFragmentManager.popBackStack()
    }
}
