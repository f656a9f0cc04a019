package app.callback

import android.os.Environment
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import java.io.File
import kotlinx.coroutines.launch

/**
 * A part's Update (mode 0 Bluetooth, 1 device firmware): the picked version's file is downloaded
 * from its link and sent to the ELD (ProtruxInstallContinuation); nothing without a pick.
 */
class UpdateClickAction(
    private val activity: ProtruxUpdateActivity,
    private val selected: MutableState<ComponentInfo?>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        val component = selected.value ?: return
        val viewModel = activity.viewModel
        viewModel.activeUpdate.value = component
        viewModel.progress.value = 0f
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)!!.apply { mkdirs() }
        val file = File(folder, "protrux_${if (mode == 0) "ble" else "mcu"}_${component.version}.bin")
        activity.lifecycleScope.launch { ProtruxInstallContinuation(viewModel, component.url, file, activity) }
    }
}
