// foundation's text-field internals that app/belrovan/signing/DvirScreenLambda (cases 1, 2) names: the cursor's blink
// state, the field's modifier node holder and its input session; library internals with no public form under readable
// names, which no path of the program reaches.
package app.ui.textfield

import androidx.compose.runtime.MutableFloatState
import app.ui.input.ImeSettings
import app.ui.input.TextValue
import app.ui.platform.PlatformService
import app.ui.text.TextController

abstract class CursorBlinkState {
    abstract val alpha: MutableFloatState
}

abstract class TextFieldNodeHolder {
    abstract val node: Node?

    abstract class Node {
        abstract val nodeState: Any?
        abstract val nodeManager: Any?
    }
}

abstract class TextFieldSession {
    abstract var textValue: TextValue
    abstract var imeSettings: ImeSettings
    abstract var inputHandler: Any
    abstract var textController: TextController
    abstract var nodeState: Any?
    abstract var nodeManager: Any?
    abstract var platformService: PlatformService?
}
