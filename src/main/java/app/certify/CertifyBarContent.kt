/*
 * Composable content of the certify bar: it picks the button label from the selection and draws
 * one padded app button whose click runs CertifyAction with kind 0.
 */
package app.certify

import androidx.compose.foundation.layout.a_2
import app.ui.components.Buttons
import app.ui.compose2.AppTheme
import com.caltafen.domain.model.UnsignedDates
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.D
import app.state.runtime.U

class CertifyBarContent(val screenModel: CertifyScreenModel) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        // Skip when nothing changed and the composer allows skipping
        if (((changed as Number).toInt() and 0xb) == 2 && currentComposer.D()) {
            currentComposer.U()
        } else {
            // The label is "Certify all" when nothing is selected or when the selection count
            // equals the number of unsigned dates. For example, 2 selected of 5 unsigned gives
            // "Certify selected (2)", and 5 of 5 gives "Certify all".
            val string: String = if (screenModel.selectedDates.size != 0) {
                val size = screenModel.selectedDates.size
                val g = screenModel.dates
                val arrayList = ArrayList<UnsignedDates?>()
                val iterator = g.listIterator()
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as UnsignedDates?)?.signed == false) {
                        arrayList.add(next)
                    }
                }
                if (size != arrayList.size) {
                    "Certify selected (" + screenModel.selectedDates.size + ")"
                } else {
                    "Certify all"
                }
            } else {
                "Certify all"
            }
            // A new click action is built on each call, and it uses the same count comparison to
            // choose its analytics event.
            Buttons.AppButton(AppTheme.landscapePadding(currentComposer, a_2.l(Modifier, 16)), string, CertifyAction(screenModel, 0), false, null, 0L, 0L, 0L, null, 0f, 0f, 0L, null, currentComposer, 0, 0, 8184)
        }
        return Unit
    }
}
