// Kotlin's name for compose-foundation's ClickableKt class, which Kotlin cannot name: clickable(enabled, onClickLabel, onClick) with its default mask.
@file:JvmName("ClickableKtAlias")
package androidx.compose.foundation

import androidx.compose.ui.Modifier

typealias ClickableKt = ClickableKtCalls

object ClickableKtCalls {
    @JvmStatic fun clickable(modifier: Modifier, enabled: Boolean, onClickLabel: String?, onClick: Function0<*>, defaults: Int): Modifier =
        a_2.e(modifier, enabled, onClickLabel, onClick, defaults)
}
