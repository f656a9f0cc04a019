package com.caltafen.data.repository

import androidx.lifecycle.MutableLiveData
import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.new_
import com.caltafen.data.extensions.getUserShowMessage
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.model.CallStatusRequest
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.Report
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.ForceStopUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SysRepositoryImpl(
    private val preferences: IPreference,
    private val forceStopUseCase: ForceStopUseCase,
    private val scope: CoroutineScope,
    override val changedLogsLiveData: MutableLiveData<MutableList<Report>>,
) : SysRepository {

    var srcCalculator: String? = null

    lateinit var sys: SysApiInterface

    // Loads the calculator bundle when it is missing, then computes the daily timer.
    fun calculateTimers() {
        scope.launch {
            // A recorded bundle version and an existing file mean the cached bundle is reused;
            // otherwise it is fetched, and timers are computed only if that fetch reports success.
            if (AppStatePref.bundleVersion.isNotEmpty() && jsFileExists()) {
                // The source is read into memory only once; later calls reuse it unless it is null
                // or empty.
                if (srcCalculator.isNullOrEmpty()) {
                    getBundleJsAsString()
                }
                // The bundle source must be loaded before the daily timer is computed.
                getDailyTimer()
            } else if (getBundle()) {
                getBundleJsAsString()
                getDailyTimer()
            }
        }
    }

    override fun cancelNetworkRequests() = forceStopUseCase()

    override suspend fun certifyPdf(date: String): DataState<Report> {

        val responseReport: Report
        return try {
            val response = sys.certifyReportPdf(preferences.loadUserToken(), date)
            if (response.isSuccessful) {
                val dataReceived = response.body()
                if (dataReceived != null) {
                    responseReport = dataReceived


                    // The PDF is downloaded before Success is returned, so a failed download ends
                    // in the catch as an Error.
                    val byteArray = downloadPDFAsByteArray(responseReport.link)

                    responseReport.file.value = byteArray
                    DataState.Success(dataReceived)

                }else{
                    DataState.Error(message = "Something went wrong")
                }
            } else {

                DataState.Error(code = response.code(), message = response.getUserShowMessage())
            }
        } catch (e: Exception) {
            DataState.Error(message = e.getUserShowMessage())
        }
    }

    override fun changeCallState(callId: String, callState: String) {
        try {
            // A co-driver call is sent with the co-user token instead of the user token.
            val token = if (CallPref.coDriverCall) {
                preferences.loadCoUserToken()
            } else {
                preferences.loadUserToken()
            }

            // The request runs in scope after this method returns, so the surrounding catch covers
            // only the token lookup.
            scope.launch {
                sys.changeCallStatus(
                    token!!,
                    CallStatusRequest(
                        id = callId,
                        status = callState
                    )
                )
            }
        } catch (ex: Exception) {
            android.util.Log.e("Exception007", ex.message.toString())
        }
    }

    override suspend fun changedLogsList() {
        try {
            val response = sys.changedLogsList(
                preferences.loadUserToken(),
                ApiPref.changedLogsList
            )
            // The queued list is reset once the call returns, whatever the status; an exception
            // from the call skips the reset.
            ApiPref.changedLogsList = new_()

            if (response.isSuccessful) {
                changedLogsLiveData.postValue(response.body()!!)
            } else if (response.code() == 401) {
                // A 401 stops all running work.
                forceStopUseCase.invoke()
            }
        } catch (ex: Exception) {
            // failed with exception
        }
    }

    override suspend fun changedLogsPdfReport(date: String): DataState<List<Report>> {
        return try {
            val response = sys.driverChangedLogPdf(preferences.loadUserToken(), date)

            when (response.isSuccessful) {
                true -> {
                    val dataReceived = response.body()
                    if (dataReceived != null) {
                        // Both a "requested" and an "active" entry are required; only the first of
                        // each is used.
                        val beforePdf =  dataReceived.firstOrNull { it.type == "requested" } ?: return DataState.Error(message = "Something went wrong")
                        val afterPdf =   dataReceived.firstOrNull { it.type == "active" } ?: return DataState.Error(message = "Something went wrong")

                        val beforePdfByteArray = downloadPDFAsByteArray(beforePdf.link)
                        val afterPdfByteArray = downloadPDFAsByteArray(afterPdf.link)
                        beforePdf.file.value = beforePdfByteArray
                        afterPdf.file.value = afterPdfByteArray
                        // The list is always ordered as the requested PDF first, then the active
                        // one.
                        val reportList = mutableListOf<Report>(beforePdf, afterPdf)

                         DataState.Success(reportList)
                    }else{
                        return DataState.Error(message = "Something went wrong")
                    }
                }

                false -> {
                     DataState.Error(
                        code = response.code(),
                        message = response.getUserShowMessage()
                    )
                }
            }
        } catch (ex: Exception) {
             DataState.Error(message = ex.getUserShowMessage())
        }
    }

}
