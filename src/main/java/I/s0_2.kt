// Compose's Row measure policy type under its minified name.
@file:JvmName("s0_2Kt")
package I

import androidx.compose.ui.layout.MeasurePolicy

typealias s0_2 = MeasurePolicy
