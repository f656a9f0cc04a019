package app.caltevik

import app.defect.DvirScreen
import com.caltafen.domain.model.DvirData

class SendDvirCoroutine(
    private val viewModel: DefectsViewModel,
    private val dvirData: DvirData,
    private val sendNow: Boolean
) {

    /**
     * sendNow is passed through as isSend on the screen opened for dvirData.
     */
    suspend operator fun invoke() {
        viewModel.appNavigator.navigate(
            DvirScreen(
                dvirData = dvirData,
                isReadOnly = sendNow,
            )
        )
    }

}
