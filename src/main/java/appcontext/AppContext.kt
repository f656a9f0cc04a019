package appcontext

import android.content.Context
import com.dralator.app.App

/** The application context, as the app's actions read it (null before the application starts). */
object AppContext {
    fun get(): Context? = App.getAppContext()
}
