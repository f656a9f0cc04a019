package extensions

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dimens.DimensionUtils
import utils.noRippleClickable as noRipple

// The scaled sizes and the ripple-less click with the composer passed, as the home's merged bodies (ScreenContentLambda) call them.

fun scaledDp(size: Int, composer: Composer): Float = DimensionUtils.scaledDp(size, composer)

fun dpToSp(size: Float, composer: Composer): Long = DimensionUtils.toSp(size, composer)

fun noRippleClickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.noRipple(onClick)
