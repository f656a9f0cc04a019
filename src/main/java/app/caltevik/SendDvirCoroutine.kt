package app.caltevik

import app.defect.DvirScreen
import com.caltafen.domain.model.DvirData
import kotlin.coroutines.Continuation

class SendDvirCoroutine(
    private val viewModel: DefectsViewModel,
    private val dvirData: DvirData,
    private val sendNow: Boolean
) {
    constructor(viewModel: DefectsViewModel, dvirData: DvirData, sendNow: Boolean, continuation: Continuation<*>?) : this(viewModel, dvirData, sendNow)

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
