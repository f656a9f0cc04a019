// The minified holder f9.h_2: h the activity hosting the context (Voyager-Hilt's componentActivity), whose component Hilt's EntryPoints looks the screen models up in (ScreenModelEntryPoint is installed in the activity's component).
package f9

import android.content.Context
import cafe.adriel.voyager.hilt.findActivity

object h_2 {
    @JvmStatic
    fun h(context: Context): Any = context.findActivity()!!
}
