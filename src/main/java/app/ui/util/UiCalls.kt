// Screen helpers under the names the log edit screen imports them by (utils holds them).
package app.ui.util

import android.content.res.Configuration
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.dp
import utils.noRippleClickable as noRipple

fun isLandscape(configuration: Configuration): Boolean = utils.isLandscape(configuration)

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = noRipple(onClick)

/** A card's shadow: 2 dp under a 12 dp rounded shape. */
fun Modifier.defaultShadow(): Modifier = shadow(2.dp, RoundedCornerShape(12.dp))
