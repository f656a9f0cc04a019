/*
 * Retrofit callback that takes a fetched chat message list and marks every message with a non-null
 * id as read through the repository; failures are only logged.
 */
package com.caltafen.data.repository

import android.util.Log
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.new_
import com.caltafen.domain.model.ChatData
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class GetAndReadMessagesCallback(private val repository: SysRepositoryImpl) :
    Callback<ArrayList<ChatData>> {

    override fun onResponse(
        call: Call<ArrayList<ChatData>>, response: Response<ArrayList<ChatData>>
    ) {

        // This runs on every HTTP response, successful or not, but not on transport failure.
        ApiPref.getNewChatMessages = new_()

        if (response.isSuccessful) {
            response.body()?.map { m -> m.id }?.filterNotNull()
                ?.also { messageIds ->
                    if (messageIds.isNotEmpty()) {
                        // The completion lambda is empty, so the read result is ignored.
                        repository.readMessage(messageIds) {
                        }
                    }
                }
        }
    }

    override fun onFailure(call: Call<ArrayList<ChatData>>, t: Throwable) {
        Log.e(repository.TAG, t.message, t)
    }
}
