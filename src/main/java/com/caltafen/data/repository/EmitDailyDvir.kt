/*
 * Emits Loading, then requests one page of 20 DVIR records for the date with the stored user
 * token, emitting Success with the body or Error with the HTTP code.
 */
package com.caltafen.data.repository

import android.util.Log
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DvirDataList
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun SysRepositoryImpl.emitDailyDvir(
    collector: FlowCollector<DataState<DvirDataList>>,
    date: String,
    page: Int
) {
    collector.emit(DataState.Loading)
    try {

        Log.e("Daily", "Getting Daily Log date " + date)

        val response = sys.loadDvir(
            preferences.loadUserToken(),
            date,
            page,
            20,
            ApiPref.loadDvir
        )
        // This runs only when the call returns; if sys.loadDvir throws, ApiPref.loadDvir keeps its
        // old value.
        ApiPref.loadDvir = new_()
        if (response.isSuccessful) {
            // A successful response with a null body emits nothing after Loading.
            response.body()?.let {
                collector.emit(DataState.Success(it))
            }
        } else {
            collector.emit(DataState.Error(response.code()))
        }
    } catch (e: Exception) {
        collector.emit(
            DataState.Error(
                500
            )
        )
    }
}
