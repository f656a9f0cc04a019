package app.ui.common

import android.content.res.Configuration

/** A phone-sized screen: under 600 dp wide. */
fun isCompact(configuration: Configuration): Boolean = configuration.screenWidthDp < 600

fun isLandscape(configuration: Configuration): Boolean = utils.isLandscape(configuration)

/** A phone held upright: narrow and in portrait. */
fun isMobilePortrait(configuration: Configuration): Boolean = isCompact(configuration) && utils.isPortrait(configuration)

/** A text size scaled with the app's zoom (app.ui.sizing.textSize). */
@androidx.compose.runtime.Composable
fun textSize(size: Int): androidx.compose.ui.unit.TextUnit = app.ui.sizing.textSize(size)
