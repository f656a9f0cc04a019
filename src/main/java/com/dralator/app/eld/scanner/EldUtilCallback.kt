package com.dralator.app.eld.scanner

import androidx.recyclerview.widget.DiffUtil

/**
 * Tells the scanner's list which rows stand for the same device (its address) and when a row must
 * be drawn again (its name or signal changed).
 */
class EldUtilCallback : DiffUtil.ItemCallback<ExtendedBluetoothDevice>() {
    override fun areItemsTheSame(oldItem: ExtendedBluetoothDevice, newItem: ExtendedBluetoothDevice) =
        oldItem.device.address == newItem.device.address

    override fun areContentsTheSame(oldItem: ExtendedBluetoothDevice, newItem: ExtendedBluetoothDevice) =
        oldItem.name == newItem.name && oldItem.rssi == newItem.rssi
}
