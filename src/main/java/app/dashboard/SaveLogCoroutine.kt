/*
 * Opens a LogDialogScreen for the given log and its id through the view model's bluetoothHelper
 * navigator.
 */
package app.dashboard

import app.duty.LogDialogScreen
import com.caltafen.domain.model.Log

class SaveLogCoroutine(val viewModel: HomeViewModel, val log: Log, val logId: String) {
   suspend operator fun invoke() {
      val router = this.viewModel.bluetoothHelper;
      router.navigator.navigate(LogDialogScreen(this.log, this.logId));
   }
}
