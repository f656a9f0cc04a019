// The swipeable station card's confirm callback under its compiled name (kind 4): every dismiss value is accepted.
package swipe

import androidx.compose.material.DismissValue

@Suppress("DEPRECATION")
class SwipeConfirmLambda(private val kind: Int) : (DismissValue) -> Boolean {
    override fun invoke(value: DismissValue): Boolean = true
}
