package app.belrovan.ui

import android.content.Context

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn

import base.ViewModelCallback

import com.caltafen.core.prefs.EldPref
import com.caltafen.core.utils.AnalyticsEvents
import com.caltafen.data.source.local.dvir.DvirDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.domain.extensions.ddmmyyyy
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.DefectsData
import com.caltafen.domain.model.DvirData
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.DeleteDvirUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase

import dagger.hilt.android.qualifiers.ApplicationContext

import helper.DvirHelper

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import app.navigation.AppNavigator

import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class DvirViewModel(
    @ApplicationContext private val context: Context,
    private val dataFlowsUseCase: DataFlowsUseCase,
    private val getDailyLogsUseCase: GetDailyLogsUseCase,
    private val deleteDvirUseCase: DeleteDvirUseCase,
    private val preferences: IPreference,
    private val db: LogDatabase,
    val appNavigator: AppNavigator,
    private val helper: DvirHelper,
    private val dateHelper: DateHelper,
    private val analiticsHelper: AnaliticsHelper,
    private val sysRepository: SysRepository,
) : ViewModel(), ViewModelCallback {

    companion object {
        val TAG = object {}.toString()
    }

    // Paged DVIRs, shared while the view model's scope is alive
    val dvirPagingFlow = Pager(PagingConfig(pageSize = 20)) {
        // The factory runs for every new paging source, so the user id is read again each time the
        // source is invalidated.
        dvirDao.pagingSource(preferences.loadUserId())
    }.flow.cachedIn(viewModelScope)
    private val currentTime = DateTime.now(DateTimeZone.forID("America/New_York"))


    private var job: Job? = null
    private val dvirDao: DvirDao by lazy { db.dvirDao() }
    var isRefreshing: Boolean = false
    private val isLoading = mutableStateOf(false)

    private val unsignedDatesState = MutableStateFlow<List<UnsignedDates>?>(null)
    private val certifiedState = MutableStateFlow<CertifyToday?>(null)
    private val selectedDate = MutableStateFlow(DateTime.now())
    /**
     * An empty stored string splits into a list holding one empty entry; blanks are dropped again
     * before saving.
     */
    val deletedDvirIds = mutableStateOf(
        EldPref.getDeletetDvirList().split(",").toMutableList())

    val dateText = mutableStateOf("")
    val timeText = mutableStateOf("")
    val locationText = mutableStateOf("")
    var dvirs: List<DvirEntity>? = null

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
            certifiedToday.value = dataFlowsUseCase.getCertifyToday().value?.certified == true
        }
    }

    init {
        // Keeps a plain copy of the latest DVIR list, replaced on each database emission.
        val dbDvirs = dvirDao.loadDvirsLive(preferences.loadUserId()).asFlow()
        dbDvirs.onEach { dvirlist ->
            dvirs = dvirlist
        }.launchIn(viewModelScope)
        dataFlowsUseCase.getUnsignedDatesLiveData().onEach { list ->
            unsignedDatesState.value = list
        }.launchIn(viewModelScope)
        val unitD = mutableListOf<DefectsData>()
        val trailerD = mutableListOf<DefectsData>()
        // Defect lists are built once from resources, each item tagged with its category.
        context.resources.getStringArray(R.array.unit_defects).forEach {
            unitD.add(DefectsData(it, "UNIT_DEFECTS"))
        }
        context.resources.getStringArray(R.array.trailer_defects).forEach {
            trailerD.add(DefectsData(it, "TRAILER_DEFECTS"))
        }
        unitDefects.value = unitD
        trailerDefects.value = trailerD
    }

    override fun onCallback() {}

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

    fun addDeletedDvirId(dvirId: Int) {
        // The stored list is updated in place and set back as the same instance
        val updatedList = deletedDvirIds.value
        updatedList.add(dvirId.toString())
        deletedDvirIds.value = updatedList

        // Blank entries are removed before joining, so ["", "5", "7"] is stored as "5,7".
        EldPref.setDeletetDvirList(deletedDvirIds.value.filter { it.isNotBlank() }.joinToString(separator = ","))
    }

    fun onCreateDvirClick() {
        analiticsHelper.sendCreateDvirButton()
        // Navigation runs in a coroutine, so the second analytics event below may be sent before
        // navigation completes.
        viewModelScope.launch {
            appNavigator.tryNavigateTo(Route.DVIR.CreateDvir.createRoute())
        }

        analiticsHelper.send(AnalyticsEvents.DocumentsPage.newDvirButton)
    }

}
