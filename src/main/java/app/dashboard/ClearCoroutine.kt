/*
 * Sends the view model's bluetoothHelper navigator to an UpdateScreen built with null.
 */
package app.dashboard

import app.update2.UpdateScreen

class ClearCoroutine(val viewModel: HomeViewModel) {
   suspend operator fun invoke() {
      val router = this.viewModel.bluetoothHelper;
      router.navigator.navigate(UpdateScreen(null));
   }
}
