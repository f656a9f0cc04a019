/*
 * Draws a full-width box with a circular progress indicator centred in it and tinted with the
 * theme's accent color, for use as a lazy list item.
 */
package app.belrovan.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalAppColors

/**
 * Because this is a top-level val rather than a function, every caller shares one lambda instance.
 */
val loadingItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = LocalAppColors.current.accent
        )
    }
}
