// Compose's Column measure policy type under its minified name.
@file:JvmName("y_2Kt")
package I

import androidx.compose.ui.layout.MeasurePolicy

typealias y_2 = MeasurePolicy
