/*
 * Tests the DVIR form's view model directly, through the small action objects the screen uses: a
 * text handler, the defects dialog's open, toggle and save actions, the report builder and the
 * load coroutine. Each test gets a fresh DefectsViewModel built with the test instance. ticked()
 * reads its unit and trailer defect lists as type:name pairs to show what was kept.
 */
package app.lanleria

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.callbacks.AppComponent
import app.state.runtime.ActionDispatcher
import app.caltevik.DefectsViewModel
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.dralator.app.App
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith

/** The DVIR form's rules: its fields, the defects dialog's ticks, and the report Next makes of them. */
@RunWith(AndroidJUnit4::class)
class DvirFormTest {
    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.component
    private val model = DefectsViewModel(
        app, null, component.preferenceProvider.get(), component.appNavigatorProvider.get(), component.dateHelperFieldProvider.get(),
        AppComponent.analyticsHelper(component), component.sysRepositoryProvider.get(),
    )

    /**
     * Only entries whose checked is exactly true count, so a null checked is unticked.
     */
    private fun ticked() = (model.unitDefects.value + model.trailerDefects.value).filter { it.checked == true }.map { "${it.type}:${it.name}" }

    @Test
    fun aTrailerOfMoreThan32CharactersIsRefusedWhole() {
        // Field index 1 is the trailer. The 32-character value is taken, and the 33-character
        // value is then dropped whole rather than cut.
        DvirTextInputHandler(model, 1)("T".repeat(32))
        DvirTextInputHandler(model, 1)("T".repeat(33))
        assertEquals("T".repeat(32), model.trailer.value)
    }

    @Test
    fun theDialogsTicksAreKeptOnlyOnSaveAndEachTabTicksItsOwnList() {
        val tab = mutableIntStateOf(0)
        val shown = mutableStateOf(true)
        // With shown true and action 3, the dialog opens; the same call below closes it.
        DefectsDialogAction(tab, model, shown, 3)()
        val brakes = model.unitDefects.value.indexOfFirst { it.name == "Brakes" }
        // Toggles Brakes while the unit tab, tab 0, is selected.
        ToggleDefectAction(tab, model, brakes)()
        // Closed without Save: nothing is kept.
        DefectsDialogAction(tab, model, shown, 3)()
        assertEquals(emptyList<String>(), ticked())

        ToggleDefectAction(tab, model, brakes)()
        tab.intValue = 1
        // Tab 1 is the trailer tab, where its first entry is ticked through the checked updater.
        DefectCheckedUpdater(tab, model, 0).invoke(true)
        // Action 2 saves the ticks and closes the dialog.
        ActionDispatcher(2, model, shown)()
        assertEquals(false, shown.value)
        assertEquals(listOf("UNIT_DEFECTS:Brakes", "TRAILER_DEFECTS:${model.trailerDefects.value[0].name}"), ticked())
    }

    @Test
    fun nextMakesANewReportOfTheTickedDefectsAndAnEditKeepsItsOwnIdentity() {
        // Ticks Brakes alone by setting checked on each entry in place.
        model.unitDefects.value = model.unitDefects.value.map { it.checked = it.name == "Brakes"; it }
        model.trailer.value = "TR9"
        model.driverNote.value = "Soft pedal"
        // With no stored report, the builder makes a new report with no id.
        val made = model.dvirData(null)
        assertNull(made.id)
        assertEquals("No defects", made.status)
        assertEquals(listOf("Brakes"), made.defects!!.map { it.name })
        assertEquals("TR9" to "Soft pedal", made.trailer to made.comment)

        val stored = DvirData(id = 7, status = "Working on it", date = "2026-12-15T08:00:00.000-06:00", odometr = 1200)
        // Given a stored report, the builder keeps its id, status, date and odometer.
        val edited = model.dvirData(stored)
        assertEquals(listOf(7, "Working on it", "2026-12-15T08:00:00.000-06:00", 1200), listOf(edited.id, edited.status, edited.date, edited.odometr))
    }

    @Test
    fun anEditedDvirTicksItsDefectsInTheirOwnListOnly() {
        val dvir = DvirData(defects = listOf(DefectsData("Brakes", "UNIT_DEFECTS", true)))
        // The load coroutine runs inline in runBlocking's scope, so its ticks are set before the
        // assertion.
        runBlocking { DvirLoadCoroutine(model, CreateDvirScreen(dvir)).invoke(this) }
        // Brakes is ticked among the unit defects only, leaving the trailer list untouched.
        assertEquals(listOf("UNIT_DEFECTS:Brakes"), ticked())
    }
}
