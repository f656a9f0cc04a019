// The minified holder f9.h_2: the Application that Hilt's EntryPointAccessors.fromApplication looks an entry point up in.
package f9

import android.app.Application
import android.content.Context
import dagger.hilt.android.internal.Contexts

object h_2 {
    @JvmStatic
    fun h(context: Context): Application = Contexts.getApplication(context.applicationContext)
}
