/*
 * Runs one deferred action picked by an integer kind, casting the two captured Any? values to the
 * types that kind expects and then calling into them. Each branch relies on whoever posts the
 * runnable to pair the kind with matching argument types; a mismatched pair fails with a
 * ClassCastException only when run() executes, not at construction. Kinds 0 through 18 have their
 * own branches, and every other value reaches the last branch. Kinds 2 and 12 do their work while
 * holding a monitor, and kinds 5 and 13 use try/finally so the follow-up call still runs when the
 * wrapped command throws.
 */
package app.callbacks

import android.app.job.JobParameters
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.content.Context
import android.graphics.Typeface
import android.util.Log
import android.util.LongSparseArray
import androidx.work.impl.workers.ConstraintTrackingWorker
import app.eld.service.TrackerManagerHolder
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.google.firebase.perf.config.DeviceCacheManager
import com.google.firebase.perf.metrics.AppStartTrace
import com.google.firebase.perf.v1.TraceMetric
import com.pt.sdk.request.GetTrackerInfo
import com.pt.sdk.request.GetVehicleInfo
import com.dralator.app.MainActivity
import java.util.ArrayList

// Runs one of several posted actions, chosen by kind, on the two captured values
class CallbackRunnable(val kind:Int,val first:Any?,val second:Any?):java.lang.Runnable {
    override fun run() {
        // Kinds are not range-checked, so an unknown value, including a negative one, falls to the
        // else branch and is cast to that branch's types.
        when(kind){
            0-> {
                val activity = first as MainActivity
                val trackerManagerHolder = second as TrackerManagerHolder
                // Kind 0 sends a request only when the stored VIN is null or empty; with a
                // non-empty saved VIN this branch does nothing.
                var vin: String? = activity.prefs.loadVinNumber()
                if (vin == null || vin.isEmpty()) {
                    Log.d(activity.logTag, "refreshVin")
                    // With no tracker info yet, GetTrackerInfo is sent on its own; once tracker
                    // info exists, its product value decides which of the two requests goes out.
                    if (activity.appModel.mTrackerInfo != null) {
                        val product = activity.appModel.mTrackerInfo!!.a
                        // The product string is tested against "30" with false as the third
                        // argument; a true result asks for tracker info again, and a false one
                        // asks for vehicle info.
                        if (I8.g_2.l0(
                                product,
                                "30",
                                false
                            )
                        ) {
                            trackerManagerHolder.getTrackerManager()
                                .sendRequest(GetTrackerInfo(), null, null)
                        } else {
                            trackerManagerHolder.getTrackerManager()
                                .sendRequest(GetVehicleInfo(), null, null)
                        }
                    } else {
                        val getTrackerInfo = GetTrackerInfo()
                        trackerManagerHolder.getTrackerManager().sendRequest(getTrackerInfo, null, null)
                    }
                }
            }
            2-> {
                val recorderAuthListener = first as V2.e_2
                val trackerInfo = second as d3.i_2
                // Every callback in the list is called in order with the same tracker info and
                // false, all while the monitor of k is held, so other code that synchronizes on k
                // waits until the loop ends.
                synchronized(recorderAuthListener.k) {

                    val iterator: Iterator<*> = (recorderAuthListener.j as ArrayList<*>).iterator()

                    while(iterator.hasNext()) {
                        val recorderAuthCallback = iterator.next() as V2.c_2
                        recorderAuthCallback.b(trackerInfo, false)
                    }

                }

            }

            1->{

                // Kind 1 passes the captured Typeface straight to k on the first value.
                val tv =second as Typeface
                (first as K1.b_2).k(tv)

            }

            3 ->{
                val activity = first as V2.u_2
                val request =second as f3.j_2<*>
                // Kind 3 cancels the request only when the checked state is an f3.a_2; otherwise
                // it leaves the request alone.
                if (activity.C.m is f3.a_2) {
                    request.cancel(true)
                }
            }
            4->{
                val activity = first as W2.d_2
                val data = second as V2.k_2
                activity.b.z(data, 3)
            }
            5->{
                val databaseExecutorWrapper = second as androidx.room.H_2
                val command = first as java.lang.Runnable
                // The finally block calls the wrapper's a() whether or not the command throws; an
                // exception from the command still propagates after that call.
                try {
                    command.run()
                } finally {
                    databaseExecutorWrapper.a()
                }
            }
            6->{
                val listListener = first as MutableList<a3.b_2>
                val dataSourceGenerator = second as b3.e_2
                // Each listener receives the same e value from the generator, and an empty list
                // leads to no calls.
                val iterator = listListener.iterator()
                while (iterator.hasNext()) {
                    val listener = iterator.next()
                    listener.a(dataSourceGenerator.e)
                }
            }
            7->{


                val activity = first as UserMetadata
                val trackers = second as MutableList<*>
                // Kinds 7, 8 and 9 pass both values unchanged to a static helper on the first
                // value's class.
                UserMetadata.b(activity, trackers)

            }

            8->{
                val activity = first as DeviceCacheManager
                val context = second as Context
                DeviceCacheManager.a(activity, context)

            }

            9->{
                    val activity = first as AppStartTrace
                    val logs = second as TraceMetric.Builder
                    AppStartTrace.b(activity, logs)

            }

            10->{

                val activity = first as e.l
                val logs = second as e.C_2
                activity.m_2.a(e.g_2(logs, activity))
            }
            11->{
                val activity = first as e3.n_2
                val task = second as f3.j_2<Any?>
                // Kind 11 applies kind 3's check the other way round: when the state is not an
                // f3.a_2, the task gets the foreground info future, and otherwise the task is
                // cancelled.
                if (activity.m.m !is f3.a_2) {
                    task.k(activity.p.getForegroundInfoAsync())
                } else {
                    task.cancel(true)
                }
            }
            12->{
                val activity = first as ConstraintTrackingWorker
                val task = second as k5.c_2<Nothing>
                // Holding the monitor of n makes the read of o and the call that follows one step
                // for any other code that locks n; when o is true, a new n_2 goes to i and the
                // task is not forwarded.
                synchronized(activity.n) {
                    if (activity.o) {
                        activity.p.i(androidx.work.n_2())

                    } else {
                        activity.p.k(task)
                    }

                }
            }
            13->{
                val log = second as Runnable
                val databaseExecutorWrapper = first as androidx.room.H_2
                try {
                    log.run()
                } finally {
                    databaseExecutorWrapper.a()
                }
            }

            14->{
                val activity = first as no.nordicsemi.android.ble.o_2
                val data = second as Y8.b_2
                activity.b(data)
            }
            15->{
                val activity = first as no.nordicsemi.android.ble.l
                val data = second as BluetoothGatt
                // The device is read from the GATT object and passed, together with the manager's
                // connectRequest, to k.
                val device = data.device
                val manager = activity.a
                manager.k(device, manager.connectRequest)
            }
            16->{
                val activity = first as no.nordicsemi.android.ble.D_2
                // When g is null, nothing happens; second may be null and is passed through as the
                // device.
                val errorCallback =  activity.g

                errorCallback?.onRequestCompleted(second as BluetoothDevice?)
            }
            17->{
                val activity = first as no.nordicsemi.android.ble.O_2
                val callback = activity.k
                // The W8.a_2 wrapper is built only when a callback is set, and the callback is
                // assumed to be a V8.b_2.
                if (callback != null) {
                    val dataSentCallback = callback as V8.b_2
                    val request = W8.a_2(activity.n)
                    dataSentCallback.onDataSent(second as BluetoothDevice?, request)
                }
            }
            18->{
                val jobService = first as JobInfoSchedulerService
                // Passing false to jobFinished tells the job scheduler not to reschedule this job.
                jobService.jobFinished(second as JobParameters?, false)
            }
            else->{
                val c = first as z0.c_2
                val l = second as LongSparseArray<*>
                f9.h_2.d(c,l)
            }
        }
    }
}
