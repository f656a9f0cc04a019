// The confirm action of the shared UI holder's TextInputDialog (kind 8), with the dialog's text, its owner (o6.p_2) and
// context. Nothing calls the dialog, and what the action does with the text is not known: it throws.
package A6

import android.content.Context
import androidx.compose.runtime.MutableState

class g_2(private val textState: MutableState<Any?>, private val owner: Any?, private val context: Context, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = throw UnsupportedOperationException()
}
