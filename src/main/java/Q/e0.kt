// Compose's KeyboardOptions under its minified name: the type and KeyboardOptions(keyboardType, imeAction) by their numbers, bits 4 and 8 of defaults clear when they are given (Default and Next's numbers in UiCalls.kt).
@file:JvmName("e0Kt")
package Q

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

typealias e0 = KeyboardOptions

fun e0(keyboardType: Int, imeAction: Int, defaults: Int): KeyboardOptions = KeyboardOptions(
    keyboardType = if (defaults and 4 != 0) KeyboardType.Unspecified else keyboardTypeOf(keyboardType),
    imeAction = if (defaults and 8 != 0) ImeAction.Unspecified else imeActionOf(imeAction)
)

/** KeyboardType of its number (1 Text ... 9 Decimal). */
fun keyboardTypeOf(value: Int): KeyboardType = listOf(
    KeyboardType.Text, KeyboardType.Ascii, KeyboardType.Number, KeyboardType.Phone, KeyboardType.Uri, KeyboardType.Email,
    KeyboardType.Password, KeyboardType.NumberPassword, KeyboardType.Decimal
).getOrElse(value - 1) { KeyboardType.Unspecified }

/** ImeAction of its number (0 None, 1 Default, 2 Go ... 7 Done). */
fun imeActionOf(value: Int): ImeAction = listOf(
    ImeAction.None, ImeAction.Default, ImeAction.Go, ImeAction.Search, ImeAction.Send, ImeAction.Previous, ImeAction.Next, ImeAction.Done
).getOrElse(value) { ImeAction.Unspecified }
