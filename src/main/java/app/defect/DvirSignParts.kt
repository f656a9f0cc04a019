package app.defect

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.StateCallback
import app.signature.SignaturePad
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener
import components.PrimaryButton
import components.ScreenTopBar
import image.ImageTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The signing screen's other names: the screen, its model, and the pads' listener.
typealias DefectScreen = DvirScreen
typealias DefectScreenModel = DvirSignModel
typealias DvirScreenModel = DvirSignModel
typealias SignedListener = StateCallback

/** The title (signed: Complete, read-only: Edit, else Create); back leaves the screen. */
@Composable
fun DvirTopBar(screen: DvirScreen, screenModel: DvirSignModel) {
    val title = if (screen.isSigned) "Complete" else if (screen.isReadOnly) "Edit" else "Create"
    ScreenTopBar(title, onBack = {
        screenModel.screenModelScope.launch { DvirLoadAction(screenModel) }
        screenModel.analytics.send(AnalyticsEvents.DvirSignPage.backButton)
    })
}

/** Save, while the report is not signed yet: enabled once the driver (and, for fixed defects, the mechanic) signed. */
@Composable
fun DvirBottomBar(
    screen: DvirScreen,
    showDateRulesDialog: MutableState<Boolean>,
    showDiscardChangesDialog: MutableState<Boolean>,
    screenModel: DvirSignModel,
    dvirStatus: String,
    screenState: Any?,
    previousScreenState: Any?,
) {
    if (screen.isSigned) return
    PrimaryButton(
        Modifier.padding(12.dp),
        "Save",
        { screenModel.save(screen, dvirStatus) },
        screenModel.driverDrew.value && (!screenModel.checkBoxCorrected.value || screenModel.mechanicDrew.value),
    )
}

/** The signing screen's body: DefectSignatureContent over the model's pads and checkboxes. */
@Composable
fun SignatureScreenContent(
    padding: PaddingValues,
    isTablet: Boolean,
    screenModel: DvirSignModel,
    dvirStatus: String,
    screen: DvirScreen,
    defectsScreenState: MutableState<Boolean>,
    imageViewState: MutableState<Boolean>,
    showDiscardChangesDialog: MutableState<Boolean>,
    screenState: Any?,
    scope: CoroutineScope,
    showDateRulesDialog: MutableState<Boolean>,
    previousScreenState: Any?,
) {
    val model = screenModel
    val notFixed = DefectsNotFixedAction(screen, model.status, model, defectsScreenState, model.checkBoxCorrected, model.mechanicDrew, model.mechanicPad)
    val fixed = {
        if (!screen.isSigned) {
            defectsScreenState.value = false
            model.checkBoxCorrected.value = true
            model.mechanicDrew.value = false
            model.status.element = "Fixed"
        }
        model.analytics.send(AnalyticsEvents.DvirSignPage.defectsFixedButton)
    }
    DefectSignatureContent(
        padding, isTablet, model, model.status.element ?: dvirStatus, screen.isReadOnly,
        defectsScreenState, model.checkBoxCorrected,
        { notFixed(true) }, notFixed, fixed, { fixed() },
        { context: Context -> DriverSignatureFactory(model.driverPad, screen, scope, model.driverDrew, model.checkBoxCorrected, model.mechanicDrew, 0)(context) as View },
        { context: Context -> SignaturePadFactory(model.mechanicPad, model.mechanicDrew, 1)(context) as View },
        SignatureClearAction(model.driverPad, model, 0),
        SignatureClearAction(model.mechanicPad, model, 1),
        { Icon(Icons.Filled.Clear, "driver_signature_clear") },
        { Icon(Icons.Filled.Clear, "mechanic_signature_clear") },
        { CircularProgressIndicator() },
    )
}

/** The driver pad's listener: signing marks the driver signed, and no mechanic signature is due unless the defects are fixed. */
class DriverSignedListener(
    private val driverDrew: MutableState<Boolean>,
    private val checkBoxCorrected: MutableState<Boolean>,
    private val mechanicDrew: MutableState<Boolean>,
    private val code: Int,
) : OnSignedListener {
    override fun onStartSigning() {}

    override fun onSigned() {
        driverDrew.value = true
        if (!checkBoxCorrected.value) mechanicDrew.value = true
    }

    override fun onClear() {
        driverDrew.value = false
    }
}

class LoadSignatureImage(private val screen: DvirScreen, private val pad: SignaturePad) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DvirImageLoadTask(screen, pad)
}

class LoadSignatureThumbnail(private val screen: DvirScreen, private val pad: SignaturePad) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = DvirThumbnailLoadTask(screen, pad)
}

/** A downloaded signature on its pad; a failed download (null) leaves the pad as it is. */
fun DvirImageApplyTask(target: ImageTarget, bitmap: Bitmap?) {
    if (bitmap != null) target.setSignatureBitmap(bitmap)
}

fun DvirThumbnailApplyTask(target: ImageTarget, bitmap: Bitmap?) = DvirImageApplyTask(target, bitmap)
