/*
 * Invoking this writes the position of document in radioOptions into the shared selectedOption
 * state; for example, the third entry gives index 2.
 */
package app.dashboard

import androidx.compose.runtime.MutableState
import com.caltafen.domain.model.LastDocument

/** Selects the radio option that belongs to [document]. */
class RadioOptionSelector(
    private val radioOptions: List<LastDocument>,
    private val document: LastDocument,
    private val selectedOption: MutableState<Int>,
    private val variant: Int,
) : () -> Unit {
    override fun invoke() {
        when (variant) {
            // Both variant branches assign the same index. indexOf compares with equals and yields
            // -1 when document is not in the list.
            0 -> selectedOption.value = radioOptions.indexOf(document)
            else -> selectedOption.value = radioOptions.indexOf(document)
        }
    }
}
