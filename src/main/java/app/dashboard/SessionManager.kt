package app.dashboard

import android.content.Context
import androidx.compose.runtime.mutableStateOf
import com.caltafen.domain.model.LastDocument

/**
 * The hand-over of the session to a co-driver not yet logged in on this phone: the login screen
 * in co-driver mode, given the shipping document to go on with (LoginRedirectAction).
 */
class SessionManager {
    fun changeDocument(context: Context, document: LastDocument) =
        LoginRedirectAction(listOf(document), context, mutableStateOf(0)).redirect()

    companion object {
        val instance = SessionManager()
    }
}
