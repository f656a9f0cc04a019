/*
 * Declares the contract between the app's screens and use cases and the layer that handles duty
 * logs, timers, chat, DVIRs, reports, device firmware and offline sync. Callers get results in
 * three shapes: callbacks that take typed or untyped values, suspend functions that return
 * DataState wrappers, and Flow<*> streams whose element type is lost to the star projection, so
 * collectors must cast. Observable state sits alongside the calls as Compose MutableState,
 * LiveData and StateFlow holders, so an implementation can publish results there as well as return
 * them. Several operations come as overloads or as suspend and callback twins that differ only in
 * their parameter lists, and syncLogs is the only member with a default body.
 */
package com.caltafen.domain.repository

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.model.AppServiceResponse
import com.caltafen.domain.model.AppMalfunction
import com.caltafen.domain.model.AppsModel
import com.caltafen.domain.model.CallStatusResponse
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.DataState
import com.caltafen.domain.model.DeviceStatus
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.DvirDataList
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.FirmwareInfo
import com.caltafen.domain.model.HtmlResponse
import com.caltafen.domain.model.InfoCodriver
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.model.IosixTruckInfoModel
import com.caltafen.domain.model.LastDevice
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.OfflineDrivingResponse
import com.caltafen.domain.model.PrivoNixError
import com.caltafen.domain.model.Report
import com.caltafen.domain.model.RoadCreateRequest
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.model.SsbTimers
import com.caltafen.domain.model.SignData
import com.caltafen.domain.model.SignedData
import com.caltafen.domain.model.TelegramLog
import com.caltafen.domain.model.TelegramMessage
import com.caltafen.domain.model.Timers
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.model.User
import com.caltafen.domain.model.VinData
import com.caltafen.domain.model.VirtualDashboardModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.json.JSONObject

interface SysRepository {

    fun sendFeedback(data: FeedbackData)
    fun sendDeviceStatus(data: DeviceStatus)
    fun screenOn()
    fun screenOff()
    fun sendVirtualDashboard(eldType: String, it: VirtualDashboardModel)
    fun shorthaul()
    /**
     * errorDialog defaults to false when omitted; the callback is typed Any?, so callers must
     * check or cast what they receive, including null.
     */
    fun postDailyLog(
        logs: DailyLogRequest,
        errorDialog: Boolean = false,
        callback: (Any?) -> Unit
    )

    /**
     * addToOffline is a nullable Boolean that defaults to true, so implementations face three
     * states: true, false, and an explicit null passed by a caller.
     */
    suspend fun insertlogSuspend(
        data: List<Log>,
        addToOffline: Boolean? = true,
        callback: (Any?) -> Unit
    )

