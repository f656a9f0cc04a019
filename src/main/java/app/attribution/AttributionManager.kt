/*
 * Runs three of the Attribution calls on the wrapped AttributionService asynchronously and returns
 * each result as a Guava ListenableFuture. For each call, CoroutineLauncher.startAsync starts a
 * coroutine on Constants.dispatcher and returns a deferred, and
 * AppHelpers.deferredToListenableFuture converts that deferred. Callers therefore get a future at
 * once instead of waiting for the service.
 */
package app.attribution

import app.attribution.api.AttributionService
import app.attribution.api.DeletionRequest
import app.attribution.api.AppTriggerRequest
import app.attribution.api.WebSourceRequest
import app.attribution.api.WebTriggerRequest

import app.coroutines.CoroutineLauncher
import app.coroutines.Constants

import android.net.Uri
import android.view.InputEvent

import app.ui.support.AppHelpers

import com.google.common.util.concurrent.ListenableFuture

class AttributionManager(val baseAttributionService: AttributionService) : Attribution() {
    override fun getSourceAttributions(): ListenableFuture<Any> {
        // Each call creates a fresh scope, so no two calls share a coroutine scope, and the
        // service's return value becomes the deferred's result.
        val deferred = CoroutineLauncher.startAsync(CoroutineLauncher.newScope(Constants.dispatcher), null, {
            return@startAsync baseAttributionService.getSourceAttributions()
        }, 3)
        return AppHelpers.deferredToListenableFuture(deferred)
    }

    override fun registerTrigger(trigger: Uri): ListenableFuture<Any> {
        val deferred = CoroutineLauncher.startAsync(CoroutineLauncher.newScope(Constants.dispatcher), null, {
            return@startAsync baseAttributionService.registerTrigger(trigger)
        }, 3)
        return AppHelpers.deferredToListenableFuture(deferred)
    }

    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    fun registerWebSource(request: WebSourceRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    /**
     * event may be null and is handed to the service unchanged inside the coroutine, the same way
     * trigger is passed in registerTrigger.
     */
    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Any> {
        val deferred = CoroutineLauncher.startAsync(CoroutineLauncher.newScope(Constants.dispatcher), null, {
            return@startAsync baseAttributionService.registerSource(attributionSource, event)
        }, 3)
        return AppHelpers.deferredToListenableFuture(deferred)
    }

    fun registerAppTrigger(request: AppTriggerRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }

    fun registerWebTrigger(request: WebTriggerRequest): ListenableFuture<Any> {
        throw NullPointerException()
    }
}
