/*
 * Sends the view model's bluetoothHelper navigator to a new DiagnosticScreen.
 */
package app.dashboard

import app.diagnostics.DiagnosticScreen

class FetchCoroutine(val viewModel: HomeViewModel) {
   suspend operator fun invoke() {
      val router = this.viewModel.bluetoothHelper;
      router.navigator.navigate(DiagnosticScreen());
   }
}
