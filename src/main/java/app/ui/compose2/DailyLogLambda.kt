/*
 * Holds every argument of LogViews.DailyLogView and calls that view with them whenever it is
 * invoked as a (Composer, Int) function. The flags parameter is never read.
 */
package app.ui.compose2

import android.content.Context
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import logview.LogViews
import org.joda.time.DateTime
import androidx.compose.runtime.Composer

class DailyLogLambda(
    val log: DailyLogResponse?,
    val dateTime: DateTime,
    val logEntry: Log?,
    val context: Context?,
    val dateHelper: DateHelper,
    val preference: IPreference,
    val position: Int?,
    val changed: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        // changed has its lowest bit forced on before it passes through k0.b_2.A, while defaults
        // is passed through untouched.
        LogViews.DailyLogView(
            log, dateTime, logEntry, context, dateHelper, preference, position, composer,
            k0.b_2.A(changed or 1), defaults
        )
    }
}
