package utils

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.window.Dialog

/** The screen helpers under the holder name the screens call them by. */
object UiUtils {
    fun isLandscape(configuration: Configuration): Boolean = utils.isLandscape(configuration)

    /** A smallest width of 600dp or more. */
    fun isTablet(configuration: Configuration): Boolean = configuration.smallestScreenWidthDp >= 600

    @Composable
    fun scaledDp(size: Int): Dp = adaptiveDp(size)

    /** A screen 600dp wide or more. */
    fun isWideScreen(configuration: Configuration): Boolean = configuration.screenWidthDp >= 600

    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)
    fun clickableItem(modifier: Modifier, onClick: () -> Unit): Modifier = clickable(modifier, onClick)
    fun isLandscapeConfig(configuration: Configuration): Boolean = isLandscape(configuration)

    @Composable
    fun toSp(size: Dp): TextUnit = dpToSp(size)

    /** A spinner over the screen; [onDismiss] runs on back or an outside tap. */
    @Composable
    fun LoadingDialog(onDismiss: () -> Unit) {
        Dialog(onDismissRequest = onDismiss) {
            Box { CircularProgressIndicator() }
        }
    }
}
