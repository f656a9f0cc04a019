/*
 * Builds one remark row per call from the index in the second argument, wiring in a kind 1
 * RemarkToggleAction whose length allowance is this builder's changed value.
 */
package privonix
import app.state.runtime.*

import android.content.Context
import com.caltafen.domain.model.RemarkData
import androidx.compose.runtime.Composer

class RemarkItemsBuilder(
    val content: PrivoNixContent,
    val remarks: ArrayList<RemarkData>,
    val changed: Int,
    val model: PrivoNixScreenModel,
    val context: Context,
) : (Any?, Any?, Any?, Any?) -> Any {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?,
    ): Any {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val changedFlags = (p4 as Number).toInt()
        val dirty = if ((changedFlags and 0x70) == 0) {
            changedFlags or (if (composer.d(index)) 32 else 16)
        } else {
            changedFlags
        }
        // Skip the item when nothing changed and the composer allows skipping
        if ((dirty and 0x2d1) == 144 && composer.D()) {
            composer.U()
        } else {
            content.RemarkItem(
                remarks[index],
                null,
                RemarkToggleAction(changed, model, context, 1),
                composer,
                4104,
                2,
            )
        }
        return Unit
    }
}
