@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PROPERTY_TYPE")
// material3's app bar statics under their minified holder: a the single-row top app bar override local; a(...) TopAppBar.
package h0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.LocalSingleRowTopAppBarOverride
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.state.runtime.call

object k_2 {
    @JvmField val a = LocalSingleRowTopAppBarOverride

    /** TopAppBar(title, modifier, navigationIcon, actions, expandedHeight, windowInsets, colors); zero height takes its default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        title: Any, modifier: Modifier, navigationIcon: Any, actions: Any, expandedHeight: Float, windowInsets: WindowInsets,
        colors: TopAppBarColors, composer: Composer, changed: Int,
    ) = composer.call {
        TopAppBar(
            title as @Composable () -> Unit, modifier, navigationIcon as @Composable () -> Unit, actions as @Composable RowScope.() -> Unit,
            if (expandedHeight == 0f) TopAppBarDefaults.TopAppBarExpandedHeight else Dp(expandedHeight), windowInsets, colors,
        )
    }
}
