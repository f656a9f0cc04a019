package app.lifecycle

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** The observer a screen adds to its lifecycle owner; when the owner is destroyed it takes itself off. */
class LifecycleHook(private val owner: LifecycleOwner, private val kind: Int) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
    }
}
