package app.utils

import android.content.res.Configuration
import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/** The screen is wider than tall. */
val Configuration.isLandscape: Boolean
    get() = orientation == Configuration.ORIENTATION_LANDSCAPE

/** A line of information text in [style]. */
@Composable
fun showInfoText(text: String, style: TextStyle, modifier: Modifier) = Text(text, modifier, style = style)

/** A tap on it runs [onClick]. */
fun Modifier.simpleClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
