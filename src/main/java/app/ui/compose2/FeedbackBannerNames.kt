// The names the home's feedback banner (FeedbackBanner) calls, handed on to the parts that hold them.
package app.ui.compose2

import androidx.compose.runtime.State
import com.caltafen.core.utils.EldConnection
import com.dralator.app.App
import com.iosix.eldblelib.EldManager

/** The close icon: the static lambda holder that draws it. */
object BannerIcons {
    @JvmField val close = ThirdLambdaHolder.lambda
}

/** The banner's semantics blocks (kind 5: 'Give Feedback') under the name its body builds them by. */
typealias SemanticsConfig = SemanticsMapper

/** The ELD link's state (true while connected), as the banner reads it off the home model's ELD manager: the app's EldConnection. */
val EldManager.eldState: State<Boolean>
    get() = (App.instance.component.eldConnectionProvider.get() as EldConnection).getEldState()
