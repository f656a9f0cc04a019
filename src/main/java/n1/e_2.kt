// Compose's DeleteSurroundingTextCommand (lengthBeforeCursor, lengthAfterCursor) under its minified name.
@file:JvmName("e_2Kt")
package n1

import androidx.compose.ui.text.input.DeleteSurroundingTextCommand

typealias e_2 = DeleteSurroundingTextCommand
