/*
 * Fills the logbook's day window with eight DateModel entries, today first and then each earlier
 * day back to seven days ago. Each date is taken from the preference-backed datetime().
 */
package app.dashboard

import androidx.compose.runtime.MutableState
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.repository.IPreference
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import org.joda.time.DateTime

class RecentDaysCoroutine(val screen: LogbookScreen, val viewModel: HomeViewModel, val daysWindow: MutableState<ArrayList<DateModel>>) {
   operator fun invoke() {
      val rememberedDays: ArrayList<DateModel> = ArrayList();

      // day runs from 0 to 7, so abs leaves it unchanged: day 0 gives today flagged true, and day
      // 7 gives now minus 7 days flagged false.
      for (day in 0 until 8) {
         val offset: Int = abs(day);
         val preferences: IPreference = this.viewModel.preferences;
         val now: DateTime = preferences.datetime();
         val calendar: Calendar = Calendar.getInstance();
         calendar.add(6, -offset);
         val date: DateTime = now.minusDays(offset);
         rememberedDays.add(DateModel(date, offset == 0));
         this.daysWindow.value = rememberedDays;
      }
   }
}
