package utils

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.shadow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.caltafen.core.prefs.UserPref

/**
 * A size in dp for the "big version" layout: 1.25x on zoomed compact screens and on expanded
 * screens in portrait, 1.5x otherwise; unchanged while the big version is off.
 */
@Composable
fun adaptiveDp(size: Int): Dp {
    if (!UserPref.bigVersion.value) return size.dp
    val configuration = LocalConfiguration.current
    val compact = configuration.smallestScreenWidthDp < 600
    return if ((compact && UserPref.zoomEnabled.value) || (!compact && isPortrait(configuration))) {
        (size * 1.25).toInt().dp
    } else {
        (size * 1.5).toInt().dp
    }
}

/**
 * A text size that stays at the given dp whatever the font scale.
 */
@Composable
fun dpToSp(size: Dp): TextUnit = (size.value / LocalDensity.current.fontScale).sp

/** A size the layout measured in pixels, in dp. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

fun isLandscape(configuration: Configuration): Boolean =
    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

fun isPortrait(configuration: Configuration): Boolean =
    configuration.orientation == Configuration.ORIENTATION_PORTRAIT

fun isLandscapeOrientation(configuration: Configuration): Boolean = isLandscape(configuration)

fun isPortraitOrientation(configuration: Configuration): Boolean = isPortrait(configuration)

/**
 * Clickable without the ripple.
 */
fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** A shadow of the given radius around a rounded card. */
fun Modifier.customShadow(shadowRadius: Dp): Modifier = shadow(shadowRadius, RoundedCornerShape(shadowRadius))

/** adaptiveDp under the name the screens call it by. */
@Composable
fun scaledDp(size: Int): Dp = adaptiveDp(size)

@Composable
fun scaledDp(size: Dp): Dp = adaptiveDp(size.value.toInt())
