// The timeline dialog's state and body (DutyGraphUtils.renderTimeline) under the package compiled code names. Their
// compiled bodies are not in the tree, and nothing in the build calls renderTimeline: the body throws if reached.
package dialogs

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

abstract class DialogState

@Composable
fun TimerDialogContent(
    background: Color, state: DialogState, scrollState: ScrollState, contentColor: Color, borderColor: Color, context: Context,
): Unit = throw UnsupportedOperationException()
