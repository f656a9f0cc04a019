package com.dralator.app.ui.messages.viewModel

import androidx.lifecycle.MutableLiveData

import com.dralator.app.network.model.ChatData

object ChatHolder {
    val chatCountLiveData by lazy { MutableLiveData<Int>() }
    var unreadList: ArrayList<ChatData>? = null
}
