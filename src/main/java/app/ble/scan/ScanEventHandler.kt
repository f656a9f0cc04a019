/*
 * A Handler whose job is fixed by the kind chosen at construction. Kind 0 routes dialog button
 * clicks and dismissals. Kind 1 turns scan lifecycle messages into calls on a weakly held
 * BleController and its listeners. The queue constructor's kind drains a PendingBroadcastQueue and
 * delivers each pending intent to its receivers. Each constructor pairs the kind with what target
 * holds, and handleMessage casts target to match that pairing.
 */
package app.ble.scan

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanResult
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import app.ble.BleController
import app.callback.ApiCompat
import app.log.LogConfig
import app.net.HttpResult
import app.receiver.PendingBroadcastQueue
import app.receiver.ReceiverBinding
import java.lang.ref.WeakReference

class ScanEventHandler : Handler {
    /**
     * Picks the branch in handleMessage. The queue constructor sets 3, which falls to the else
     * branch, as does any other value outside 0 to 2.
     */
    val kind: Int
    /**
     * Holds null, a WeakReference to a BleController, or the PendingBroadcastQueue itself,
     * depending on the constructor.
     */
    var target: Any? = null

    constructor() {
        target = null
        kind = 0
    }

    constructor(looper: Looper, controller: BleController, kind: Int) : super(looper) {
        // Held weakly so that queued messages do not keep the controller reachable. Once it is
        // collected, kind 1 messages stop at the early return.
        target = WeakReference(controller)
        this.kind = kind
    }

    constructor(queue: PendingBroadcastQueue, looper: Looper) : super(looper) {
        target = queue
        kind = 3
    }

    override fun handleMessage(msg: Message) {
        when (kind) {
            0 -> {
                // The values -1, -2 and -3 are the DialogInterface button ids, and msg.what is
                // passed through to onClick as the button that was pressed.
                when (msg.what) {
                    -3, -2, -1 -> {
                        (msg.obj as DialogInterface.OnClickListener).onClick((target as? WeakReference<*>)?.get() as DialogInterface?, msg.what)
                    }
                    1 -> {
                        (msg.obj as DialogInterface).dismiss()
                    }
                }
            }
            1 -> {
                val controller = (target as WeakReference<*>).get() as BleController? ?: return
                when (msg.what) {
                    1 -> {
                        val bundle = msg.obj as Bundle
                        // From API 33 the result is read through ApiCompat. Older releases use the
                        // untyped getParcelable under the "scanResult" key.
                        val result = if (Build.VERSION.SDK_INT >= 33) ApiCompat.getScanResult(bundle) as ScanResult? else bundle.getParcelable<ScanResult>("scanResult")
                        if (result != null) {
                            val device = result.device
                            val name = device.name
                            val address = device.address
                            val rssi = result.rssi
                            val recordBytes = result.scanRecord?.bytes
                        }
                    }
                    // A null adapter or scanner skips the stop without error. The callback passed
                    // must be the one the scan was started with.
                    2 -> {
                        (controller.adapterLazy.value as BluetoothAdapter?)?.bluetoothLeScanner?.stopScan(controller.scanCallback)
                    }
                    3 -> {
                        for (listener in controller.listeners) listener.onStart()
                    }
                    4 -> {
                        // The delegate's applyDiff runs before any listener hears onStop.
                        controller.config.delegate.applyDiff(controller, controller)
                        for (listener in controller.listeners) listener.onStop()
                    }
                    5 -> {
                        val bytes = msg.obj as ByteArray
                        val delegate = controller.config.delegate
                    }
                    6 -> {
                        val bytes = msg.obj as ByteArray
                        controller.config.delegate.applyPatch(controller, controller, bytes)
                    }
                    7 -> {
                        // Listeners take no action for this message
                        for (listener in controller.listeners) listener.javaClass
                    }
                    8 -> {
                        // Listeners take no action for this message
                        for (listener in controller.listeners) listener.javaClass
                    }
                    9 -> {
                        // arg1 carries the status value handed to every listener.
                        val arg = msg.arg1
                        for (listener in controller.listeners) listener.onStatusChanged(arg)
                    }
                    16 -> {
                        for (listener in controller.listeners) listener.onFinish()
                    }
                }
            }
            2 -> {
                val controller = (target as WeakReference<*>).get() as BleController?
                val message = "handleMessage: timed bomb: " + msg.what
                val level = LogConfig.level
            }
            else -> {
                // Only what 1 drains the queue.
                if (msg.what == 1) {
                    val queue = target as PendingBroadcastQueue
                    // Keep draining until no broadcasts are pending
                    while (true) {
                        val size: Int
                        val snapshot: Array<HttpResult>
                        // The pending list is copied and cleared under the lock, so receivers run
                        // without holding it. For example, with two pending broadcasts, both are
                        // copied and delivered. A third added meanwhile is caught on the next loop
                        // pass. An empty list returns from handleMessage entirely.
                        synchronized(queue.lock) {
                            size = queue.pendingBroadcasts.size
                            if (size <= 0) return
                            snapshot = queue.pendingBroadcasts.toTypedArray()
                            queue.pendingBroadcasts.clear()
                        }
                        for (idx in 0 until size) {
                            val pending = snapshot[idx]
                            val receivers = pending.receivers as ArrayList<*>
                            for (recvIdx in 0 until receivers.size) {
                                val binding = receivers[recvIdx] as ReceiverBinding
                                // Bindings flagged as removed after the snapshot still receive
                                // nothing.
                                if (binding.removed) continue
                                binding.receiver.onReceive(queue.appContext, pending.intent as Intent)
                            }
                        }
                    }
                }
                // Reached only for messages other than 1, because the drain loop exits by
                // returning.
                super.handleMessage(msg)
            }
        }
    }
}
