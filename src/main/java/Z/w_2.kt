// foundation's internal keyboard-action runner (a: run the action for an IME action): stands in for the library's internal class (it does nothing here).
package Z

import androidx.compose.ui.text.input.ImeAction

class w_2 {
    fun a(action: ImeAction) = Unit
}
