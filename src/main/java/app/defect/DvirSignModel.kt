package app.defect

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import app.signature.SignaturePad
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.CreateDvirUseCase
import com.caltafen.domain.usecase.api_calls.EditDvirUseCase
import eld.util.showToast
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref.ObjectRef

/**
 * The DVIR signing screen's model (DvirScreen): creates or edits the report with the signatures.
 */
class DvirSignModel(
    val context: Context,
    val navigator: AppNavigator,
    val preference: IPreference,
    val editDvirUseCase: EditDvirUseCase,
    val createDvirUseCase: CreateDvirUseCase,
    val analytics: AnaliticsHelper,
) : ScreenModel {
    val driverPad = ObjectRef<SignaturePad?>()
    val mechanicPad = ObjectRef<SignaturePad?>()
    /** SignatureScreenContent's third pad ref; no pad of the screen is stored in it (to check). */
    val signaturePad = ObjectRef<SignaturePad?>()
    /** The status the defects checkboxes chose last ("Working on it" once marked not fixed). */
    val status = ObjectRef<String?>()
    val checkBoxCorrected: MutableState<Boolean> = mutableStateOf(false)
    /** SignatureScreenContent's needs-correction box; the body's box is DvirScreen's defectsScreenState (to check). */
    val checkBoxNeedCorrection: MutableState<Boolean> = mutableStateOf(false)
    val driverDrew: MutableState<Boolean> = mutableStateOf(false)
    /** True when no mechanic signature is pending. */
    val mechanicDrew: MutableState<Boolean> = mutableStateOf(true)
    /** True from Save until the report is stored. */
    val signingState: MutableState<Boolean> = mutableStateOf(false)
    val isSubmitting: MutableState<Boolean> get() = signingState

    /** Save: the signatures go to files, the report takes them and its status, then it is created or (edit) updated. */
    fun save(screen: DvirScreen, dvirStatus: String) {
        analytics.send(AnalyticsEvents.DvirSignPage.saveButton)
        val driver = driverPad.element
        if (driver == null || driver.isEmpty) {
            context.showToast("You need to sign to create dvir")
            return
        }
        val data = screen.dvirData
        data.status = if (checkBoxCorrected.value) "Fixed" else status.element ?: dvirStatus
        data.driver_signature = saveSignature(driver.signatureBitmap, "driver")
        data.mechanic_signature = mechanicPad.element?.takeIf { checkBoxCorrected.value && !it.isEmpty }?.let { saveSignature(it.signatureBitmap, "mechanic") }
        signingState.value = true
        screenModelScope.launch {
            if (screen.isEdit) DvirEditAction(this@DvirSignModel, data) else DvirCreateAction(this@DvirSignModel, data)
        }
    }

    /** The signature on white (JPEG has no transparency), at quality 80; returns the file's path. */
    private fun saveSignature(bitmap: Bitmap, name: String): String {
        val jpg = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        Canvas(jpg).apply { drawColor(Color.WHITE); drawBitmap(bitmap, 0f, 0f, null) }
        val file = File(context.cacheDir, "dvir_${name}_signature_${System.currentTimeMillis()}.jpg")
        FileOutputStream(file).use { jpg.compress(Bitmap.CompressFormat.JPEG, 80, it) }
        return file.path
    }
}
