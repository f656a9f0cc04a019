/*
 * Handles the response to a duty update: re-enables saving, requests fresh daily logs for today's
 * date and dismisses the owning fragment.
 */
package com.dralator.app.ui.logbook.update_duty

import android.util.Log
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.pref.ApiTime
import okhttp3.ResponseBody
import com.dralator.app.pref.setGetInfoLogsDate

class DutyRefreshHandler(
    private val owner: UpdateDutyFragment
) : (ResponseBody) -> Unit {
    override fun invoke(dailyLogs: ResponseBody) {
        // Returns early only when the fragment is neither visible nor added.
        if (!owner.isVisible && !owner.isAdded) {
            Log.e("TAG", "fragment not added")
            return
        }
        owner.binding.btnSave.isEnabled = true
        ApiTime.setGetInfoLogsDate("")
        owner.viewModel.getFreshDailyLogs(ddmmyyyy(datetime(owner.requireContext())))
        owner.dismiss()
    }
}
