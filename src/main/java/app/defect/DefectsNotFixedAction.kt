package app.defect

import androidx.compose.runtime.MutableState
import app.signature.SignaturePad
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The "defects not fixed" choice on the DVIR sign screen. It was built into one class with the
 * login action (LoginAction, handler 0); its argument, the checkbox value, is not read.
 */
class DefectsNotFixedAction(
    private val screen: DefectScreen,
    private val status: ObjectRef<String?>,
    private val screenModel: DefectScreenModel,
    private val checkBoxNeedCorrection: MutableState<Boolean>,
    private val checkBoxCorrected: MutableState<Boolean>,
    private val mechanicDrew: MutableState<Boolean>,
    private val mechanicPad: ObjectRef<SignaturePad?>
) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        // Mark the defects as needing correction once, then reset the mechanic pad
        if (!screen.isSigned && status.element != "Working on it") {
            // Needs-correction on, corrected off, mechanic-drew on.
            checkBoxNeedCorrection.value = true
            checkBoxCorrected.value = false
            mechanicDrew.value = true
            status.element = "Working on it"
            // The pad re-layout and clear run 200 ms later in the screen model scope.
            screenModel.screenModelScope.launch(block = PadLayoutDelay(mechanicPad))
        }
        screenModel.analytics.send(AnalyticsEvents.DvirSignPage.defectsNotFixedButton)
    }
}
