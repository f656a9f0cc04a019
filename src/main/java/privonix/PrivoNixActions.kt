/*
 * Maps a fixed kind code to one action on the screen model. Many codes share an action: reloading
 * logs, saving with false, navigating back or clearing remarks, and every code above 18 clears
 * remarks. Code 1 builds the note from the remarks list, and code 2 starts an offline save only
 * when a log is pending.
 */
package privonix

import com.caltafen.core.utils.AnalyticsEvents

class PrivoNixActions(
    val model: PrivoNixScreenModel,
    val kind: Int,
) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> model.showOfflineWarning.value = false
            1 -> {
                // Rebuild the note from all checked remarks
                model.dutyNote.value = ""
                for (remark in model.remarks) {
                    if (remark.checked == true) {
                        // Checked texts are joined with no separator, so checked "A" and "C"
                        // around an unchecked "B" give "AC".
                        model.dutyNote.value = "${model.dutyNote.value}${remark.remark}"
                    }
                }
                model.quickNoteVisible.value = false
                // Saves only when a document error was flagged, and clears the flag before saving.
                if (model.hasDocumentError) {
                    model.hasDocumentError = false
                    model.savePrivoNix(false)
                }
            }
            2 -> {
                // After PrivoNixCallback kind 2 nulls pendingLog, this code does nothing.
                if (model.pendingLog.value != null) {
                    K8.B_2.z(
                        f8.f_2.n(model),
                        null,
                        null,
                        OfflineLogSaveCoroutine(model, null),
                        3,
                    )
                }
            }
            3 -> model.reloadLogs()
            4 -> {
                model.reloadLogs()
                model.analiticsHelper.send(AnalyticsEvents.PrivoNixPage.backButton)
            }
            5 -> model.reloadLogs()
            6 -> model.savePrivoNix(false)
            7 -> model.navigateBack()
            8 -> model.navigateBack()
            9 -> model.navigateBack()
            10 -> model.clearRemarks()
            11 -> model.clearRemarks()
            12 -> {
                model.reloadLogs()
                model.analiticsHelper.send(AnalyticsEvents.PrivoNixPage.backButton)
            }
            13 -> model.reloadLogs()
            14 -> model.savePrivoNix(false)
            15 -> model.navigateBack()
            16 -> model.navigateBack()
            17 -> model.navigateBack()
            18 -> model.navigateBack()
            19 -> model.clearRemarks()
            else -> model.clearRemarks()
        }
        return Unit
    }
}