    fun updatelog(data: List<Log>)
    /**
     * Not itself suspending: results arrive only by collecting the returned Flow<*>, and each
     * collected value needs a cast because of the star projection.
     */
    fun updateLogsSuspend(data: List<Log>): Flow<*>
    fun loadLogs()
    /**
     * Token variants pass an explicit token string with the logs; the suspend twin on the next
     * line takes the same parameters.
     */
    fun insertlogWithToken(data: List<Log>, token: String, callback: (Any?) -> Unit)
    suspend fun insertlogWithTokenSuspend(data: List<Log>, token: String, callback: (Any?) -> Unit)
    fun postOfflineLog(data: List<Log>, token: String)
    fun postOfflinePower(data: List<Log>, token: String)
    fun updateUrl()
    fun saveEld(address: EldAddress)
    fun getHtmlReport(date: String, type: String, callback: (HtmlResponse) -> Unit)
    suspend fun changedLogsPdfReport(date: String?): DataState<List<Report>>
    suspend fun certifyPdf(date: String?): DataState<Report>
    /**
     * Success and failure arrive on separate callbacks, a nullable ResponseBody on success and a
     * PrivoNixError on failure, so a caller needs both to learn the outcome.
     */
    fun insertLastLog(data: Log, callback: (ResponseBody?) -> Unit, error: (PrivoNixError) -> Unit)
    fun insertMalfunctionLogList(data: List<Log>, callback: (Any?) -> Unit)
    /**
     * Three overloads share this name and differ only in their parameters: this one returns a
     * Flow<*> without suspending, the token one suspends and returns nothing, and the callback one
     * reports a Log? or a PrivoNixError.
     */
    fun insertLastLogSuspend(data: Log): Flow<*>
    suspend fun insertLastLogSuspend(data: Log, token: String)
    suspend fun insertLastLogSuspend(data: Log, callback: (Log?) -> Unit, error: (PrivoNixError) -> Unit)
    suspend fun insertLogOut(data: Log, token: String, callback: (Any?) -> Unit)
    fun clearLiveDatas()
    fun cancelNetworkRequests()
    fun getNewMessages()
    fun getMessagesSuspend(page: Int): Flow<*>
    fun getMediaMessages(callback: (List<ChatData>) -> Unit, errorAction: (String) -> Unit)
    fun readMessage(messages: List<Int>, callback: (Any?) -> Unit)
    fun readCommand(messages: List<Int>, callback: (Any?) -> Unit)
    fun sendMessage(message: ChatData, callback: (Any?) -> Unit)
    /**
     * This callback's return type is Any? rather than Unit as in uploadSignature, so a lambda
     * returning any value is accepted; uploadSignatureSuspend instead returns a nullable
     * UploadResponse directly.
     */
    fun uploadChat(file: MultipartBody.Part, callback: (UploadResponse) -> Any?)
    fun uploadSignature(file: MultipartBody.Part, callback: (UploadResponse) -> Unit)
    suspend fun uploadSignatureSuspend(file: MultipartBody.Part): UploadResponse?
    fun removeUnreadMessages(messages: List<Int>)
    fun insertvin(data: VinData): Flow<*>
    fun insertlogPower(data: Log, eldType: String, callback: (Any?) -> Unit)
    suspend fun insertlogPowerSuspend(data: Log, eldType: String)
    suspend fun getLogEntry()
    suspend fun loadUserInfo(tag: String): User?
    suspend fun insertOfflineAutoOn(log: Log): DataState<OfflineDrivingResponse?>
    /**
     * State holders from here down mix Compose MutableState, which callers may write as well as
     * read, with LiveData and StateFlow, which these types expose for reading only.
     */
    val serviceUpdate: MutableState<String?>
    val offilneTimersLiveData: MutableState<DailyTimersResponse?>
    fun isRefreshing(): MutableState<Boolean>
    /**
     * alerts and messagesLiveData are var, so the holder itself can be replaced; observers
     * attached to the previous instance would not see values set on a new one.
     */
    var alerts: MutableState<List<ChatData>?>
    var messagesLiveData: MutableLiveData<ArrayList<ChatData>>
    val ssbTimerLiveData: LiveData<SsbTimers?>
    val offlineSsbTimerLiveData: MutableState<SsbTimers?>
    val dailyTimersLiveData: LiveData<DailyTimersResponse>
    /**
     * This carries the bare response, while dailyLiveData on the next line wraps the same response
     * type in DataState.
     */
    val dailyLogsLiveData: LiveData<DailyOnlyLogResponse>
    val dailyLiveData: LiveData<DataState<DailyOnlyLogResponse>>
    val changedLogsLiveData: LiveData<List<String>>
    val lastLogLiveData: LiveData<Log>
    val chatCountLiveData: LiveData<Int>
    /**
     * Despite its name this is a StateFlow, so it always holds a current list, which a new
     * collector receives immediately.
     */
    val unsignedDatesLiveData: StateFlow<List<UnsignedDates>>
    val userFlow: MutableState<User?>
    val chatCountFlow: StateFlow<Int>
    val app: StateFlow<AppsModel?>
    val forceUpdate: MutableState<Boolean>
    val appMalfunctions: StateFlow<List<AppMalfunction>?>
    /**
     * These functions return MutableStateFlow, which gives any caller write access to the flag,
     * unlike the read-only StateFlow properties above.
     */
    fun isAppInDiagnosis(): MutableStateFlow<Boolean>
    fun getDriverAvatarUpdated(): MutableStateFlow<Boolean>
    val certifyToday: MutableState<CertifyToday?>
    val lastDevices: MutableState<List<LastDevice>?>
    val lastDocument: MutableState<LastDocument?>
    val protruxUpdate: MutableState<FirmwareInfo?>

