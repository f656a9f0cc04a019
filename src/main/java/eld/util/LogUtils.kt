// The log checks (LogUtilsKt.kt) under the holder the home body's compiled code names.
package eld.util

import android.content.Context
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.Log

object LogUtils {
    @JvmStatic fun isOnDutyLog(log: Log): Boolean = eld.util.isOnDutyLog(log)
}

/** The same file's checks under its compiled class name, as the home's clicks (HomeClickAction) and the chat's reads (DataStateHandlerCoroutine) call them. */
object LogUtilsKt {
    @JvmStatic fun isNetworkConnected(context: Context): Boolean = context.isNetworkConnected()

    /** The unread chats' ids not sent by [excludeUserId]. */
    @JvmStatic fun getUnreadChatIdsExcluding(excludeUserId: Int, chats: List<ChatData>): ArrayList<Int> = chats.getUnreadChatIdsExcluding(excludeUserId)
}
