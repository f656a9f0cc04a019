/*
 * Serves as a restart lambda that calls LogbookScreen.ScreenContent again with the captured view
 * model, flags and defaults, setting the lowest changed bit so the call is redone; the force value
 * it receives is not used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dashboard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

class ReloadFunction(
   val screen: LogbookScreen,
   val viewModel: HomeViewModel,
   val item: Boolean,
   val useCurrent: Boolean,
   val changed: Int,
   val defaults: Int
) : (Composer, Int) -> Unit {
   override operator fun invoke(composer: Composer, force: Int) {
      this.screen.ScreenContent(this.viewModel, this.item, this.useCurrent, composer, updateChangedFlags(this.changed or 1), this.defaults);
   }
}
