package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.devices.ScanResultDevice
import app.theme.LocalAppColors

/** One found ELD in the device list: its name, address and signal; a tap hands the device to [onClick]. */
@Composable
fun BluetoothDeviceItem(device: ScanResultDevice, onClick: (Any?) -> Unit) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 4.dp)
            .background(colors.surface, RoundedCornerShape(8.dp))
            .clickable { onClick(device) }
            .semantics { contentDescription = "eld device" }
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text(device.label ?: device.deviceName ?: "", color = colors.text, fontWeight = FontWeight.SemiBold)
            Text(device.device.address, color = colors.textHint)
        }
        Text("${device.rssi} dBm", color = colors.textHint)
    }
}
