package app.certify

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import app.navigation.AppNavigator
import app.signature.ui.SignatureScreen
import cafe.adriel.voyager.core.model.ScreenModel
import cafe.adriel.voyager.core.model.screenModelScope
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedTodayUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

/**
 * The certify screen's model (CertifyScreen): today's and the unsigned days' certification.
 */
class CertifyScreenModel(
    val appNavigator: AppNavigator,
    val preference: IPreference,
    val getUnsignedTodayUseCase: GetUnsignedTodayUseCase,
    val dataFlowsUseCase: DataFlowsUseCase,
    val analytics: AnaliticsHelper,
    val getUnsignedUseCase: GetUnsignedUseCase,
) : ScreenModel {
    val preferences get() = preference
    val datesRepository get() = dataFlowsUseCase
    val timeZone: String get() = preference.loadTimeZone()
    val isLoading = mutableStateOf(false)
    val isTodayCertified = mutableStateOf(false)
    val showCertifyDialog = mutableStateOf(false)
    val dialogVisible = mutableStateOf(false)
    val allSignedDialogVisible = mutableStateOf(false)
    val errorMessage = mutableStateOf("")
    /** The days of the unsigned-signed list, as the repository last loaded them. */
    val unsignedDates = mutableStateListOf<UnsignedDates>()
    val dates get() = unsignedDates
    /** The dates (dd-MM-yyyy) the driver ticked. */
    val selectedDates = mutableStateListOf<String>()

    init {
        screenModelScope.launch { datesRepository.unsignedDatesLiveData.collect { SyncUnsignedDates(this@CertifyScreenModel, it) } }
        screenModelScope.launch { FetchUnsignedDates(this@CertifyScreenModel) }
    }

    fun toggle(date: String) {
        if (!selectedDates.remove(date)) selectedDates.add(date)
    }

    /** Certify all or the selected days (the bottom bar), or today (the top bar). */
    fun certifyClick(today: Boolean) = CertifyAction(this, if (today) 1 else 0).invoke()

    /** Signs [dates] on the signature screen. */
    suspend fun certify(dates: UnsignedDates) = certify(listOf(dates.date))

    suspend fun certify(dates: List<String>) = appNavigator.push(SignatureScreen(dates))

    /** What LoadCertifyStatus runs once the top bar's back may go ahead (CertifyConfirmAction): the screen closes. */
    inner class StatusLoader { suspend fun load() = appNavigator.pop() }
    val certifyStatusLoader = StatusLoader()

    fun onBack() {
        analytics.send(com.caltafen.core.utils.AnalyticsEvents.CertifyPage.backButton)
        screenModelScope.launch { appNavigator.pop() }
    }

    /** Closes the notice that today is already certified. */
    fun onAllow() { isTodayCertified.value = false }

    fun onAllowSecond() { showCertifyDialog.value = false }
}

/** A day (dd-MM-yyyy) of the unsigned list as a time in the driver's [zone]. */
fun formatDateWithZone(date: String, zone: String): DateTime =
    DateTimeFormat.forPattern("dd-MM-yyyy").withZone(DateTimeZone.forID(zone)).parseDateTime(date)
