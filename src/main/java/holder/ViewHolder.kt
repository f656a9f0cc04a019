// The view holder DutyGraphUtils.rememberViewHolder/renderContentBox stand on, under the package compiled code names.
// Its compiled bodies are not in the tree, and nothing in the build calls renderContentBox, renderCenteredContent or
// rememberViewHolder: these throw if reached.
package holder

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier

class ViewHolder(view: View, owner: Any?, onDetached: () -> Unit) {
    fun dispose(): Unit = throw UnsupportedOperationException()
}

val LocalViewHolder = staticCompositionLocalOf<ViewHolder> { throw UnsupportedOperationException() }

@Composable
fun ViewHolderContent(modifier: Modifier, anchorState: MutableState<Any?>, content: @Composable () -> Unit): Unit =
    throw UnsupportedOperationException()
