/*
 * Maps a save outcome onto the saving flag, a toast and navigation.
 */
package app.duty

import android.widget.Toast
import com.caltafen.domain.model.DataState
import com.dralator.app.App

/**
 * Handles result of save operation and shows result to user.
 */
internal suspend fun handleSaveResult(vm: LogEditViewModel, result: DataState<*>) {
    when (result) {
        is DataState.Success -> {
            // On success, getFreshDailyUseCase runs before the flag is cleared and the screen is
            // left.
            vm.getFreshDailyUseCase()
            vm._isSavingState.value = false
            Toast.makeText(App.getAppContext(), "Successfully changed", Toast.LENGTH_LONG)
                .show()
            vm.navigator.navigateBack()
        }

        is DataState.Error -> {
            vm._isSavingState.value = false
            // Errors also navigate back, after showing result.message.
            Toast.makeText(App.getAppContext(), result.message, Toast.LENGTH_LONG)
                .show()
            vm.navigator.navigateBack()
        }

        is DataState.Loading -> {
            // Loading only raises the flag and neither shows a toast nor navigates.
            vm._isSavingState.value = true
        }
    }
}
