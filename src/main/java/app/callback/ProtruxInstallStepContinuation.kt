/*
 * Runs FirmwareDownloader for the version and file under withContext with K8.K_2.b and casts the
 * result to Boolean. On true, progress becomes 0.33f, FileProvider.d turns the file into a URI,
 * onDownloaded runs, and the URI goes to activity.startUpdate.
 */
package app.callback

import androidx.core.content.FileProvider
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import com.dralator.app.ui.update_firmware_protrux.UpdateProtruxViewModel
import java.io.File
import kotlinx.coroutines.withContext

suspend fun ProtruxInstallStepContinuation(
    updateProtruxViewModel: UpdateProtruxViewModel,
    version: String,
    file: File,
    activity: ProtruxUpdateActivity
): Unit {
    val downloadResult = withContext(
        K8.K_2.b,
        FirmwareDownloader(version, file, updateProtruxViewModel, null)
    ) as Boolean

    if (downloadResult) {
        updateProtruxViewModel.progress.value = 0.33f

        val apkUri = FileProvider.d(
            updateProtruxViewModel.context,
            file
        )

        UpdateProtruxViewModel.onDownloaded(updateProtruxViewModel)

        activity.startUpdate(apkUri)
    } else {
        // A failed download leaves progress at its current value and only nulls updateState.
        updateProtruxViewModel.updateState.value = null
    }
    return Unit
}
