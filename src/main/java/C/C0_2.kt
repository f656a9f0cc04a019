// A merged one-argument lambda: kind 16 a confirm that does nothing with its argument (the firmware update's Retry), 25 the ELD device row's semantics.
package C

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class C0_2(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            25 -> (argument as SemanticsPropertyReceiver).contentDescription = "eld device"
        }
    }
}
