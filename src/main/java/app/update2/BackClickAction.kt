/*
 * Handles the update screen's back action as a no-argument function. The two constructors differ
 * only in parameter order, and that order sets kind: 0 only navigates, while 1 first sends the
 * back-button analytics event.
 */
package app.update2

import cafe.adriel.voyager.core.model.screenModelScope

import com.caltafen.core.utils.AnalyticsEvents

import kotlinx.coroutines.launch

class BackClickAction : () -> Unit {
    private val kind: Int
    private val owner: UpdateScreen
    private val viewModel: UpdateViewModel

    constructor(owner: UpdateScreen, viewModel: UpdateViewModel) {
        kind = 0
        this.owner = owner
        this.viewModel = viewModel
    }

    // Also reports the back button to analytics.
    constructor(viewModel: UpdateViewModel, owner: UpdateScreen) {
        kind = 1
        this.viewModel = viewModel
        this.owner = owner
    }

    override fun invoke() {
        if (kind != 0) {
            viewModel.analiticsHelper.send(AnalyticsEvents.CheckAppUpdatePage.backButton)
        }
        // The elvis operator falls through only when owner.content is null. In that case
        // AppNavigationCoroutine runs in the view model's screenModelScope.
        owner.content?.invoke() ?: viewModel.screenModelScope.launch { AppNavigationCoroutine(viewModel).run() }
    }
}
