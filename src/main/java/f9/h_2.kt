// The minified holder f9.h_2: Voyager-Hilt's context lookup, the activity that holds the Hilt component its screen models come from.
package f9

import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity

object h_2 {
    /** The ComponentActivity [context] is, or wraps. */
    @JvmStatic
    fun h(context: Context): ComponentActivity {
        var current = context
        while (current !is ComponentActivity) {
            current = (current as? ContextWrapper)?.baseContext ?: error("No ComponentActivity in $context")
        }
        return current
    }
}
