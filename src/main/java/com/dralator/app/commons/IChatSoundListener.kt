/*
 * Callback invoked when a chat audio item is clicked, receiving its url and a time.
 */
package com.dralator.app.commons

interface IChatSoundListener {

    fun onChatAudioClicked(url: String, time: Int)

}
