package app.compose.util

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import utils.adaptiveDp

/** This many dp scaled like the layout ("big version"), under the name DisconnectedContent calls. */
@Composable
fun Int.scale(): Float = adaptiveDp(this).value

/** This many dp scaled like the layout (adaptiveDp), under the name the login banner and card call it by. */
val Int.sdp: Dp
    @Composable get() = adaptiveDp(this)

/** A text size that stays at this dp whatever the font scale. */
@Composable
fun Dp.dpToSp(): TextUnit = utils.dpToSp(this)

/** This many dp scaled like the layout, under the name the connection card calls. */
@Composable
fun scaledDp(size: Int): Dp = utils.scaledDp(size)

/** A text size of this many dp that stays whatever the font scale, under the name the connection card calls. */
@Composable
fun scaledSp(size: Int): TextUnit = utils.scaledSp(size)

/** A tap with no ripple. */
fun Modifier.clickableNoIndication(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** A low shadow under a card whose corners have this radius. */
fun Modifier.dropShadow(radius: Dp): Modifier = shadow(2.dp, RoundedCornerShape(radius))

/** The same text size, under the name the 'Recently logged in' title reads it by. */
val Dp.sp: TextUnit
    @Composable get() = utils.dpToSp(this)

/** This many dp scaled like the layout (adaptiveDp), under the name the inspection button reads it by. */
val Int.dpScaled: Dp
    @Composable get() = adaptiveDp(this)

/** A text size that stays at [size] whatever the font scale, under the name the inspection button calls. */
@Composable
fun dpToTextSize(size: Dp): TextUnit = utils.dpToSp(size)
