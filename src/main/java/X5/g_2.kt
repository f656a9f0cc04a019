// The exit dialog's button callbacks under their minified names (g_2 its confirm, h_2 its dismiss, "Exit"): each closes the app's activities.
package X5

import android.app.Activity
import android.content.Context

class g_2(private val context: Context, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(confirmed: Any?): Any? {
        (context as? Activity)?.finishAffinity()
        return Unit
    }
}

class h_2(private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        (context as? Activity)?.finishAffinity()
        return Unit
    }
}
