// The home model's jobs in their compiled constructor form, as CommaxViewModel builds them: the same arguments and a continuation slot, unused.
package app.call

import com.caltafen.domain.model.VinData
import com.dralator.app.network.CommaxViewModel
import kotlin.coroutines.Continuation

fun VinInsertJob(vin: VinData, callback: CommaxViewModel, continuation: Continuation<*>?) = VinInsertJob(vin, callback)

fun UnsignedDatesJob(callback: CommaxViewModel, continuation: Continuation<*>?) = UnsignedDatesJob(callback)

fun LogsSyncJob(callback: CommaxViewModel, continuation: Continuation<*>?) = LogsSyncJob(callback)
