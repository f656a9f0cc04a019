/*
 * Shows scanned Bluetooth devices in a RecyclerView list and uses EldUtilCallback to diff the
 * lists it is given. Each row shows the device name, its address and a signal strength that
 * rssiToStrenth derives from the RSSI. Each view holder finds the hosting activity through its
 * context and uses it as an OnDeviceSelectedListener. Tapping a row first dismisses the optional
 * dialog, then reports the chosen device to that listener.
 */
package com.dralator.app.eld.scanner

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dralator.app.R
import com.dralator.app.commons.rssiToStrenth
import com.dralator.app.eld.scanner.EldScannerFragment.OnDeviceSelectedListener

/**
 * The dialog may be null, and rows then only notify the listener.
 */
class EldListAdapter(var dialog: Dialog?) : ListAdapter<ExtendedBluetoothDevice, EldListAdapter.ViewHolder>(EldUtilCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EldListAdapter.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.eld_list_item, parent, false)
        )

    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)

        holder.onBind(item)
    }
    // Walks up the context wrappers until the hosting activity is found
    private fun scanForActivity(cont: Context?): Activity? {
        var activity: Activity? = null
        if (cont != null) {
            if (cont is Activity) {
                activity= cont
            } else if (cont is ContextWrapper) {
                // Recurses through baseContext and returns null if the chain ends without reaching
                // an Activity.
                activity= scanForActivity(cont.baseContext)
            }
        }
        return activity
    }
    inner class ViewHolder : RecyclerView.ViewHolder{
        var listener: OnDeviceSelectedListener
        private val tvName = itemView.findViewById<TextView>(R.id.tvName)
        private val tvAddress = itemView.findViewById<TextView>(R.id.tvAddress)
        private val tvRssi = itemView.findViewById<TextView>(R.id.tvRssi)

        constructor(itemView: View) : super(itemView) {
            // The cast throws if the activity is not an OnDeviceSelectedListener or if no activity
            // is found.
            listener = scanForActivity(itemView.context) as OnDeviceSelectedListener
        }

        fun onBind(device: ExtendedBluetoothDevice){
            tvName.text = device.name
            tvAddress.text = device.device.address
            tvRssi.text = rssiToStrenth(device.rssi).toString()
            itemView.setOnClickListener {
                dialog?.dismiss()
                // A null device name is passed on as an empty string.
                listener.onDeviceSelected(device.device, device.name.orEmpty())
            }
        }
    }


}
