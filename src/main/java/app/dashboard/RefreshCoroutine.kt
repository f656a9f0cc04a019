/*
 * Sends the view model's bluetoothHelper navigator to a ScreenContent built with 1.
 */
package app.dashboard

import app.devices.ScreenContent

class RefreshCoroutine(val viewModel: HomeViewModel) {
   suspend operator fun invoke() {
      val router = this.viewModel.bluetoothHelper;
      router.navigator.navigate(ScreenContent(1));
   }
}
