package app.ui.util

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// The sizing and click helpers under the names the DVIR details call them by.

fun Modifier.appClickable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

@Composable
fun scaledDp(size: Int): Dp = utils.scaledDp(size)

@Composable
fun scaledSp(size: Dp): TextUnit = utils.dpToSp(size)
