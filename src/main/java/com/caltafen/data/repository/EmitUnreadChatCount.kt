/*
 * Counts the unread messages, judged against the stored user id, and pushes that number into
 * chatCountFlow.
 */
package com.caltafen.data.repository

import com.caltafen.data.extensions.unreadMessagesCount
import com.caltafen.domain.model.ChatData

internal suspend fun SysRepositoryImpl.emitUnreadChatCount(messages: ArrayList<ChatData>) {
    chatCountFlow.emit(
        messages.unreadMessagesCount(
            preferences.loadUserId()
        )
    )
}
