/*
 * Opens the login screen for a co-driver login, carrying the shipping document and trailer of the
 * document that indexState picks, then finishes the calling MainActivity.
 */
package app.dashboard

import android.content.Context
import android.content.Intent
import androidx.compose.runtime.MutableState
import app.ui.timer.ComposeHelpers
import com.caltafen.domain.model.LastDocument
import com.dralator.app.MainActivity
import com.dralator.app.ui.login.LoginActivity

class LoginRedirectAction(val documents: List<LastDocument>,
                          val context: Context,
                          val indexState: MutableState<Int>) {

    fun redirect() {
        val intent = Intent(ComposeHelpers.getAppContext()!!, LoginActivity::class.java)
        // NEW_TASK is needed because the intent is started from the application context rather
        // than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.putExtra("CODRIVER", "login")
        // indexState must hold a valid index into documents, or this lookup throws.
        intent.putExtra("document", documents[indexState.value].shippingDocumentSafe)
        intent.putExtra("trailer", documents[indexState.value].trailer)
        intent.putExtra("backButton", false)
        ComposeHelpers.getAppContext()!!.startActivity(intent)
        (context as MainActivity).finish()
    }
}
