/*
 * Handles the result of inserting a VIN. On success with a code in 200..299, it clears the missing
 * and prompt flags in PowerOnState, records whether the VIN type is "manual", and reloads the user
 * info. Errors, loading and codes outside that range change nothing.
 */
package app.call

import app.callbacks.PowerOnState
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.VinData
import com.dralator.app.network.CommaxViewModel

class VinInsertJob(
    val vin: VinData,
    val callback: CommaxViewModel
) : suspend (DataState<*>) -> Unit {
    override suspend fun invoke(dataState: DataState<*>) {
        when (dataState) {
            is DataState.Success<*> -> {
                // The success data must be a Number; anything else fails on the cast.
                val code = (dataState.data as Number).toInt()
                if (code !in 200..299) return

                val state = PowerOnState
                state.vinMissing.value = false
                state.vinManual.value = vin.vin_type == "manual"
                state.vinPrompt.value = false
                callback.repository.loadUserInfo("after_insert_vin")
            }

            is DataState.Error -> {}

            DataState.Loading -> {}
        }
    }
}
