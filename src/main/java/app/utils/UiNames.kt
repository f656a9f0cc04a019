package app.utils

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.TextUnit
import app.sidesheet.UiUtils

/** The screen is wider than tall. */
val Configuration.isLandscape: Boolean
    get() = orientation == Configuration.ORIENTATION_LANDSCAPE

/** A line of information text in [style]. */
@Composable
fun showInfoText(text: String, style: TextStyle, modifier: Modifier) = Text(text, modifier, style = style)

/** A tap on it runs [onClick]. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** A text size of [size] dp (UiUtils.dpToTextSize), under the name the Platforms label calls it by. */
@Composable
fun dpToTextSize(size: Int): TextUnit = UiUtils.dpToTextSize(size)

/** A size in dp scaled for the big version (UiUtils.scaleIntForZoom). */
@Composable
fun scaleIntForZoom(size: Int): Int = UiUtils.scaleIntForZoom(size)

/** The network is connected (eld.util's check), under the name the co-driver document confirm calls it by. */
fun isNetworkConnected(context: Context): Boolean = eld.util.isNetworkConnected(context)
