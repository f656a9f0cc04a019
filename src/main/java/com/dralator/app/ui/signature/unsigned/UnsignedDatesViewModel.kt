/*
 * Thin bridge between the unsigned-dates screen and the repository's shared LiveData, so the state
 * lives in the repository rather than here. Reads return that LiveData for observing, and writes
 * post a new list to it.
 */
package com.dralator.app.ui.signature.unsigned

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import com.dralator.app.repository.getUnsignedDatesLiveData

class UnsignedDatesViewModel @Inject constructor(val sysRepository: SysRepository) : ViewModel() {
    init {
        Log.w("UnsignedDatesViewModel", "init")
    }

    fun getUnsignedDatesLiveData(): MutableLiveData<List<UnsignedDates>> =
        sysRepository.getUnsignedDatesLiveData()

    /**
     * postValue delivers on the main thread later, so observers see the new list asynchronously.
     */
    fun setUnsignedData(list: List<UnsignedDates>) {
        sysRepository.getUnsignedDatesLiveData().postValue(list)
    }

    override fun onCleared() {
        super.onCleared()
        Log.w("UnsignedDatesViewModel", "onCleared")
    }
}
