package app.caltevik

import app.defect.DvirScreen
import com.caltafen.domain.model.DvirData
import kotlin.coroutines.Continuation

class SendDvirCoroutine(
    private val viewModel: DefectsViewModel,
    private val dvirData: DvirData,
    private val isEdit: Boolean
) {
    constructor(viewModel: DefectsViewModel, dvirData: DvirData, isEdit: Boolean, continuation: Continuation<*>?) : this(viewModel, dvirData, isEdit)

    /**
     * Opens the signing screen for dvirData; isEdit (the form had a DVIR) makes it an edit of that DVIR.
     */
    suspend operator fun invoke() {
        viewModel.appNavigator.navigate(
            DvirScreen(
                dvirData = dvirData,
                isEdit = isEdit,
            )
        )
    }

}
