/*
 * Turns a drawn signature into server calls: sign writes it to a PNG, uploads it, then either
 * signs the given days with the returned path or accepts one day's changed logs. isSaving is set
 * when sign starts. It is cleared when the upload yields no path, or inside the use case's
 * completion callback, which launches a fresh coroutine for the follow-up call and the navigation.
 */
package app.signature.ui

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.SignData
import com.caltafen.domain.model.SignedData
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.UploadSignatureUseCase
import com.caltafen.domain.usecase.api_calls.AcceptLogsUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetChangedLogListUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import com.caltafen.domain.usecase.api_calls.SignDatesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File

/**
 * The signature screen's model: signs days and accepts changed logs with the driver's signature.
 */
class SignatureViewModel(
    val preference: IPreference,
    val appNavigator: AppNavigator,
    val dataFlowsUseCase: DataFlowsUseCase,
    val signDatesUseCase: SignDatesUseCase,
    val getUnsignedUseCase: GetUnsignedUseCase,
    val getChangedLogListUseCase: GetChangedLogListUseCase,
    val uploadSignatureUseCase: UploadSignatureUseCase,
    val getFreshDailyUseCase: GetFreshDailyUseCase,
    val acceptLogsUseCase: AcceptLogsUseCase,
    val analytics: AnaliticsHelper,
) : ScreenModel {
    /**
     * This is snapshot state, so the Save button recomposes from it; it also blocks re-entry into
     * sign.
     */
    val isSaving = mutableStateOf(false)

    /**
     * Uploads [signature] (POST drivers/upload) and signs [dates] with its path (POST
     * logs/daily/signed), or for [type] "changedLog" accepts the changes to the day (POST
     * logs/accept-changed-logs/{date}); then reloads the unsigned days, or the changed-log list,
     * and leaves the signature screen (and the changed-log one).
     */
    fun sign(dates: List<String>, signature: Bitmap, cacheDir: File, type: String = "certify") {
        // A second tap while a save is running is ignored.
        if (isSaving.value) return
        isSaving.value = true
        screenModelScope.launch(Dispatchers.IO) {
            // The same name is used on every save, so each save overwrites the last signature in
            // the cache directory.
            val file = File(cacheDir, "signature.png")
            // PNG is lossless and ignores the quality value; use closes the stream before the file
            // is uploaded.
            file.outputStream().use { signature.compress(Bitmap.CompressFormat.PNG, 100, it) }
            val part = MultipartBody.Part.createFormData("file", file.name, file.asRequestBody("image/png".toMediaType()))
            val path = uploadSignatureUseCase(part)?.result
            // With no path, isSaving is cleared so Save can be tapped again; nothing is shown and
            // no screen is left.
            if (path == null) {
                isSaving.value = false
                return@launch
            }
            // Only the first date is used, so dates must be non-empty here or first() throws.
            if (type == "changedLog") {
                acceptLogsUseCase(dates.first(), SignData(path, dates.first())) {
                    screenModelScope.launch {
                        getChangedLogListUseCase()
                        isSaving.value = false
                        appNavigator.pop()
                        // The second pop also leaves the screen under the signature screen.
                        appNavigator.pop()
                    }
                }
                // Without this return, the days would also be signed below.
                return@launch
            }
            signDatesUseCase(SignedData(dates, path)) {
                screenModelScope.launch {
                    getUnsignedUseCase()
                    isSaving.value = false
                    appNavigator.pop()
                }
            }
        }
    }
}
