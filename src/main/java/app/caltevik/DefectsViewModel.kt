package app.caltevik

import android.content.Context
import cafe.adriel.voyager.core.model.ScreenModel
import com.dralator.app.R
import app.navigation.AppNavigator
import androidx.compose.runtime.referentialEqualityPolicy
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.model.Coordinates
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase

class DefectsViewModel(
    private val context: Context,
    dfuc: DataFlowsUseCase?,
    val preferences: IPreference,
    val appNavigator: AppNavigator,
    val dateHelper: DateHelper,
    val analiticsHelper: AnaliticsHelper,
    private val sysRepository: SysRepository
) : ScreenModel {

    val unitDefects = mutableStateOf<List<DefectsData>>(emptyList())
    val trailerDefects = mutableStateOf<List<DefectsData>>(emptyList())
    val driverNote = mutableStateOf("")
    val trailer = mutableStateOf("")
    val mechanicNote = mutableStateOf("")

    // Fills the defect lists from resources and the trailer from the last document
    init {
        val unitDef = arrayListOf<DefectsData>()
        val trailerDef = arrayListOf<DefectsData>()

        // Each resource string becomes one DefectsData tagged "UNIT_DEFECTS"; the trailer array
        // below uses "TRAILER_DEFECTS".
        context.resources.getStringArray(R.array.defectsUnit).forEach {
            unitDef.add(DefectsData(it, "UNIT_DEFECTS"))
        }
        context.resources.getStringArray(R.array.defectsTrailer).forEach {
            trailerDef.add(DefectsData(it, "TRAILER_DEFECTS"))
        }

        // Without a last document, or with no trailer on it, the trailer field starts as an empty
        // string.
        val list = with(sysRepository.lastDocument) {
            this.value?.trailer ?: ""
        }

        // The states are set only after both lists are fully built, so observers never see a
        // partial list.
        trailer.value = list
        unitDefects.value = unitDef
        trailerDefects.value = trailerDef
    }

    /**
     * The report Next hands to signing: the checked truck defects then the trailer ones, the note,
     * trailer, now, and the last known address, position and odometer; an edited [dvir] keeps its
     * id, dates, position, odometer and status.
     */
    fun dvirData(dvir: DvirData?) = DvirData(
        null, "No defects", driverNote.value, (unitDefects.value + trailerDefects.value).filter { it.checked == true },
        trailer.value, dateHelper.getDateTime().toString(), null, TrackingPref.address, null, null,
        Coordinates(TrackingPref.lastLat, TrackingPref.lastLng), preferences.loadLastOdometrStat(),
    ).apply {
        if (dvir != null) {
            id = dvir.id; fixedDate = dvir.fixedDate; coordinates = dvir.coordinates
            odometr = dvir.odometr; date = dvir.date; status = dvir.status
        }
    }

    /**
     * Nothing is held that needs releasing.
     */
    override fun onDispose() {}

}

/**
 * The form's states change by instance: a DVIR loaded for editing ticks the defects of the same
 * list in place (DvirLoadCoroutine), which an equal-contents check would not show.
 */
private fun <T> mutableStateOf(value: T) = androidx.compose.runtime.mutableStateOf(value, referentialEqualityPolicy())
