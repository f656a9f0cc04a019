/*
 * Replaces the model's unsigned-date list with the given list, or empties it when that list is
 * null, then removes dates that are now signed from the selection.
 */
package app.certify

import com.caltafen.domain.model.UnsignedDates

suspend fun SyncUnsignedDates(
    screenModel: CertifyScreenModel,
    dateList: List<UnsignedDates>?
) {
    screenModel.unsignedDates.clear()
    dateList?.let(screenModel.unsignedDates::addAll)
    dateList?.let { dates ->
        dates.forEach { date ->
            if (date.signed == true && date.date in screenModel.selectedDates) {
                screenModel.selectedDates.remove(date.date)
            }
        }
    }
}
