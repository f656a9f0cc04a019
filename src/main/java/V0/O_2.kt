// Compose's Measurable under its minified name (measure as B in UiCalls.kt).
@file:JvmName("O_2Kt")
package V0

import androidx.compose.ui.layout.Measurable

typealias O_2 = Measurable
