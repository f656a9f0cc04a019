// foundation's text-field internals that app/belrovan/signing/DvirScreenLambda (cases 1, 2) names: the cursor's
// thickness (2 dp), the field's layout state and its text controller; library internals with no public form under readable
// names, which no path of the program reaches.
package app.ui.text

import androidx.compose.ui.text.TextLayoutResult

object CursorDefaults {
    val thickness = 2f
}

abstract class TextFieldLayoutState {
    abstract fun layoutResult(): LayoutHolder?

    abstract class LayoutHolder {
        abstract val layout: TextLayoutResult
    }
}

abstract class TextController
