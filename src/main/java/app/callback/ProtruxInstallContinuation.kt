/*
 * Runs FirmwareDownloader for the given version and file on Dispatchers.IO and casts its result to
 * Boolean. A true result sets progress to 0.33f and starts the update from a FileProvider content
 * URI for the file; false clears updateState to null.
 */
package app.callback

import androidx.core.content.FileProvider
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import com.dralator.app.ui.update_firmware_protrux.UpdateProtruxViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ProtruxInstallContinuation(
    viewModel: UpdateProtruxViewModel,
    version: String,
    file: File,
    activity: ProtruxUpdateActivity
): Unit {
    val result: Boolean = withContext(
        Dispatchers.IO,
        FirmwareDownloader(version, file, viewModel, null) as suspend CoroutineScope.() -> Any?
    ) as Boolean

    if (result) {
        viewModel.progress.value = 0.33f

        // The URI is built before onDownloaded runs, and startUpdate receives only this URI, not
        // the File itself.
        val uri = FileProvider.getUriForFile(viewModel.context, "com.dralator.app.provider", file)
        UpdateProtruxViewModel.onDownloaded(viewModel)

        activity.startUpdate(uri)
    } else {
        viewModel.updateState.value = null
    }

    return Unit
}
