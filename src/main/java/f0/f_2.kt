// Popup's measure policy under its minified holder: a library internal that no path of the program reaches.
package f0

import androidx.compose.ui.layout.MeasurePolicy

object f_2 {
    @JvmField val a: MeasurePolicy = MeasurePolicy { _, _ -> throw UnsupportedOperationException() }
}
