/*
 * Lays out the update banner inside the Scaffold's content padding, and fades the update card in
 * only while the view model holds update info. The card gets padding based on orientation, scrolls
 * horizontally, and hands its body to UpdateDialogContent through StyledBox.
 */
package app.update2

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import widgets.StyledBox

@Composable
fun UpdateBanner(viewModel: UpdateViewModel, isLandscape: Boolean, context:Context, paddingValues: PaddingValues) {
    Column(modifier = Modifier.padding(paddingValues)) {
        // Falls back to 0 when no update info is present.
        val versionCode = viewModel.updateApp.value?.versionCode ?: 0
        AnimatedVisibility(
            versionCode <= 760,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
        }
        // Visible only while updateApp has a value; a null value fades the whole card out.
        AnimatedVisibility(
            viewModel.updateApp.value != null,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Landscape uses 12 dp of side padding and portrait uses 16 dp. Horizontal scrolling
            // keeps wide content reachable on narrow screens.
            Box(
                modifier = Modifier
                    .padding(
                        horizontal = if (isLandscape) 12.dp else 16.dp,
                        vertical = 0.dp
                    )
                    .horizontalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                StyledBox(content = {
                    UpdateDialogContent(viewModel,context)
                })
            }
        }
    }
}
