package bleScan

import androidx.compose.runtime.mutableStateListOf
import com.caltafen.domain.repository.IPreference

/** The road reports' store, on the app's preferences (the driving screen's reports). */
class PreferenceWrapper(val preference: IPreference) {
    val preferences get() = preference

    /** The road reports received (push road-event), and those the driver is alerted to. */
    val reportingMessageList = mutableStateListOf<ReportingEvent>()
    val reportingApprovedMessageList = ArrayList<ReportingEvent>()

    /** The nearby reports the driving screen asks the driver about (still there?), until answered. */
    val items get() = reportingMessageList

    /** The report the driver tapped (ItemActions' kind 0). */
    val selected = androidx.compose.runtime.mutableStateOf<ReportingEvent?>(null)

    fun select(item: ReportingEvent) {
        selected.value = item
    }
}
