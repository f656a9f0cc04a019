/*
 * Zero-argument callback that, whatever the mode value, first clears the location error flag and
 * then calls toPermission, in that order.
 */
package app.ui.compose2

import androidx.compose.runtime.MutableState

class DismissLocationErrorAction(private val locationError: MutableState<Boolean>, private val toPermission: () -> Unit, private val mode: Int): Function0<Unit> {
  override operator fun invoke() {
    if (mode == 0 || mode == 2) {
      locationError.value = false
      toPermission()
    } else {
      locationError.value = false
      toPermission()
    }
  }
}
