package app.ui.common

import android.content.res.Configuration

/** A phone-sized screen: under 600 dp wide. */
fun isCompact(configuration: Configuration): Boolean = configuration.screenWidthDp < 600

fun isLandscape(configuration: Configuration): Boolean = utils.isLandscape(configuration)

/** A size in dp scaled for the big version (utils.adaptiveDp), under the name the home screen calls it by. */
@androidx.compose.runtime.Composable
fun sizeFor(size: Int): androidx.compose.ui.unit.Dp = utils.adaptiveDp(size)

/** A phone held upright: narrow and in portrait. */
fun isMobilePortrait(configuration: Configuration): Boolean = isCompact(configuration) && utils.isPortrait(configuration)

/** A text size scaled with the app's zoom (app.ui.sizing.textSize). */
@androidx.compose.runtime.Composable
fun textSize(size: Int): androidx.compose.ui.unit.TextUnit = app.ui.sizing.textSize(size)
