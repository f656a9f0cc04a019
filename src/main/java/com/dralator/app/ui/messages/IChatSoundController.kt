/*
 * Declares one callback, onChatAudioItemClicked, which receives a ChatData item.
 */
package com.dralator.app.ui.messages

import com.dralator.app.network.model.ChatData

interface IChatSoundController {

    fun onChatAudioItemClicked(data: ChatData)
}