    suspend fun getProtruxPassword(macAddress: String): DataState<String?>
    suspend fun getProtruxUpdate(ble: String, mcu:String, dismissed: Boolean): DataState<FirmwareInfo>
    suspend fun getCallStatus(callId:String): DataState<CallStatusResponse?>
    fun changeCallState(callId: String, callState: String)
    suspend fun getAppServices(): DataState<AppServiceResponse?>
    suspend fun sendTelegramError(error: TelegramMessage)
    fun telegramLogging(data: TelegramLog)
    fun unidentified(address: String, data: List<Log>)
    /**
     * This call both suspends and returns a Flow<*>; getDailyDvirDataNoFlow on the next line takes
     * the same date and page but returns a DataState directly.
     */
    suspend fun getDailyDvirData(date: String, page: Int): Flow<*>
    suspend fun getDailyDvirDataNoFlow(date: String, page: Int): DataState<DvirDataList>
    suspend fun getDailyLogs(date: String, tag: String): DataState<DailyLogResponse>
    suspend fun getDailyOnlyLogs(date: String, tag: String): DataState<DailyOnlyLogResponse>
    suspend fun getDailyTimers(date: String, tag: String): DataState<DailyTimersResponse>
    suspend fun getLastPower(): DataState<Log?>
    suspend fun getLastDevices(): DataState<List<LastDevice>>
    suspend fun createRoad(request: RoadCreateRequest)
    suspend fun acknowledgeMalfunction(issueId: Long)
    suspend fun editRoad(id: String, request: RoadEditRequest)
    suspend fun confirmRoadNotification(id: String)
    suspend fun getInspectionReport(type: String, data: InspectionData): Flow<*>
    suspend fun getInfoCodriver(): InfoCodriver?
    suspend fun getLastDocument(): LastDocument?
    fun getLastDocument(callback: (LastDocument?) -> Unit)
    fun loginDriver(request: DriverLoginRequest, callback: (DriverLoginResponse?) -> Unit)
    suspend fun unsignedToday(): DataState<CertifyToday?>
    fun signDates(data: SignedData,callback: (Any?) -> Unit)
    suspend fun driverReport():Flow<*>
    fun getAppQuestions(key: String):Flow<*>
    fun sendDriverFeedback(hashmap:JSONObject):Flow<*>
    fun sendIosixFuelInfo(it: IosixTruckInfoModel)
    suspend fun getAppsModel()
    fun adversedriving(data: AdverseData)
    fun acceptEldLogs(date:String,data:SignData,callback:(ResponseBody?) -> Unit)
    fun acceptLogs(date:String,data:SignData,callback:(ResponseBody?) -> Unit)
    fun rejectLogs(date:String,callback:(Any?) -> Unit)
    fun sendDriverInfo(info: DriverDeviceInfo)
    fun setNetworkMode(online:Boolean)
    suspend fun getLastLogSuspend(tag: String): DataState<Log>
    suspend fun getAppMalfunctions()
    suspend fun downLoadsUp(appId: Int)
    /**
     * The deleteDvir overloads differ in their key: this suspend one takes a list of Int values
     * and returns DataState<Boolean>, and the next takes a single ddmmyyyy Int and reports a
     * nullable ResponseBody.
     */
    suspend fun deleteDvir(dvirs: List<Int>): DataState<Boolean>
    fun deleteDvir(ddmmyyyy: Int,callback: (ResponseBody?) -> Unit)
    suspend fun postAppUpdated()
    fun switchCoDriver()
    /**
     * onLogin defaults to false, so callers must pass true explicitly to request the login
     * variant.
     */
    fun getFreshDaily(onLogin:Boolean = false)
    suspend fun insertOfflineRestLogs(log: Log): DataState<OfflineDrivingResponse?>
    suspend fun insertOfflineDriving(log: Log): DataState<OfflineDrivingResponse?>
    suspend fun insertOfflinePower(log: Log): DataState<OfflineDrivingResponse?>
    /**
     * Unlike the single-log offline inserts above, this takes a batch of logs plus a drivingId and
     * returns nothing.
     */
    suspend fun insertOfflineIntermediate(log: List<Log>,drivingId:Int)
    suspend fun syncOfflineDvirs()
    suspend fun unsignedDates()
    suspend fun changedLogsList()
    /**
     * The default body forwards to changedLogsList, so an implementation that does not override
     * syncLogs runs exactly that call.
     */
    suspend fun syncLogs() = changedLogsList()
    fun getAndReadMessages()
}
