package app.coroutines

import androidx.compose.runtime.Composable

/**
 * The pieces UpdateScreenContent's third form names, which nothing in the program builds: material3's
 * TimePickerColors under their minified name (its f, the clock dial's unselected content colour, is an
 * extension in TextCalls.kt), and the form's row.
 */
typealias B2_2 = androidx.compose.material3.TimePickerColors

@Suppress("UNUSED_PARAMETER")
fun O2_2(kind: Int, padding: x.w_2, content: h0.d_2, pendingUpdate: Boolean): @Composable () -> Unit = {}
