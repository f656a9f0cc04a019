package protrux

import com.dralator.app.eld.EldService

/**
 * Forgets the Protrux session when the ELD service stops: the next connection announces its items
 * again (code 68370) and starts with no live, error or item state.
 */
fun resetProtrux() {
    EldService.isServiceStarted = false
    EldService.connectionState.value = null
    EldService.liveDataState.value = null
    EldService.errorState.value = null
}
