package swipe

import androidx.compose.runtime.Composer

/** An action a swiped row offers: its label and what it does. */
class SwipeAction(val label: String, val onAction: () -> Unit)

/** The swipe row's background (nothing behind the row). */
object SwipeSingletons {
    @JvmField val background: s0.b_2 = s0.b_2({ _: Any?, _: Composer, _: Int -> Unit }, false, 0)
}
