package app.login

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.font.FontWeight
import app.state.runtime.call
import com.caltafen.domain.model.AppService
import com.dralator.app.ui.login.LoginActivity
import com.dralator.app.ui.login.LoginLogoutViewModel

/** The Platforms label's weight (a FontWeight.Companion getter under its minified name), the regular weight of its app_regular font. */
val FontWeight.Companion.p: FontWeight
    get() = FontWeight.Normal

/** The services listed before the platform search's full list while nothing is typed: the three last logged in to. */
val LoginLogoutViewModel.defaultServices: SnapshotStateList<AppService>
    get() = selectedServices

/** The platform search list's content type of row [index] of [services]: none, as items() gives by default. */
class ServiceContentType(private val services: List<AppService>, private val kind: Int) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}

/** The platform search list's row [index]: the activity's service card for that service of [services]. */
class ServiceItem(private val services: List<AppService>, private val activity: LoginActivity, private val kind: Int) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) =
        composer.call { activity.ServiceItem(services[index]) }
}

/** The platform search list's shared items: its header, the Platforms label over the full list. */
object LoginSingletons {
    val listHeader: @Composable LazyItemScope.() -> Unit = { PlatformsItem() }
}
