// Compose's SemanticsPropertyReceiver under its minified name (set as g in UiCalls.kt).
@file:JvmName("k_2Kt")
package f1

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

typealias k_2 = SemanticsPropertyReceiver
