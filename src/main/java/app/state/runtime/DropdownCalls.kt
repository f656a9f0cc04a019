// material's ExposedDropdownMenu as the home body's reason field calls it on its box scope (c0.o0_2), with the composer.
package app.state.runtime

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExposedDropdownMenuBoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** ExposedDropdownMenu(expanded, onDismissRequest, modifier, scrollState, content). */
@Suppress("UNCHECKED_CAST")
fun ExposedDropdownMenuBoxScope.a(
    expanded: Boolean, onDismissRequest: () -> Unit, modifier: Modifier?, scrollState: ScrollState?, content: Any,
    composer: Composer, changed: Int,
) = composer.call {
    ExposedDropdownMenu(
        expanded, onDismissRequest, modifier ?: Modifier, scrollState ?: rememberScrollState(),
        content as @Composable ColumnScope.() -> Unit,
    )
}
