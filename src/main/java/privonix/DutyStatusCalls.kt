// The duty status screen's source-level names handed on to their compiled bodies (quick notes), and RemarkItem in the compiled form the emitted lambdas call.
package privonix

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.state.runtime.isDefault
import com.caltafen.domain.model.RemarkData

/** The quick notes sheet of DutyStatusScreen: its compiled body is NotesContent. */
@Composable
fun QuickNoteContent(isPortrait: Boolean, viewModel: PrivoNixViewModel, screen: DutyStatusScreen, remarkSize: Int, context: Context) =
    NotesContent(isPortrait, viewModel, screen, remarkSize, context)

/** One grid item per remark, drawn by the compiled list builder. */
fun LazyGridScope.quickNoteItems(viewModel: PrivoNixViewModel, remarkItem: DutyStatusScreen, noteLength: Int, context: Context) {
    items(viewModel.remarks.size) { index ->
        RemarkItemsBuilder(remarkItem, ArrayList(viewModel.remarks), noteLength, viewModel, context)(this, index, currentComposer, 0)
    }
}

/** RemarkItem as compiled code calls it; bit 1 of [defaults] keeps the default modifier. */
fun DutyStatusScreen.RemarkItem(item: RemarkData, modifier: Modifier?, onCheckedChange: (RemarkData) -> Unit, composer: Composer?, changed: Int, defaults: Int) =
    composer!!.call { RemarkItem(item, if (defaults.isDefault(1) || modifier == null) Modifier else modifier, onCheckedChange) }
