/*
 * Mirrors the lifecycle owner's started state into AppStatePref.mainActivityRunning: true from
 * onStart until onStop sets it false.
 */
package app.callbacks

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.caltafen.core.prefs.AppStatePref

class AppStateObserver : DefaultLifecycleObserver {

    override fun onStop(owner: LifecycleOwner) {
        AppStatePref.mainActivityRunning = false
    }

    override fun onStart(owner: LifecycleOwner) {
        AppStatePref.mainActivityRunning = true
    }
}
