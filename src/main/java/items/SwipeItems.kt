/*
 * Turns a swipe-to-dismiss entry into a Text of its title, composed through the call helper with
 * the given composer.
 */
package items

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.state.runtime.call
import model.SwipeEntry
import swipe.SwipeAction

/** A swipe-to-dismiss row: its entry's title. */
object SwipeItems {
    @JvmStatic
    fun SwipeToDismissItem(entry: SwipeEntry, first: SwipeAction, second: SwipeAction, third: SwipeAction, composer: Composer, changed: Int) =
        composer.call { Text(entry.title) }
}
