/*
 * Forwards shorthaul straight to SysRepository and returns whatever the repository returns. The
 * init block and onCleared only log when the view model is created and cleared.
 */
package com.dralator.app.ui.shorthaul

import android.util.Log
import androidx.lifecycle.ViewModel
import com.dralator.app.repository.SysRepository
import javax.inject.Inject

class ShortHaulViewModel @Inject constructor(
    val sysRepository: SysRepository
) : ViewModel() {

    init {
        Log.e("ShortHaulViewModel", "ShortHaulViewModel init")
    }

    fun shorthaul() = sysRepository.shorthaul()


    override fun onCleared() {
        super.onCleared()
        Log.e("ShortHaulViewModel", "ShortHaulViewModel onCleared")
    }

}
