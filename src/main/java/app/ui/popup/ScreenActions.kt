/*
 * Single-argument callbacks on a DrivingScreenModel, chosen by type. Type 0 treats its argument as
 * h_2 and calls q with the reporting service's item count and an s0.b_2 built from
 * K.g_2(screenModel, 2). Every other type casts the argument to ReportType, clears isShowingPopup
 * and calls sendReport with the type's code and null.
 */
package app.ui.popup

import K.h_2
import bleScan.ReportType

class ScreenActions(val screenModel: DrivingScreenModel, val type: Int) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        when (type) {
            0 -> {
                val content = p1 as h_2
                val item = screenModel.reportingService.items
                val initialIndex = K.g_2(screenModel, 2)
                content.q(item.size, s0.b_2(initialIndex, true, 2140258975))
            }
            1 -> {
                val item = p1 as ReportType
                // The popup flag is cleared before sending, so it is already false while
                // sendReport runs.
                screenModel.isShowingPopup.value = false
                screenModel.sendReport(item.code, null)
            }
            2 -> {
                val item = p1 as ReportType
                screenModel.isShowingPopup.value = false
                screenModel.sendReport(item.code, null)
            }

            else -> {
                val item = p1 as ReportType
                screenModel.isShowingPopup.value = false
                screenModel.sendReport(item.code, null)
            }
        }
        return Unit
    }
}
