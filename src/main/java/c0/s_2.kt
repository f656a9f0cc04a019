// material's DropdownMenuItem under its minified holder (a null padding or interaction source takes its default).
package c0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call

object s_2 {
    /**
     * content arrives untyped and is cast to a RowScope composable. Because of erasure the cast
     * does not check the lambda's parameter types, so a mismatch surfaces only when the item's
     * content is invoked.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, contentPadding: PaddingValues?, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int,
    ) = composer.call {
        // Only contentPadding gets an explicit fallback,
        // MenuDefaults.DropdownMenuItemContentPadding. onClick, modifier and enabled go through
        // unchanged, so the caller must supply a non-null modifier.
        DropdownMenuItem(
            onClick, modifier, enabled, contentPadding ?: MenuDefaults.DropdownMenuItemContentPadding, interactionSource,
            content as @Composable RowScope.() -> Unit,
        )
    }
}
