/*
 * Runs the view model's unsignedCheck once from a suspending context.
 */
package app.dashboard

class LoadUnsignedCoroutine(val viewModel: HomeViewModel) {
   suspend operator fun invoke() {
      this.viewModel.unsignedCheck.invoke();
   }
}
