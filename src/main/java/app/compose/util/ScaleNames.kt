package app.compose.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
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

/** The same text size, under the name the 'Recently logged in' title reads it by. */
val Dp.sp: TextUnit
    @Composable get() = utils.dpToSp(this)
