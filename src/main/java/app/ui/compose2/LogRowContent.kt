/*
 * Renders a portrait log row using arguments captured when the object was built. The Composer
 * passed in is forwarded to LogItemRenderer.renderLogItemPortrait. The incoming markedChanged
 * argument is ignored, and the flags come from the stored changed value instead.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference

// Recomposes a log row with the arguments it was first drawn with
class LogRowContent(
    val log: () -> Log,
    val index: () -> Int,
    val isMobilePort: () -> Boolean,
    val highlighted: Boolean,
    val iPreference: IPreference,
    val analiticsHelper: AnaliticsHelper,
    val context: (Composer, Int) -> Context,
    val onAnnotateTap: (Log) -> Unit,
    val changed: Int,
    // Call site index; every variant behaves the same
    val variant: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        markedChanged: Int,
    ) {
        // The lowest bit is set on the stored flags before updateChangedFlags adjusts them. For
        // example, changed 0 becomes 1 and 6 becomes 7, whatever value the caller passes.
        val marked = updateChangedFlags(changed or 1)
        LogItemRenderer.renderLogItemPortrait(
            log,
            index,
            isMobilePort,
            highlighted,
            iPreference,
            analiticsHelper,
            context,
            onAnnotateTap,
            composer,
            marked,
        )
    }
}
