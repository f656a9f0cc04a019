// Names the firmware update screen's compiled code (UpdateScreenContent2, UpdateStatusScreens) uses that exist nowhere:
// its top bar and error text, its body, its dialogs' confirm actions, and the palette slots and sizes its dialogs read.
package app.callback

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.state.runtime.call
import app.state.runtime.textUnitBits
import app.state.runtime.value
import app.theme.AppTheme
import app.theme.LocalAppColors
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import components.ScreenTopBar

/** Kind 1: the screen's top bar (back closes it); kind 0: the update error the error dialog shows. */
class UpdateScreenText(val activity: ProtruxUpdateActivity, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as Composer
        if (kind == 1) composer.call { ScreenTopBar("Firmware update", activity::finish) }
        else composer.call { Text(activity.viewModel.updateError.value.orEmpty(), color = LocalAppColors.current.text) }
        return Unit
    }
}

/**
 * The scaffold's body: the Bluetooth module's card and the device firmware's card (each its selected version and
 * whether its version list is open), then the running update's progress.
 */
class UpdateScreenBody(
    val activity: ProtruxUpdateActivity,
    val enabled: Boolean,
    val mcuState: MutableState<ComponentInfo?>,
    val bleState: MutableState<ComponentInfo?>,
    val mcuExpanded: MutableState<Boolean>,
    val bleExpanded: MutableState<Boolean>,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val padding = p1 as PaddingValues
        (p2 as Composer).call {
            Column(Modifier.padding(padding).padding(16.dp).verticalScroll(rememberScrollState())) {
                UpdateScreenContent(enabled, activity, bleState, bleExpanded, 0)()
                Spacer(Modifier.height(32.dp))
                UpdateScreenContent(enabled, activity, mcuState, mcuExpanded, 1)()
                val viewModel = activity.viewModel
                if (viewModel.activeUpdate.value != null && viewModel.updateState.value is ProgressState) {
                    Text("Updating the ELD: ${(viewModel.progress.value * 100).toInt()}%", Modifier.padding(top = 24.dp),
                        color = LocalAppColors.current.text)
                }
            }
        }
        return Unit
    }
}

/** The confirm of the retry dialog (kind 0: loads the offered firmware again) and of the allow dialog (kind 1); each closes its dialog. */
class FeedbackSubmitCollector(val activity: ProtruxUpdateActivity, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val viewModel = activity.viewModel
        if (kind == 0) {
            viewModel.showRetryDialog.value = false
            viewModel.load()
        } else {
            viewModel.showAllowDialog.value = false
        }
        return Unit
    }
}

/** The palette's text colour (its text slot) and the dialogs' header colour (its primary text slot). */
val AppTheme.textColor: Long get() = (this as s6.d_2).i
val AppTheme.headerTextColor: Long get() = (this as s6.d_2).g

/** A text size of [size] dp (UiUtils.dpToTextSize), packed as compiled code passes it, and a size scaled with the app's zoom (UiUtils.scaleIntForZoom). */
fun UiUtils.Companion.toSp(size: Int, composer: Composer): Long = textUnitBits(composer.value { UiUtils.dpToTextSize(size) })
fun UiUtils.Companion.scaled(size: Int, composer: Composer): Int = composer.value { UiUtils.scaleIntForZoom(size) }
