/*
 * Moves focus through the controller on a keyboard action, and the case index fixed at
 * construction picks the moveFocus argument. The casts throw unless the controller is a
 * FocusControllerImpl and param is a KeyboardActionScope.
 */
package app.documents

import app.focus.FocusControllerImpl
import app.focus.FocusController
import app.func.UnaryLambda
import app.support.KeyboardActionScope

internal class FocusNextAction(
    private val focusManager: FocusController,
    private val caseIndex: Int,
) : UnaryLambda {
  override fun invoke(param: Any?) {
    val action = param as KeyboardActionScope
    when (caseIndex) {
      0 -> {
        (focusManager as FocusControllerImpl).moveFocus(6)
      }
      1 -> {
        (focusManager as FocusControllerImpl).moveFocus(6)
      }
      // Case 2 alone passes 4, while cases 0, 1, 3 and any other index pass 6.
      2 -> {
        (focusManager as FocusControllerImpl).moveFocus(4)
      }
      3 -> {
        (focusManager as FocusControllerImpl).moveFocus(6)
      }
      else -> {
        (focusManager as FocusControllerImpl).moveFocus(6)
      }
    }
  }
}
