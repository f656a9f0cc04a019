/*
 * Builds the body of a flow that fetches one page of a day's DVIRs, sending the user token and the
 * current ApiPref.loadDvir value. It emits Loading first, then Success with the reply's data or
 * Error with the HTTP status.
 */
package com.dralator.app.repository

import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.DvirData
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.new_
import kotlinx.coroutines.flow.FlowCollector

/**
 * One page of the day's DVIRs: Loading, then the list or the error code (500 for any exception).
 */
internal fun dailyDvirDataBlock(
    date: String,
    repository: SysRepository,
    page: Int
): suspend FlowCollector<DataState<List<DvirData>>>.() -> Unit = {
    emit(DataState.Loading)
    try {
        val response = repository.sys.loadDvir(
            repository.preferences.loadUserToken(),
            date,
            page,
            ApiPref.loadDvir
        )
        // Replaced only once a reply arrives. If loadDvir throws, the stored value stays as it was
        // sent.
        ApiPref.loadDvir = new_()
        if (response.isSuccessful) {
            response.body()?.let { emit(DataState.Success(it.data)) }
        } else {
            emit(DataState.Error(response.code()))
        }
    } catch (e: Exception) {
        // Any exception, such as a network or parsing error, is reported as status 500.
        emit(DataState.Error(500))
    }
}
