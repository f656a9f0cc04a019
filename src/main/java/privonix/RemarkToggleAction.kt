/*
 * Toggles a remark's checked flag in the model's remark list, refusing to check a remark whose
 * text plus the allowance exceeds 60 characters. Both kind branches apply the same rule.
 */
package privonix

import android.content.Context
import com.caltafen.domain.model.RemarkData
import app.sidesheet.UiUtils

class RemarkToggleAction(
    val extraLength: Int,
    val model: PrivoNixScreenModel,
    val context: Context,
    val kind: Int,
) : (RemarkData) -> Unit {
    override fun invoke(p1: RemarkData) {
        val remark = p1
        if (kind == 0) {
            // An unchecked remark that would exceed 60 characters is refused
            val isTooLong = remark.checked != true && remark.remark.length + extraLength > 60
            // For example, 50 characters plus an allowance of 15 gives 65, which is refused, while
            // a checked remark can always be unchecked.
            if (isTooLong) {
                UiUtils.vibrate(context, 100L)
            } else {
                val list = model.remarks
                // The remark must be found in model.remarks by equality, and its element is
                // replaced with a copy that has the flag flipped.
                list[list.indexOf(remark)] = list[list.indexOf(remark)].copy(
                    checked = remark.checked != true,
                )
            }
        } else {
            val isTooLong = remark.checked != true && remark.remark.length + extraLength > 60
            if (isTooLong) {
                UiUtils.vibrate(context, 100L)
            } else {
                val list = model.remarks
                list[list.indexOf(remark)] = list[list.indexOf(remark)].copy(
                    checked = remark.checked != true,
                )
            }
        }
    }
}
