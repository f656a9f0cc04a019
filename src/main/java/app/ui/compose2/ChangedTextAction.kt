/*
 * Zero-argument callback that passes the stored changed text to onChangedTap.
 */
package app.ui.compose2

class ChangedTextAction(private val onChangedTap: (String) -> Unit, private val changed: String, private val mode: Int): Function0<Unit> {
  override operator fun invoke() { onChangedTap(changed) }
}
