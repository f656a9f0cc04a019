// material3's Scaffold statics under their minified holder: a the FAB's spacing (in dp); a(...) Scaffold (a [defaults] bit keeps that parameter's default).
package app.coroutines

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor
import app.state.runtime.scopedContent

/**
 * All three a overloads end in the one taking a packed Long container colour: the Color overload
 * passes Color.value, the Any overload takes a Color or a Long (anything else fails its cast), so
 * default handling lives in that one only.
 */
object M1_2 {
    /**
     * A plain Float counted in dp, not a Dp value.
     */
    @JvmField val a: Float = 16f

    /** An absent slot (a null bar, host or button): draws nothing. */
    private val none: @Composable () -> Unit = {}

    /** a with the container colour as a Color (the app palette's slots). */
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: androidx.compose.ui.graphics.Color, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer,
        changed: Int, defaults: Int,
    ) = a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition, containerColor.value.toLong(), contentColor,
        contentWindowInsets, content, composer, changed, defaults,
    )

    /**
     * Turns the compiled call into material3's Scaffold: any null slot becomes the empty none
     * lambda, and [defaults] indices 0, 5, 6, 7 and 8 choose the library default for the modifier,
     * FAB position, container colour, content colour and insets, matching those parameters'
     * positions.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        // Resolved before the call because the default content colour is derived from it through
        // contentColorFor, so a custom container also changes the default content colour.
        val container = if (defaults.isDefault(6)) MaterialTheme.colorScheme.background else packedColor(containerColor)
        // content is wrapped by scopedContent so that it receives the scaffold's PaddingValues.
        Scaffold(
            if (defaults.isDefault(0) || modifier == null) Modifier else modifier,
            (topBar ?: none) as @Composable () -> Unit, (bottomBar ?: none) as @Composable () -> Unit,
            (snackbarHost ?: none) as @Composable () -> Unit, (floatingActionButton ?: none) as @Composable () -> Unit,
            if (defaults.isDefault(5)) FabPosition.End else when (floatingActionButtonPosition) {
                // Position codes map 0 to Start, 1 to Center and 3 to EndOverlay; 2 and every
                // other value, 7 for example, give End, and index 5 of [defaults] overrides the
                // code entirely.
                0 -> FabPosition.Start; 1 -> FabPosition.Center; 3 -> FabPosition.EndOverlay; else -> FabPosition.End
            },
            container,
            if (defaults.isDefault(7)) contentColorFor(container) else packedColor(contentColor),
            if (defaults.isDefault(8) || contentWindowInsets == null) ScaffoldDefaults.contentWindowInsets else contentWindowInsets,
            scopedContent<PaddingValues>(content),
        )
    }

    /** Scaffold, its container colour given as a packed value or as a Color (a night colour or the theme's). */
    @JvmStatic fun a(
        modifier: Modifier?, topBar: Any?, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, floatingActionButtonPosition: Int,
        containerColor: Any, contentColor: Long, contentWindowInsets: WindowInsets?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = a(
        modifier, topBar, bottomBar, snackbarHost, floatingActionButton, floatingActionButtonPosition,
        if (containerColor is androidx.compose.ui.graphics.Color) containerColor.value.toLong() else containerColor as Long,
        contentColor, contentWindowInsets, content, composer, changed, defaults,
    )
}
