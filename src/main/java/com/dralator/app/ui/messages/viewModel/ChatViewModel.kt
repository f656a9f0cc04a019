package com.dralator.app.ui.messages.viewModel

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dralator.app.commons.unreadMessagesCount
import com.dralator.app.network.model.ChatData
import com.caltafen.domain.model.UploadResponse
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.ResponseBody

class ChatViewModel @Inject constructor(
    private val sysRepository: SysRepository,
    internal val preferenceIml: IPreference
) : ViewModel() {
    val TAG = "ChatViewModel"
    val chatLiveData by lazy { MutableLiveData<ArrayList<ChatData>>() }
    val errorLiveData by lazy { MutableLiveData<String>() }
    val soundTimeLiveData by lazy { MutableLiveData<Int>() }
    val soundLiveData by lazy { MutableLiveData<String>() }

    fun getMessages(page: Int): Job = viewModelScope.launch {
        sysRepository.getMessages(
            page,
            {
                chatLiveData.postValue(ArrayList(it))
                ChatHolder.chatCountLiveData.postValue(it.unreadMessagesCount(preferenceIml.loadUserId()))
            },
            { errorLiveData.value = it }
        )
    }

    fun getNewMessages(): Job = viewModelScope.launch {
        Log.d(TAG, "getNewMessages from ViewModel")
        sysRepository.getNewMessages(
            {
                ChatHolder.chatCountLiveData.postValue(it.unreadMessagesCount(preferenceIml.loadUserId()))
            },
            { errorLiveData.value = it }
        )
    }

    fun readMessage(messages: List<Int>, callback: (ResponseBody?) -> Unit) {
        sysRepository.readMessage(messages) { callback(it) }
    }

    fun sendMessage(message: ChatData, callback: (ResponseBody?) -> Unit) {
        sysRepository.sendMessage(message) { callback(it) }
    }

    fun uploadChat(file: MultipartBody.Part, callback: (UploadResponse) -> Unit) {
        sysRepository.uploadChat(file) { callback(it) }
    }
}
