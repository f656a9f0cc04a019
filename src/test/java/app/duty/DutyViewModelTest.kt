/*
 * Exercises the duty-event editing view model directly, without any UI. Setup builds a
 * LogEditViewModel from the app's component and opens an event from 08:00 to 10:00 two days back.
 * Tests then call the picker-confirm and update actions the dialog would call. Time pickers are
 * filled through TimePickerState before each confirm runs. Afterwards selectedLogState,
 * dailyLogsState and previousLog are read to see what the model kept.
 */
package app.duty

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TimePickerState
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.AppComponent
import app.navigation.AppNavigator
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.UpdateLogsUseCase
import com.dralator.app.App
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith

/** The rules an edit of a past duty event rests on: its times' checks, the form's checks, and how its neighbours are re-fitted. */
@OptIn(ExperimentalMaterial3Api::class)
@RunWith(AndroidJUnit4::class)
class DutyViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val preferences = component.preferenceProvider.get() as IPreference
    private val zone = DateTimeZone.forID("America/Chicago")
    /**
     * Two days back at midnight, so every time built by at() lies in the past and on one calendar
     * day.
     */
    private val day = DateTime.now(zone).minusDays(2).withTimeAtStartOfDay()
    private lateinit var model: DutyViewModel

    private fun at(hour: Int, minute: Int = 0) = day.withTime(hour, minute, 0, 0)
    /**
     * eventType is always 1 here and only the code varies; a null end marks an event still
     * running.
     */
    private fun log(id: Long, code: Int, start: DateTime, end: DateTime?) =
        Log(id = id, eventType = 1, eventCode = code, startDate = start.toString(), endDate = end?.toString())

    @Before
    fun model() {
        // Saved first so the preferences handed to the view model carry the same zone the tests'
        // times are built in.
        preferences.saveTimeZone(zone.id)
        val repository = component.sysRepositoryProvider.get() as SysRepository
        model = LogEditViewModel(
            component.appNavigatorProvider.get() as AppNavigator, preferences, component.dateHelperFieldProvider.get() as DateHelper,
            GetDailyLogsUseCase(repository), AppComponent.getFreshDailyUseCase(component), UpdateLogsUseCase(repository),
            AppComponent.analyticsHelper(component), AppComponent.dataFlowsUseCase(component),
        )
        // Every test starts with event 2, code 4, from 08:00 to 10:00 opened.
        model.selectedLogState.value = log(2, 4, at(8), at(10))
    }

    /**
     * Confirms the end picker (action index 0) and checks that the confirm clears shown. It
     * returns the end the model kept, in the test's zone, or null when the event has no end.
     */
    private fun pickEnd(hour: Int, minute: Int): DateTime? {
        val shown = mutableStateOf(true)
        model.endTimePickerState.value = TimePickerState(hour, minute, true)
        DutyDateConfirmAction(0, model, shown)()
        assertFalse(shown.value)
        return model.selectedLogState.value!!.endDate?.let { DateTime(it).withZone(zone) }
    }

    /**
     * Same as pickEnd for the start picker with action index 1; the start is never null, so no
     * null case is handled.
     */
    private fun pickStart(hour: Int, minute: Int): DateTime {
        model.startTimePickerState.value = TimePickerState(hour, minute, true)
        DutyDateConfirmAction(1, model, mutableStateOf(true))()
        return DateTime(model.selectedLogState.value!!.startDate).withZone(zone)
    }

    @Test
    fun aPickedEndMustFollowTheStartStayBeforeTheNextDrivingAndBePast() {
        // 07:30 precedes the 08:00 start, so the end stays 10:00; 11:00 follows the start and is
        // taken.
        assertTrue(pickEnd(7, 30)!!.isEqual(at(10)))
        assertTrue(pickEnd(11, 0)!!.isEqual(at(11)))
        // The last minute of the day stands for the day's very end.
        assertTrue(pickEnd(23, 59)!!.isEqual(day.withTime(23, 59, 59, 999)))
        // The driving that follows (loadDailyLogs' limit) bounds the end.
        model.currentDate = at(10, 30).toString()
        // With the next driving at 10:30, 11:00 is refused and the end stays at the day's end set
        // just before; 10:15 lies inside the bound and is taken.
        assertTrue(pickEnd(11, 0)!!.isEqual(day.withTime(23, 59, 59, 999)))
        assertTrue(pickEnd(10, 15)!!.isEqual(at(10, 15)))
        // An event still running ends now at the latest.
        model.currentDate = null
        // An event started a minute ago with no end.
        model.selectedLogState.value = log(3, 4, DateTime.now(zone).minusMinutes(1), null)
        // Skipped in the day's last minute. Otherwise 23:59 is still in the future, so the end
        // stays null.
        if (DateTime.now(zone).minuteOfDay < 23 * 60 + 59) assertEquals(null, pickEnd(23, 59))
    }

    @Test
    fun aPickedStartMustPrecedeTheEndAndNotReachBeforeTheDrivingBefore() {
        // 10:30 is after the 10:00 end, so the start stays 08:00; 07:00 is taken.
        assertTrue(pickStart(10, 30).isEqual(at(8)))
        assertTrue(pickStart(7, 0).isEqual(at(7)))
        model.currentTime = at(7, 30).toString()
        // 06:00 reaches before the 07:30 bound and is refused, leaving 07:00; 07:45 lies inside
        // the bound.
        assertTrue(pickStart(6, 0).isEqual(at(7)))
        assertTrue(pickStart(7, 45).isEqual(at(7, 45)))
        // An event still running is bounded by now.
        model.currentTime = null
        model.selectedLogState.value = log(3, 4, at(8), null)
        // With no end, only now bounds the start, and 07:00 precedes it.
        assertTrue(pickStart(7, 0).isEqual(at(7)))
    }

    @Test
    fun onlyATimeOfTheOpenedDayOpensItsPicker() {
        val otherDay = mutableStateOf(false)
        val picker = mutableStateOf(false)
        // A dialog dated the day after the opened one only raises the other-day flag and leaves
        // the picker shut.
        DutyDateTimeUpdateAction(model, LogDialogScreen(model.selectedLogState.value!!, day.plusDays(1).toString()), otherDay, picker, 0)()
        assertTrue(otherDay.value)
        assertFalse(picker.value)

        otherDay.value = false
        // Index 1 on the opened day opens the picker and seeds it with the event's end, 10:00, as
        // hour and minute.
        DutyDateTimeUpdateAction(model, LogDialogScreen(model.selectedLogState.value!!, day.toString()), otherDay, picker, 1)()
        assertFalse(otherDay.value)
        assertTrue(picker.value)
        assertEquals(Pair(10, 0), model.endOffsetState.value)
    }

    @Test
    fun saveIsRefusedUntilTheShippingDocumentTrailerAndEngineHoursAreGiven() {
        val trailers = mutableStateOf(false)
        val documents = mutableStateOf(false)
        val engineHours = mutableStateOf("")
        val engineHoursError = mutableStateOf(false)
        // Only the trailers, documents, engine-hours text and its error flag vary between calls;
        // the other two flags stay fixed at true and false.
        fun validate() = model.validateLog(trailers, mutableStateOf(true), documents, engineHours, engineHoursError, mutableStateOf(false))

        // The checks run in order, and the first one that fails sets the message: document, then
        // trailer, then engine hours.
        assertFalse(validate())
        assertEquals("Shipping document is required", model.validationMessage.value)
        model.uponChangeDocuments("BOL 7", documents)
        // A single space counts as no trailer.
        model.uponChangeTrailers(" ", trailers)
        assertFalse(validate())
        assertEquals("Trailer number is required", model.validationMessage.value)
        model.uponChangeTrailers("TR 1", trailers)
        assertFalse(validate())
        assertEquals("Engine hours field cannot be empty.", model.validationMessage.value)
        // Of the flags passed in, only the engine-hours error is asserted as raised by its failing
        // check.
        assertTrue(engineHoursError.value)
        engineHours.value = "1200.5"
        assertTrue(validate())
        // A passing validation clears the message to null.
        assertEquals(null, model.validationMessage.value)
    }

    @Test
    fun movingAnEventsEndRefitsTheEventsAfterIt() {
        // Four back-to-back events, 1 to 4, with event 4 still running; event 2 is the one opened
        // in setup.
        model.dailyResponse = DailyOnlyLogResponse(listOf(
            log(1, 1, at(6), at(8)), log(2, 4, at(8), at(10)), log(3, 2, at(10), at(12)), log(4, 1, at(12), null),
        ))
        // Moving event 2's end to 11:00 keeps all four events and moves event 3's start from 10:00
        // to 11:00.
        model.updateEndTime(at(11))
        // Sorted by id, since only membership and times are checked, not the order the list is
        // kept in.
        var logs = model.dailyLogsState.value!!.logs.sortedBy { it.id }
        assertEquals(listOf(1L, 2L, 3L, 4L), logs.map { it.id })
        assertTrue(DateTime(logs[2].startDate).isEqual(at(11)))

        // Past the sleeper's end: the sleeper is swallowed and the off duty after it starts at the new end.
        model.updateEndTime(at(12, 30))
        logs = model.dailyLogsState.value!!.logs.sortedBy { it.id }
        assertEquals(listOf(1L, 2L, 4L), logs.map { it.id })
        assertTrue(DateTime(logs[2].startDate).isEqual(at(12, 30)))
    }

    @Test
    fun movingAnEventsStartBeforeTheDaysFirstEventSwallowsIt() {
        // Three events; event 2 is the one opened in setup and event 1 is the day's first.
        model.dailyResponse = DailyOnlyLogResponse(listOf(log(1, 1, at(6), at(8)), log(2, 4, at(8), at(10)), log(3, 2, at(10), null)))
        // 05:00 precedes event 1's 06:00 start, so event 1 is dropped and event 2 starts at 05:00.
        model.updateStartTime(at(5))
        val logs = model.dailyLogsState.value!!.logs.sortedBy { it.id }
        assertEquals(listOf(2L, 3L), logs.map { it.id })
        assertTrue(DateTime(logs[0].startDate).isEqual(at(5)))
        // With the first event gone, no previous event is left.
        assertEquals(null, model.previousLog)
    }
}
