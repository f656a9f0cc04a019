package app.belrovan.ui

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.asFlow
import cafe.adriel.voyager.core.model.screenModelScope as viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import cafe.adriel.voyager.core.model.ScreenModel
import com.dralator.app.R

import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.Log
import app.duty.LogDialogScreen
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.DeleteDvirUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase

import com.caltafen.domain.extensions.toDvirData
import dagger.hilt.android.qualifiers.ApplicationContext

import app.components.ComponentList

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.navigation.AppNavigator
import app.actions.DeferredAction

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DvirViewModel(
    @ApplicationContext private val context: Context,
    val dataFlowsUseCase: DataFlowsUseCase,
    val getDailyLogsUseCase: GetDailyLogsUseCase,
    val deleteDvirUseCase: DeleteDvirUseCase,
    val preferences: IPreference,
    private val db: LogDatabase,
    val appNavigator: AppNavigator,
    val helper: ComponentList,
    val dateHelper: DateHelper,
    val analiticsHelper: AnaliticsHelper,
    private val sysRepository: SysRepository,
) : ScreenModel {

    companion object {
        val TAG = object {}.toString()
    }

    // Paged DVIRs, shared while the view model's scope is alive
    val dvirPages: Flow<PagingData<DvirData>> = Pager(PagingConfig(pageSize = 20)) {
        // The factory runs for every new paging source, so the selected day is read again each
        // time the source is invalidated.
        DvirPagingSource(sysRepository, selectedDate.value.ddmmyyyy())
    }.flow.cachedIn(viewModelScope)
    private val currentTime = DateTime.now(DateTimeZone.forID("America/New_York"))


    private var job: Job? = null
    val dvirDao: DvirDao by lazy { db.loadDvirDao() }
    var isRefreshing: Boolean = false
    val isLoading = mutableStateOf(false)

    val unsignedDatesState = MutableStateFlow<DailyLogResponse?>(null)
    private val certifiedState = MutableStateFlow<CertifyToday?>(null)
    val selectedDate = MutableStateFlow(DateTime.now())
    /**
     * An empty stored string splits into a list holding one empty entry; blanks are dropped again
     * before saving.
     */
    val deletedDvirIds = mutableStateOf(
        EldPref.deletetDvirList.split(",").toMutableList())

    val dateText = mutableStateOf("")
    val timeText = mutableStateOf("")
    val locationText = mutableStateOf("")
    val dvirs = mutableStateOf<List<DvirData>>(emptyList())

    val isSubmitting = mutableStateOf(false)
    val isUnitSelected = mutableStateOf(true)
    val isTrailerSelected = mutableStateOf(true)
    val unitDefects = mutableStateOf<List<DefectsData>>(emptyList())
    val trailerDefects = mutableStateOf<List<DefectsData>>(emptyList())
    val selectedDefects = mutableStateOf<List<DefectsData>>(emptyList())
    val pageIndex = MutableStateFlow(0)
    val unsignedDates = mutableStateOf<List<UnsignedDates>>(emptyList())
    val certifiedToday = mutableStateOf<Boolean>(false)
    val selectedDvirs = mutableStateOf<List<SelectedDvir>>(emptyList())
    val selectedDates = mutableStateOf<List<String>>(emptyList())


    fun updateCertifiedState() {
        // Dates are compared as ddmmyyyy strings, so only the calendar day matters, not the time.
        val selectedDateString = selectedDate.value.ddmmyyyy()
        // A date missing from the unsigned list counts as not certified.
        val isCurrentDateSigned = unsignedDates.value.find {
            it.date == selectedDate.value.ddmmyyyy()
        }?.signed ?: false
        certifiedToday.value = isCurrentDateSigned
        val today = DateTime.now().ddmmyyyy()

        // For today the certify-today flow overrides the unsigned-dates entry; a null value counts
        // as not certified.
        if (selectedDateString == today) {
            certifiedToday.value = dataFlowsUseCase.certifyToday.value?.certified == true
        }
    }

    init {
        // Keeps a plain copy of the latest DVIR list, replaced on each database emission.
        val dbDvirs = dvirDao.loadDvirsLive(preferences.loadUserId()).asFlow()
        dbDvirs.onEach { dvirlist ->
            dvirs.value = dvirlist.map { offline -> offline.toDvirData().apply { id = offline.id } }
            // A DVIR leaving the queue has reached the server: its pages are read again.
            refreshEvents.tryEmit(Unit)
        }.launchIn(viewModelScope)
        dataFlowsUseCase.unsignedDatesLiveData.onEach { list ->
            unsignedDates.value = list
        }.launchIn(viewModelScope)
        val unitD = mutableListOf<DefectsData>()
        val trailerD = mutableListOf<DefectsData>()
        // Defect lists are built once from resources, each item tagged with its category.
        context.resources.getStringArray(R.array.defectsUnit).forEach {
            unitD.add(DefectsData(it, "UNIT_DEFECTS"))
        }
        context.resources.getStringArray(R.array.defectsTrailer).forEach {
            trailerD.add(DefectsData(it, "TRAILER_DEFECTS"))
        }
        unitDefects.value = unitD
        trailerDefects.value = trailerD
    }

    override fun onDispose() {}

    val analyticsHelper get() = analiticsHelper
    // The day buttons read isUnitSelected and isSubmitting under these names
    val hasPreviousPage get() = isUnitSelected
    val hasNextPage get() = isSubmitting

    /**
     * Shows [day]: the day before can be opened down to a week back (isUnitSelected), the day
     * after up to today (isSubmitting); the day's certification is read again.
     */
    fun selectDay(day: DateTime) {
        val today = DateTime.now().withTimeAtStartOfDay()
        selectedDate.value = day
        isUnitSelected.value = day.withTimeAtStartOfDay().isAfter(today.minusDays(7))
        isSubmitting.value = day.withTimeAtStartOfDay().isBefore(today)
        updateCertifiedState()
    }

    /** The day [days] away from the one shown, its logs loaded again. */
    fun moveDay(days: Int) {
        selectDay(selectedDate.value.plusDays(days))
        viewModelScope.launch(block = RefreshDailyLogsLambda(this))
        refreshEvents.tryEmit(Unit)
    }

    /**
     * With isChoice set, this toggles the DVIR's date in selectedDates; otherwise it toggles an
     * entry by id in selectedDvirs.
     */
    fun toggleDvirSelection(dvirData: DvirData, isChoice: Boolean) {
        if (isChoice) {
            selectedDates.value.let { currentList ->
                val mutable = currentList.toMutableList()
                if (mutable.contains(dvirData.date)) {
                    mutable.remove(dvirData.date)
                } else {
                    // The date must be non-null when it is added, or the !! throws.
                    mutable.add(dvirData.date!!)
                }
                selectedDates.value = mutable
            }
        } else {
            selectedDvirs.value.let { currentList ->
                val mutable = currentList.toMutableList()
                if (mutable.find { it.id == dvirData.id } != null) {
                    // Only the first entry with a matching id is removed.
                    val itemToRemove = mutable.filter { it.id == dvirData.id }
                    mutable.remove(itemToRemove.firstOrNull())
                } else {
                    val item = SelectedDvir()
                    item.id = dvirData.id
                    // Only reached when isChoice is false, so this always stores false.
                    item.isChoice = isChoice
                    mutable.add(item)
                }
                selectedDvirs.value = mutable
            }
        }
    }

    /** A DVIR card's box: selects the DVIR for deletion (offline ones by date), or unselects it. */
    fun openDvir(dvirData: DvirData, isChoice: Boolean) = toggleDvirSelection(dvirData, isChoice)

    fun addDeletedDvirId(dvirId: Int) {
        // A copy of the stored list is updated and set back as a new instance
        val updatedList = deletedDvirIds.value.toMutableList()
        updatedList.add(dvirId.toString())
        deletedDvirIds.value = updatedList

        // Blank entries are removed before joining, so ["", "5", "7"] is stored as "5,7".
        EldPref.deletetDvirList = deletedDvirIds.value.filter { it.isNotBlank() }.joinToString(separator = ",")
    }

    fun onCreateDvirClick() {
        analiticsHelper.sendCreateDvirButton()
        // Navigation runs in a coroutine, so the second analytics event below may be sent before
        // navigation completes.
        viewModelScope.launch {
            SyncAllLambda(this@DvirViewModel).invoke(this)
        }

        analiticsHelper.send(AnalyticsEvents.DocumentsPage.newDvirButton)
    }

    /** What a DVIR request asks of the list once it is answered. */
    enum class DvirEventAction { GetDvirList, OpenLog }

    /** Each emission reloads the paged list on screen; the last one also when the list comes back on screen (another day). */
    val refreshEvents = MutableSharedFlow<Unit>(replay = 1)
    val showLocationPermissionDialog = mutableStateOf(false)

    /** A DVIR records where it is made, so creating one needs the location permission first. */
    fun createDvir(context: Context) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            onCreateDvirClick()
        } else {
            showLocationPermissionDialog.value = true
        }
    }

    fun dismissLocationPermissionDialog() {
        showLocationPermissionDialog.value = false
    }

    fun editDvir(dvir: DvirData?) {
        dvir ?: return
        viewModelScope.launch(block = SyncDvirLambda(this, dvir))
    }

    /**
     * Offline DVIRs leave the queue, the others are deleted on the server; without a network a
     * server DVIR is only hidden and its id kept for later.
     */
    fun deleteDvir(context: Context, dvir: DvirData) =
        DeferredAction(mutableStateOf<DvirData?>(dvir), viewModelScope, context, this, 6).invoke()

    /** Offline DVIRs are selected by date and leave the queue; the others go in one bulk request. */
    fun deleteSelected() {
        analiticsHelper.send(AnalyticsEvents.DocumentsPage.Dialog.selectedDvirDeleteButton)
        viewModelScope.launch {
            isLoading.value = true
            selectedDates.value.forEach { dvirDao.deleteDvir(it) }
            val ids = selectedDvirs.value.mapNotNull { it.id }
            if (ids.isNotEmpty()) {
                deleteDvirUseCase.bulkDelete(ids)
            }
            selectedDates.value = emptyList()
            selectedDvirs.value = emptyList()
            isLoading.value = false
            refreshEvents.emit(Unit)
        }
    }

    fun onEvent(action: DvirEventAction, value: Any? = null) {
        when (action) {
            DvirEventAction.GetDvirList -> refreshEvents.tryEmit(Unit)
            // A log of the day's list opens in its dialog
            DvirEventAction.OpenLog -> viewModelScope.launch { SetLogDateLambda(this@DvirViewModel, value as Log).invoke(this) }
        }
    }
}
