package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import utils.adaptiveDp
import utils.dpToSp

/** This many dp, enlarged in the big version layout. */
val Int.scaledDp: Dp
    @Composable get() = adaptiveDp(this)

/** A text size of this many dp, whatever the font scale. */
val Dp.textSp: TextUnit
    @Composable get() = dpToSp(this)

/** A soft shadow of [color] under a card with rounded corners. */
fun Modifier.coloredShadow(color: Color = Color(0x1A000000)): Modifier =
    shadow(elevation = 2.dp, shape = RoundedCornerShape(12.dp), ambientColor = color, spotColor = color)
