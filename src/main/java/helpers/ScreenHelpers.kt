package helpers

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import utils.adaptiveDp

/** A tablet: 600dp or more on its smallest side. */
fun Configuration.isTabletSize(): Boolean = smallestScreenWidthDp >= 600

fun Configuration.isLandscapeMode(): Boolean = utils.isLandscape(this)

/** This many dp, scaled like the layout ("big version"). */
@Composable
fun Int.scaledDp(): Dp = adaptiveDp(this)
