// dailylog.DailyLogViews, the compiled name of the day's duty graph views: DailyOnlyLogView is ComposeViewUtils.ShowDailyLogGraph, DailyOnlyLogCompactView its ShowDailyLogGraphFlexible.
package dailylog

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.call
import app.ui.helpers.ComposeViewUtils
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/**
 * Both functions take the compiled Composable shape, with the composer and the changed mask as
 * trailing arguments, and draw the graph inside composer.call. The changed mask is not passed on.
 */
object DailyLogViews {
    @JvmStatic
    fun DailyOnlyLogView(
        response: DailyOnlyLogResponse?, timersResponse: DailyTimersResponse?, dateTime: DateTime, context: Context?,
        dateHelper: DateHelper, preference: IPreference, modifier: Modifier?, composer: Composer, changed: Int
    ) = composer.call {
        // context must not be null here, because !! throws a NullPointerException otherwise. A
        // null modifier becomes the empty Modifier.
        ComposeViewUtils.ShowDailyLogGraph(response, timersResponse, dateTime, context!!, dateHelper, preference, modifier ?: Modifier)
    }

    @JvmStatic
    fun DailyOnlyLogCompactView(
        response: DailyOnlyLogResponse?, timersResponse: DailyTimersResponse?, dateTime: DateTime, context: Context?,
        dateHelper: DateHelper, preference: IPreference, modifier: Modifier?, composer: Composer, changed: Int
    ) = composer.call {
        // The same rules hold here: a null context throws and a null modifier becomes Modifier.
        // Only the graph that is drawn differs.
        ComposeViewUtils.ShowDailyLogGraphFlexible(response, timersResponse, dateTime, context!!, dateHelper, preference, modifier ?: Modifier)
    }
}
