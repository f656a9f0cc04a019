/*
 * Composes a LogItem when invoked inside composition, passing it the stored callbacks, enabled
 * flag, preferences and analytics helper.
 */
package app.ui.compose2

import androidx.compose.runtime.Composable
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference

class PdfToolbarContent(
    private val log: () -> Any?,
    private val index: () -> Any?,
    private val isEnabled: Boolean,
    private val preferences: IPreference,
    private val context: (Any?, Any?) -> Any?,
    private val analiticsHelper: AnaliticsHelper,
    private val onAnnotateTap: (Any?) -> Any?,
    private val flags: Int,
    private val mode: Int,
) {
    @Composable
    operator fun invoke() {
        // Both branches make the same LogItem call with the same arguments, so the output is the
        // same whatever the mode.
        when (mode) {
            0 -> LogItem(log, index, isEnabled, preferences, context, analiticsHelper, onAnnotateTap)
            else -> LogItem(log, index, isEnabled, preferences, context, analiticsHelper, onAnnotateTap)
        }
    }
}
