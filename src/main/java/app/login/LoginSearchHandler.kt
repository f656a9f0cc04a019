/*
 * A single-argument callback for the login service search, with switchingId deciding what the
 * argument must be. Id 0 takes the query string and rebuilds the visible services from all
 * services with a case-insensitive substring match. Id 1 takes a LazyListScope and lays out a top
 * item, then the default services when there is no filter, then a list header and the visible
 * services. Ids 2 and above clear the loginSuccess and updateRequired flags on the view model.
 */
package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.caltafen.domain.model.AppService
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.login.LoginLogoutViewModel
import java.util.Locale

class LoginSearchHandler(
    private val activity: LoginActivity,
    private val switchingId: Int,
) : kotlin.jvm.functions.Function1<Any?, Unit> {
    override operator fun invoke(it: Any?) {
        when (this.switchingId) {
            0 -> {
                // The cast throws a ClassCastException if this id receives anything other than a
                // String.
                val query: String = it as String
                val loginLogoutViewModel: LoginLogoutViewModel = this.activity.viewModel
                loginLogoutViewModel.filterText.value = query
                val visibleServices = loginLogoutViewModel.visibleServices
                // The list is changed in place and not replaced, so anything holding the same list
                // object sees the new contents.
                visibleServices.clear()
                val matches = ArrayList<AppService>()
                for (service in loginLogoutViewModel.appServices) {
                    // Both sides are lowercased with Locale.ROOT, so the match does not depend on
                    // the device language. For example, the query "MAIL" matches the label
                    // "Gmail". An empty query matches every service.
                    if (service.label.lowercase(Locale.ROOT).contains(query.lowercase(Locale.ROOT))) {
                        matches.add(service)
                    }
                }
                // Matches are collected first and then added in a single call, instead of one add
                // per service.
                visibleServices.addAll(matches)
            }
            1 -> {
                val scope: LazyListScope = it as LazyListScope
                // This item is always the first row in the list, whether or not a filter is set.
                scope.item(content = composableLambdaInstance(354680567, true, LoginListItem(this.activity, 2)) as @Composable LazyItemScope.() -> Unit)
                // Without a search query the default services are listed first
                if (this.activity.viewModel.filterText.value.isEmpty()) {
                    val defaultServices = this.activity.viewModel.defaultServices
                    // Passing a null key makes the rows keyed by position, so scroll and item
                    // state follow the index and not the service.
                    scope.items(
                        count = defaultServices.size,
                        key = null,
                        contentType = ServiceContentType(defaultServices, 0),
                        itemContent = composableLambdaInstance(802480018, true, ServiceItem(defaultServices, this.activity, 0)) as @Composable LazyItemScope.(Int) -> Unit,
                    )
                }
                scope.item(content = LoginSingletons.listHeader)
                val visibleServices = this.activity.viewModel.visibleServices
                // The mode argument (0 for defaults, 1 here) tells ServiceItem and
                // ServiceContentType which list they are indexing.
                scope.items(
                    count = visibleServices.size,
                    key = null,
                    contentType = ServiceContentType(visibleServices, 1),
                    itemContent = composableLambdaInstance(802480018, true, ServiceItem(visibleServices, this.activity, 1)) as @Composable LazyItemScope.(Int) -> Unit,
                )
            }
            2 -> {
                this.activity.viewModel.loginSuccess.value = false
            }
            else -> {
                this.activity.viewModel.updateRequired.value = false
            }
        }
    }
}
