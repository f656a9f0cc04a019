package app.coroutines

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The pieces UpdateScreenContent's third form names: a merged Material button body (its colours,
 * whose content colour is f, and its row), which nothing in the program builds.
 */
class B2_2(val f: Color)

@Suppress("UNUSED_PARAMETER")
fun O2_2(kind: Int, padding: x.w_2, content: h0.d_2, pendingUpdate: Boolean): @Composable () -> Unit = {}
