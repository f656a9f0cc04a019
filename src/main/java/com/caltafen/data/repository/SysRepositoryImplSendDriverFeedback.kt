/*
 * Sends driver feedback as a UTF-8 JSON body and reports to the collector: first Loading, then
 * either Success with the raw response body or Error with the HTTP code and a user-facing message.
 */
package com.caltafen.data.repository

import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.domain.model.DataState
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import okhttp3.ResponseBody

suspend fun SysRepositoryImpl.sendDriverFeedback(hashmap: JSONObject, dataState: FlowCollector<DataState<Any>>){
    dataState.emit(DataState.Loading)
    val mediaType = "application/json; charset=utf-8".toMediaTypeOrNull()
    val body: RequestBody = hashmap.toString().toRequestBody(mediaType)
    try {
        val response: Response<ResponseBody> = sys.sendDriversFeedback(preferences.loadUserToken(), body)
        return if (response.isSuccessful) {
            dataState.emit(DataState.Success(response.body()!!))
        } else {
            dataState.emit(DataState.Error(response.code(), response.getUserShowMessage()))
        }
    } catch (e: java.lang.Exception) {
        // Any exception thrown inside the try, including a null body on success, is emitted as an
        // Error with code 0 instead of being rethrown.
        dataState.emit(DataState.Error(0, e.getUserShowMessage()))
    }
}
