package app.defect

import android.content.Context
import android.graphics.Bitmap
import android.view.View
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.common.StateCallback
import app.belrovan.signing.DvirScreenLambda
import app.signature.SignaturePad
import app.state.runtime.call
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.github.gcacace.signaturepad.views.SignaturePad.OnSignedListener
import components.PrimaryButton
import image.ImageTarget
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

// The signing screen's other names: the screen, its model, and the pads' listener.
typealias DefectScreen = DvirScreen
typealias DefectScreenModel = DvirSignModel
typealias DvirScreenModel = DvirSignModel
typealias SignedListener = StateCallback

/** The title bar: the first commit's SignatureScreenContent over the model's checkboxes and pads. */
@Composable
fun DvirTopBar(screen: DvirScreen, screenModel: DvirSignModel) =
    SignatureScreenContent(screen, screenModel.checkBoxNeedCorrection, screenModel.checkBoxCorrected, screenModel, screenModel.driverPad, screenModel.mechanicPad, screenModel.signaturePad)(currentComposer, 0)

/** Nothing: Save is in the title bar (SignatureFooter); the date-rules and discard-changes dialogs these states are for have no body in the tree. */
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
}

/** SignatureScreenContent's back (kind 1, the only one called): the log day again. */
class ScreenModelAction(private val screenModel: DvirSignModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        screenModel.screenModelScope.launch { DvirLoadAction(screenModel) }
        screenModel.analytics.send(AnalyticsEvents.DvirSignPage.backButton)
    }
}

/**
 * SignatureScreenContent's footer: Save, while the report is not signed yet, enabled once the driver (and, for fixed
 * defects, the mechanic) signed. Save reads the model's pads, the ones the refs hold; the status is DvirScreen's rule.
 */
class SignatureFooter(
    private val state: DvirScreen,
    private val driverPadRef: ObjectRef<SignaturePad?>,
    private val screenModel: DvirSignModel,
    private val mechanicPadRef: ObjectRef<SignaturePad?>,
    private val signaturePadRef: ObjectRef<SignaturePad?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = composer.call {
        if (!state.isSigned) {
            PrimaryButton(
                Modifier.padding(horizontal = 12.dp).width(120.dp),
                "Save",
                { screenModel.save(state, if (!state.dvirData.defects.isNullOrEmpty()) "Working on it" else "No defects") },
                screenModel.driverDrew.value && (!screenModel.checkBoxCorrected.value || screenModel.mechanicDrew.value),
            )
        }
    }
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
    val notFixed = LoginAction(screen, model.status, model, defectsScreenState, model.checkBoxCorrected, model.mechanicDrew, model.mechanicPad)
    val fixed = DvirScreenLambda(model.status, model, model.checkBoxCorrected, defectsScreenState, model.mechanicDrew)
    DefectSignatureContent(
        padding, isTablet, model, model.status.element ?: dvirStatus, screen.isEdit,
        defectsScreenState, model.checkBoxCorrected,
        { notFixed(true) }, { notFixed(it) }, { fixed(null) }, { fixed(it) },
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
