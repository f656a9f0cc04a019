package com.dralator.app.ui.update_firmware_protrux

import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ble.BleManager
import app.callback.ComponentLambda
import app.callback.ComponentLoader
import app.callback.UpdateScreenContent2
import app.callbacks.ActivityHolder
import app.callbacks.ComponentProvider
import app.state.runtime.call
import app.theme.AppTheme
import app.theme.LocalAppColors
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.App
import com.dralator.app.eld.EldService
import com.fennovel.ble.utils.EncAndDecUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ProTRUX ELD's firmware update, opened from the settings' firmware check and the home
 * screen's required-update notice: the Bluetooth and device firmware versions the server offers,
 * the one picked downloaded and sent to the ELD, whose progress comes back on the ELD service's
 * event channel.
 */
class ProtruxUpdateActivity : ComponentActivity() {
    val viewModel: UpdateProtruxViewModel by viewModels {
        viewModelFactory {
            initializer {
                val component = (application as App).component
                ComponentProvider(component, ActivityHolder(component), 4, 1).get() as UpdateProtruxViewModel
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.load()
        lifecycleScope.launch { for (state in EldService.eventChannel) state?.let(viewModel::onUpdateState) }
        setContent {
            AppTheme {
                val mcu = remember { mutableStateOf<ComponentInfo?>(null) }
                val ble = remember { mutableStateOf<ComponentInfo?>(null) }
                val mcuExpanded = remember { mutableStateOf(false) }
                val bleExpanded = remember { mutableStateOf(false) }
                // The offered versions' first MCU and Bluetooth entries, picked once the firmware info loads.
                LaunchedEffect(viewModel.firmwareInfo.value, ComponentLoader(this@ProtruxUpdateActivity, mcu, ble, null) as suspend CoroutineScope.() -> Unit)
                UpdateScreenContent2(this, false, mcu, ble, mcuExpanded, bleExpanded).invoke(currentComposer, 0)
            }
        }
    }

    /** The versions offered for one part: the one picked shows; a tap lists them all (drawn by ComponentDropdown). */
    @Composable
    @NonRestartableComposable
    fun VersionSelector(
        modifier: Modifier,
        selected: ComponentInfo?,
        versions: List<ComponentInfo>,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        onSelected: (ComponentInfo) -> Unit,
    ) = ComponentDropdown(modifier, selected, versions, expanded, onExpandedChange, onSelected, currentComposer, 0)

    /** VersionSelector's compiled form: its restart group, which ComponentLambda (kind 0) runs again. */
    @Suppress("UNCHECKED_CAST")
    fun ComponentDropdown(
        modifier: Modifier,
        selected: ComponentInfo?,
        versions: List<ComponentInfo>,
        expanded: Boolean,
        onExpandedChange: (Boolean) -> Unit,
        onSelected: (ComponentInfo) -> Unit,
        composer: Composer,
        changed: Int,
    ) {
        composer.startRestartGroup(-1369468094)
        composer.call {
            Box(modifier) {
                Text(selected?.name ?: "Select version", Modifier.clickable { onExpandedChange(true) }.padding(12.dp),
                    color = LocalAppColors.current.text)
                DropdownMenu(expanded, { onExpandedChange(false) }) {
                    versions.forEach {
                        DropdownMenuItem(text = { Text(it.name.orEmpty()) }, onClick = {
                            onSelected(it)
                            onExpandedChange(false)
                        })
                    }
                }
            }
        }
        composer.endRestartGroup()?.updateScope(
            ComponentLambda(this, modifier, selected, versions, expanded, onExpandedChange, onSelected, changed, 0) as (Composer, Int) -> Unit
        )
    }

    /**
     * Sends the firmware file to the ELD: its update command (0x19) with the file in pieces that
     * each give their offset (4 bytes, little-endian) before their bytes; an empty piece ends it.
     */
    fun startUpdate(uri: Uri) {
        val firmware = contentResolver.openInputStream(uri)?.use { it.readBytes() } ?: return
        for (offset in firmware.indices step PIECE) {
            val piece = firmware.copyOfRange(offset, minOf(offset + PIECE, firmware.size))
            BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(0x5A01, 0x19, littleEndian(offset) + piece))
        }
        BleManager.write(EncAndDecUtil.btGenerateTerminalCommand(0x5A01, 0x19, littleEndian(firmware.size)))
    }

    private fun littleEndian(value: Int) = ByteArray(4) { (value shr (8 * it)).toByte() }

    companion object {
        const val PIECE = 128
    }
}
