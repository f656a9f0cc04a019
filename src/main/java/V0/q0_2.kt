// Compose's SubcomposeMeasureScope under its minified name (subcompose as A0 in UiCalls.kt).
@file:JvmName("q0_2Kt")
package V0

import androidx.compose.ui.layout.SubcomposeMeasureScope

typealias q0_2 = SubcomposeMeasureScope
