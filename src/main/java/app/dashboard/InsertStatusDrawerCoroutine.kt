package app.dashboard

import com.caltafen.core.enums.LogParameterEnum

suspend fun HomeViewModel.insertStatusDrawer() {
    // Opens the status change on the last status; with no last status it opens on ON_DUTY.
    bluetoothHelper.submitText(appModel.mLastStatus ?: LogParameterEnum.ON_DUTY.label)
}
