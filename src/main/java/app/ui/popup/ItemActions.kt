/*
 * A no-argument action for one ReportItem, chosen by type. Type 0 selects the item on the
 * reporting service directly. Types 1 and 2 launch ReportAnswerTask with true and false, and any
 * other value launches ReportItemTask. Each launch goes through K8.B_2.z with
 * f8.f_2.n(screenModel), two nulls and 3.
 */
package app.ui.popup

import K8.B_2
import reports.ReportItem
import app.func.a_2

class ItemActions(
    val screenModel: DrivingScreenModel,
    val item: ReportItem,
    val type: Int,
) : a_2 {

    override fun invoke(): Any {
        when (type) {
            0 -> {
                screenModel.reportingService.select(item)
            }

            1 -> {
                B_2.z(
                    f8.f_2.n(screenModel),
                    null,
                    null,
                    ReportAnswerTask(screenModel, item, true, null),
                    3
                )
            }

            2 -> {
                K8.B_2.z(
                    f8.f_2.n(screenModel),
                    null,
                    null,
                    ReportAnswerTask(screenModel, item, false, null),
                    3
                )
            }

            else -> {
                K8.B_2.z(
                    f8.f_2.n(screenModel), null,
                    null,
                    ReportItemTask(screenModel, item, null),
                    3
                )
            }
        }

        return Unit
    }
}
