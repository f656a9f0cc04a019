// The names the home's connection card (ConnectionStatusContent) calls, handed on to the home's actions.
package app.ui.compose2

import app.dashboard.HomeViewModel
import app.ui.popup.BleListenerAction
import app.ui.popup.PopUps

/** The card's tap: the ELD button. */
fun EldButtonAction.onClick() = invoke()

/** The compact card's tap: the BLE action. */
fun BleListenerAction.onClick() = invoke()

/** Opens the latest diagnostic (code 3) or malfunction (code 1) event's pop-up (HomeClickAction 10 / 11); the image is the pop-up's. */
fun HomeViewModel.showPopup(popUp: PopUps, image: Int) =
    HomeClickAction(this, if (popUp == PopUps.INFORMATION_DIAGNOSTIC) 10 else 11)()
