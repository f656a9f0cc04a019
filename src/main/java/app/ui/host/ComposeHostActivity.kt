/*
 * Gives one screen its own lifecycle, ViewModel store and saved-state registry and hands them to
 * Compose through ScreenHooks. Construction restores an empty saved state and moves the lifecycle
 * to CREATED, and onStart and onStop move it up to RESUMED and back to CREATED. provide() stores
 * the composition's Context and exposes this object as the three owner locals. onDestroyHost
 * consumes that Context and, unless an Activity is changing configuration, clears the ViewModels
 * and dispatches ON_DESTROY.
 */
package app.ui.host

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSavedStateRegistryOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Lifecycle.Event
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SAVED_STATE_REGISTRY_OWNER_KEY
import androidx.lifecycle.VIEW_MODEL_STORE_OWNER_KEY
import androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.enableSavedStateHandles
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.MutableCreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner
import app.screen.ScreenHooks
import app.screen.ScreenLifecycleHooks
import java.util.concurrent.atomic.AtomicReference

class ComposeHostActivity : ScreenHooks,
    LifecycleOwner, ViewModelStoreOwner, SavedStateRegistryOwner,
    HasDefaultViewModelProviderFactory {

    /**
     * Declared before the init block, so the registry exists when init dispatches ON_CREATE.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    private val viewModelStore = ViewModelStore()
    /**
     * Holds the Context of the current composition. It is null before provide() and after
     * onDestroyHost, and while it is null getDefaultViewModelCreationExtras leaves out the
     * Application.
     */
    private val contextRef = AtomicReference<Context?>()

    private val savedStateController = SavedStateRegistryController.create(this)

    /**
     * Saved-state handles are enabled and the registry is restored with no bundle before ON_CREATE
     * is dispatched; the isRestored check keeps the restore from running twice.
     */
    init {
        enableSavedStateHandles()
        if (!savedStateController.savedStateRegistry.isRestored) savedStateController.performRestore(null)
        for (event in onCreateEvents) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }

    @Composable
    override fun provide(): ScreenLifecycleHooks {
        val localContext: Context = LocalContext.current
        // Keeps the first bound context; retries only while the slot is still empty.
        while (!contextRef.compareAndSet(null, localContext) && contextRef.get() == null) {
        }

        // Keyed on this host, so the same hooks object and its owner locals are reused across
        // recompositions.
        return remember(this) {
            ScreenLifecycleHooks(
                compositionLocals = listOf(
                    LocalLifecycleOwner provides this,
                    LocalViewModelStoreOwner provides this,
                    LocalSavedStateRegistryOwner provides this,
                ),
            )
        }
    }

    override fun onDestroyHost(screen: BaseScreen) {
        // Taking and clearing the context in one step means that a second call, or a call before
        // provide(), returns without touching the store or the lifecycle.
        val owningContext: Context = contextRef.getAndSet(null) ?: return

        // On a configuration change of an Activity the ViewModels are kept, and the next provide()
        // binds the recreated context.
        if (owningContext is Activity && owningContext.isChangingConfigurations) {
            return
        }

        viewModelStore.clear()

        for (event in destroyEvents) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }

    /**
     * Walks from the application context through each ContextWrapper's baseContext until it finds
     * an Application. If the application context is itself an Application, the first element
     * matches; a context that is not a wrapper ends the walk with no match. The owner keys are
     * always set.
     */
    override fun getDefaultViewModelCreationExtras(): CreationExtras {
        val mutableCreationExtras: MutableCreationExtras = MutableCreationExtras()
        val local: Application? = this.contextRef.get()?.applicationContext?.let {
            Sequence {
                generateSequence(it) { currentContext ->
                    (currentContext as? ContextWrapper)?.baseContext
                }.iterator()
            }
        }?.find { it is Application } as? Application
        if (local != null) {
            mutableCreationExtras[AndroidViewModelFactory.APPLICATION_KEY] = local
        }
        mutableCreationExtras[VIEW_MODEL_STORE_OWNER_KEY] = this@ComposeHostActivity
        mutableCreationExtras[SAVED_STATE_REGISTRY_OWNER_KEY] = this@ComposeHostActivity

        return mutableCreationExtras
    }

    override fun getLifecycle(): Lifecycle {
        return this.lifecycleRegistry
    }

    override fun getSavedStateRegistry(): SavedStateRegistry {
        return this.savedStateController.savedStateRegistry
    }

    override fun getViewModelStore(): ViewModelStore {
        return this.viewModelStore
    }

    /**
     * Each array is dispatched in order, so ON_START comes before ON_RESUME and ON_PAUSE before
     * ON_STOP.
     */
    companion object {
        val onCreateEvents: Array<Event> = arrayOf(Event.ON_CREATE)
        val startEvents: Array<Event> = arrayOf(Event.ON_START, Event.ON_RESUME)
        val stopEvents: Array<Event> = arrayOf(Event.ON_PAUSE, Event.ON_STOP)
        val destroyEvents: Array<Event> = arrayOf(Event.ON_DESTROY)
    }

    override fun onStart() {
        for (event in startEvents) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }

    override fun onStop() {
        for (event in stopEvents) {
            lifecycleRegistry.handleLifecycleEvent(event)
        }
    }
}
