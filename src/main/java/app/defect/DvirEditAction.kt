package app.defect

import com.caltafen.domain.model.DvirData
import app.belrovan.ui.LogScreenRoute as DvirListScreen

// Saves the edited DVIR, ends signing and returns to the DVIR list
suspend fun DvirEditAction(screenModel: DvirSignModel, data: DvirData) {
    screenModel.editDvirUseCase(data)
    // Signing is cleared only after the save returns.
    screenModel.signingState.value = false
    // Pops every screen above DvirListScreen.
    screenModel.navigator.popUntil(DvirListScreen::class.java)
}
