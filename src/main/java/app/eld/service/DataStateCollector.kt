/*
 * Acts as a suspend collector for DataState values; only a Success state resets both PowerOnState
 * flags, isLoading and isSyncing, to false, while Loading and Error change nothing.
 */
package app.eld.service

import app.callbacks.PowerOnState
import com.caltafen.domain.model.DataState

// ═══ DataStateCollector ══════════════════════════════════════════════

class DataStateCollector : suspend (DataState) -> Unit {

    override suspend fun invoke(state: DataState) {

        when (state) {
            DataState.Loading -> {

            }

            is DataState.Error -> {

            }

            is DataState.Success -> {
                PowerOnState.isLoading.value=false
                PowerOnState.isSyncing.value=false

            }
        }
    }
}
