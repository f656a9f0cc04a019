// Compose's KeyboardActions under its minified name: the type and KeyboardActions(onDone, onNext), bits 1 and 4 of defaults clear when they are given (Default in UiCalls.kt).
@file:JvmName("d0Kt")
package Q

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions

typealias d0 = KeyboardActions

@Suppress("UNCHECKED_CAST")
fun d0(onDone: Function1<*, *>?, onNext: Function1<*, *>?, defaults: Int): KeyboardActions = KeyboardActions(
    onDone = if (defaults and 1 != 0) null else onDone?.let { { (it as Function1<KeyboardActionScope, *>)(this) } },
    onNext = if (defaults and 4 != 0) null else onNext?.let { { (it as Function1<KeyboardActionScope, *>)(this) } }
)
