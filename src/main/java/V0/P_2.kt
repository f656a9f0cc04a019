// Compose's MeasurePolicy under its minified name.
@file:JvmName("P_2Kt")
package V0

import androidx.compose.ui.layout.MeasurePolicy

typealias P_2 = MeasurePolicy
