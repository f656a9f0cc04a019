// ui's PopupLayout under its minified name: a library internal that no path of the program reaches; j updates its dismiss action and layout direction.
package f0

import androidx.compose.ui.unit.LayoutDirection

abstract class i_2 {
    // Whether the popup's position is known (it is drawn only then).
    abstract val C: androidx.compose.runtime.State<*>
    abstract fun j(onDismissRequest: () -> Unit, layoutDirection: LayoutDirection)
}
