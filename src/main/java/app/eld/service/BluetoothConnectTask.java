/*
 * Packs one of two deferred jobs into a single Runnable, and the constructor used decides which
 * one. Kind 0 forwards a Bluetooth device event to a DayRecord. Kind 1 works on a t4.g_2 worker:
 * it first queues a CallbackDispatcher, then either calls the worker at once when the device has a
 * connected network or queues a t4.f_2 to run later. Kind 1 runs the given callback at the end on
 * every path.
 */
package app.eld.service;

import android.bluetooth.BluetoothDevice;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.callback.CallbackDispatcher;

import java.util.Objects;

public final class BluetoothConnectTask implements Runnable {

    /**
     * 0 selects the DayRecord branch of run and 1 selects the worker branch; the casts in run hold
     * only for the field values that the matching constructor stored.
     */
    public final int kind;

    public final Object target;
    public final Object device;
    public final Object extra;
    public final int value;

    public BluetoothConnectTask(DayRecord dayRecord, BluetoothDevice bluetoothDevice, String str, int i) {
        this.kind = 0;
        this.target = dayRecord;
        this.device = bluetoothDevice;
        this.extra = str;
        this.value = i;
    }

    /**
     * The item goes into device and the runnable into extra, and run reads them back from those
     * same slots.
     */
    public BluetoothConnectTask(t4.g_2 worker, n4.k_2 item, int i, Runnable runnable) {
        this.kind = 1;
        this.target = worker;
        this.device = item;
        this.value = i;
        this.extra = runnable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DayRecord dayRecord = (DayRecord) this.target;
                BluetoothDevice bluetoothDevice = (BluetoothDevice) this.device;
                String str = (String) this.extra;
                dayRecord.onDeviceEvent(str, this.value, bluetoothDevice);
                break;
            default:
                t4.g_2 worker = (t4.g_2) this.target;
                n4.k_2 item = (n4.k_2) this.device;
                int i = this.value;
                Runnable runnable = (Runnable) this.extra;
                v4.c_2 runner = worker.f;
                // The finally block runs the callback on every exit: after the direct call, after
                // queuing, and after a caught v4.a_2. Any other exception still runs it before it
                // propagates.
                try {
                    u4.d_2 store = worker.c;
                    Objects.requireNonNull(store);
                    ((u4.h_2) runner).n(new CallbackDispatcher(store, 22));
                    NetworkInfo activeNetworkInfo = ((ConnectivityManager) worker.a.getSystemService("connectivity")).getActiveNetworkInfo();
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                        worker.a(item, i);
                        return;
                    }
                    ((u4.h_2) runner).n(new t4.f_2(worker, item, i));
                    return;
                } catch (v4.a_2 e) {
                    // On v4.a_2 the item is passed on with the count raised by one and false, so i
                    // = 2 reaches worker.d.a as 3.
                    worker.d.a(item, i + 1, false);
                    return;
                } finally {
                    runnable.run();
                }
        }
    }
}
