// The restart lambda of sidesheet.UiUtils.DailyLogCard under its compiled name: it draws the card again with its arguments.
package components

import android.content.Context
import androidx.compose.runtime.Composer
import app.sidesheet.UiUtils
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/**
 * Holds every argument of one DailyLogCard call so that the card can be drawn again with the same
 * values. changed is the caller's bit mask of argument states.
 */
class DailyLogRestartLambda(
    private val response: DailyLogResponse?, private val dateTime: DateTime, private val isToday: Boolean, private val showDetails: Boolean,
    private val context: Context, private val dateHelper: DateHelper, private val iPreference: IPreference, private val viewModel: k6.i_2?,
    private val analiticsHelper: AnaliticsHelper, private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The Int given to invoke is not used. The stored mask is passed on with its lowest bit
        // set, which in Compose makes the call run rather than skip.
        UiUtils.DailyLogCard(response, dateTime, isToday, showDetails, context, dateHelper, iPreference, viewModel, analiticsHelper,
            composer, changed or 1)
    }
}
