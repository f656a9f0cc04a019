/*
 * Declares the Retrofit endpoints the app uses to exchange logs, DVIRs, tracking points, chat,
 * uploads, reports and device data with the backend. Retrofit generates the implementation. Each
 * @Path argument fills a URL segment, each @Query argument becomes a query parameter, and each
 * @Body argument is serialized as the request body. Methods returning Call send nothing until the
 * caller runs execute or enqueue. Suspend methods send when invoked and return a Response, which
 * the caller must check with isSuccessful. Most calls carry the session token as access_token, and
 * many also carry a caller-supplied request_id.
 */
package com.caltafen.data.source.remote

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

import com.caltafen.data.repository.CategorizeMalfunctionRequest
import com.caltafen.domain.model.AdverseData
import com.caltafen.domain.model.AppMalfunctionData
import com.caltafen.domain.model.AppServiceResponse
import com.caltafen.domain.model.AppsModelData
import com.caltafen.domain.model.Bundle
import com.caltafen.domain.model.CallStatusRequest
import com.caltafen.domain.model.CallStatusResponse
import com.caltafen.domain.model.CertifyToday
import com.caltafen.domain.model.ChatData
import com.caltafen.domain.model.ChatResponse
import com.caltafen.domain.model.CheckTimersRequest
import com.caltafen.domain.model.CommandRequest
import com.caltafen.domain.model.CommandResponse
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.DailyTimersResponse
import com.caltafen.domain.model.DeviceStatus
import com.caltafen.domain.model.DriverDeviceInfo
import com.caltafen.domain.model.DriverLoginRequest
import com.caltafen.domain.model.DriverLoginResponse
import com.caltafen.domain.model.DvirBulkDelete
import com.caltafen.domain.model.DvirDataList
import com.caltafen.domain.model.EldAddress
import com.caltafen.domain.model.FeedbackData
import com.caltafen.domain.model.FirmwareInfo
import com.caltafen.domain.model.HtmlResponse
import com.caltafen.domain.model.InfoCodriver
import com.caltafen.domain.model.InsertLastLogResponse
import com.caltafen.domain.model.InspectionData
import com.caltafen.domain.model.IosixTruckInfoModel
import com.caltafen.domain.model.LastDeviceResponse
import com.caltafen.domain.model.LastDocument
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.LogsResponse
import com.caltafen.domain.model.MediaData
import com.caltafen.domain.model.OfflineDrivingResponse
import com.caltafen.domain.model.OfflineDvirRequest
import com.caltafen.domain.model.ProtruxPasswordRequest
import com.caltafen.domain.model.ProtruxPasswordResponse
import com.caltafen.domain.model.QuestionRoot
import com.caltafen.domain.model.Report
import com.caltafen.domain.model.RoadCreateRequest
import com.caltafen.domain.model.RoadEditRequest
import com.caltafen.domain.model.SignData
import com.caltafen.domain.model.SignedData
import com.caltafen.domain.model.TelegramLog
import com.caltafen.domain.model.TelegramMessage
import com.caltafen.domain.model.TimeStamp
import com.caltafen.domain.model.Tracking
import com.caltafen.domain.model.UnsignedDates
import com.caltafen.domain.model.UploadResponse
import com.caltafen.domain.model.User
import com.caltafen.domain.model.VinData
import com.caltafen.domain.model.VirtualDashboardModel

/**
 * This interface defines backend service API for communication with network layer
 */
interface SysApiInterface {

    /**
     * The whole list goes out as one JSON array body. The returned Call does nothing until it is
     * executed or enqueued. After a successful run the caller must close the ResponseBody so the
     * connection is released.
     */
    @POST("drivers/new-insert-malfunction")
    fun insertMalfunctionLog(
        @Query("access_token") accessToken: String, @Body data: List<Log>, @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * Posts a single Log rather than a list. Because it suspends and returns Response, a 4xx or
     * 5xx status comes back as a normal result. Only transport failures are thrown.
     */
    @POST ("drivers/insertinter")
    suspend fun intermediate(
        @Query("access_token") accessToken: String, @Body data: Log, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * date is percent-encoded into one path segment, so a slash inside it cannot add an extra path
     * level. The SignData body travels alongside it.
     */
    @POST ("logs/accept-changed-logs/{date}")
    fun acceptLogs(
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Body data: SignData,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Takes exactly the same arguments as acceptLogs and differs only in the route. Swapping the
     * two calls would still compile but would reach the other endpoint.
     */
    @POST("logs/accept-eld-logs/{date}")
    fun acceptEldLogs(
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Body data: SignData, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Sends a POST with no body. driverId is written into the path as its decimal string, so 42
     * produces cancel-changed-logs/42/ followed by the encoded date.
     */
    @POST ("logs/cancel-changed-logs/{driverId}/{date}")
    fun rejectLogs(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * Callback-style twin of intertPowerSuspend on the same route. eldType is sent as a query
     * parameter next to the token, and the Log is the body.
     */
    @POST ("drivers/insertpower")
    fun intertPower(
        @Query("access_token") accessToken: String,
        @Query("eldType") eldType: String,
        @Body data: Log, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Coroutine twin of intertPower with identical parameters. Changing the route or the
     * parameters of one without the other makes the two forms diverge.
     */
    @POST ("drivers/insertpower")
    suspend fun intertPowerSuspend(
        @Query("access_token") accessToken: String,
        @Query("eldType") eldType: String,
        @Body data: Log, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Same parameters as sendOfflineLog but posts to the v2 route. Which route a batch reaches
     * depends only on which of these two methods the caller picks.
     */
    @POST ("drivers/v2/offlinelog")
    suspend fun intertPowerOffLine(
        @Query("access_token") accessToken: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Posts the list to the unversioned offlinelog route. An empty list is still sent as a
     * request, because nothing here checks for it.
     */
    @POST ("drivers/offlinelog")
    suspend fun sendOfflineLog(
        @Query("access_token") accessToken: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Carries only the token, with no request_id. On a failed status body() is null and the server
     * reply is found in errorBody.
     */
    @GET ("logs/v2/duty-logs")
    suspend fun getLogEntry(
        @Query("access_token") accessToken: String
    ): Response<LogsResponse>

    /**
     * Suspend counterpart of insertlog, which targets the same drivers/insertlog route and body
     * shape.
     */
    @POST ("drivers/insertlog")
    suspend fun insertlogSuspend(
        @Query("access_token") accessToken: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * eld_address goes in the query string while the logs form the body. An empty eldAddress is
     * still sent as an empty parameter rather than omitted.
     */
    @POST ("drivers/unidentified/logs/driving")
    suspend fun unidentified(
        @Query("access_token") accessToken: String,
        @Query("eld_address") eldAddress: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Response<ResponseBody>



    /**
     * Unlike the Call-based insertlastlog on the same route, this form decodes the reply into
     * InsertLastLogResponse instead of leaving it as raw bytes.
     */
    @POST ("drivers/v2/insertlastlog")
    suspend fun insertlastlogSuspend(
        @Query("access_token") accessToken: String,
        @Body data: Log, @Query("request_id") requestId: String
    ): Response<InsertLastLogResponse>


    /**
     * SignedData is the only payload. The date it applies to is not a path parameter here, unlike
     * acceptLogs.
     */
    @POST ("logs/daily/signed")
    fun signDates(
        @Query("access_token") accessToken: String,
        @Body signed: SignedData, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Issues an HTTP DELETE with the numeric id in the path and no body.
     */
    @DELETE ("drivers/v2/dvir/{id}")
    fun deleteDvir(
        @Path("id") id: Int,
        @Query("access_token") token: String,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Pages through DVIRs by date. page and perPage are passed through as given, so for example
     * page 2 with perPage 20 asks the server for that slice under its own numbering.
     */
    @GET ("drivers/v2/dvir")
    suspend fun loadDvir(
        @Query("access_token") token: String,
        @Query("date") date: String,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int, @Query("request_id") requestId: String
    ): Response<DvirDataList>

    /**
     * Deletes through a POST with a DvirBulkDelete body rather than an HTTP DELETE, and sends no
     * request_id.
     */
    @POST ("dvirs/bulk-delete-dvirs")
    suspend fun bulkDeleteDvir(
        @Query("access_token") token: String,
        @Body data: DvirBulkDelete
    ): Response<ResponseBody>

    /**
     * Uploads DVIRs recorded offline in one OfflineDvirRequest body. It sends no request_id.
     */
    @POST ("dvirs/insert-offline-dvirs")
    suspend fun createOfflineDvirs(
        @Query("access_token") accessToken: String,
        @Body data: OfflineDvirRequest
    ): Response<ResponseBody>

    @POST ("feedbacks/create-app")
    suspend fun sendFeedback(
        @Query("access_token") accessToken: String,
        @Body data: FeedbackData, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * limit caps how many recent assignments the server is asked for.
     */
    @GET ("vehicleEldAssignments/last-eld")
    suspend fun getLastDevices(
        @Query("access_token") token: String,
        @Query("limit") limit: Int
    ): Response<LastDeviceResponse>

    @POST ("truckinfo/save")
    fun insertVirtualDashboard(
        @Query("access_token") accessToken: String,
        @Body data: VirtualDashboardModel, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Shares the virtualDashboards/drivers/create route with createVirtualDashboard but sends an
     * IosixTruckInfoModel body and a request_id.
     */
    @POST ("virtualDashboards/drivers/create")
    fun insertIosixFuelInfo(
        @Query("access_token") accessToken: String,
        @Query("eldType") eldType: String,
        @Body data: IosixTruckInfoModel, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Call form of getLastDocumentSuspend on the same shipping-document route.
     */
    @GET ("drivers/shipping-document")
    fun getLastDocument(
        @Query("access_token") accessToken: String, @Query("request_id") requestId: String
    ): Call<LastDocument>

    @GET ("drivers/shipping-document")
    suspend fun getLastDocumentSuspend(
        @Query("access_token") accessToken: String, @Query("request_id") requestId: String
    ): Response<LastDocument>

    @POST ("drivers/saveeld")
    suspend fun saveEld(
        @Query("access_token") accessToken: String,
        @Body eld: EldAddress, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @POST ("drivers/vin")
    suspend fun insertvin(
        @Query("access_token") accessToken: String,
        @Body data: VinData, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @GET ("drivers/info-codriver")
    suspend fun getInfoCodriver(
        @Query("access_token") accessToken: String
    ): Response<InfoCodriver>

    /**
     * Sends no access_token. Credentials travel only in the DriverLoginRequest body.
     */
    @POST ("auths/login/driver")
    fun loginDriver(
        @Body request: DriverLoginRequest,
        @Query("request_id") requestId: String,
    ): Call<DriverLoginResponse>

    /**
     * TAG is forwarded as a plain query parameter alongside the token and request_id.
     */
    @GET ("drivers/driverinfo")
    suspend fun loadUserInfo(
        @Query("access_token") token: String,
        @Query("TAG") tag: String,
        @Query("request_id") requestId: String,
    ): Response<User>

    
    
    /**
     * Call form of insertlastlogSuspend. The reply stays an undecoded ResponseBody that the caller
     * must close.
     */
    @POST ("drivers/v2/insertlastlog")
    fun insertlastlog(
        @Query("access_token") accessToken: String,
        @Body data: Log,
        @Query("request_id") requestId: String,
    ): Call<ResponseBody>

    /**
     * A POST with no body, where driverId alone in the path identifies the target.
     */
    @POST ("logs/shorthoul/{driverId}")
    suspend fun shorthaul(
        @Path("driverId") driverId: Int,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String,
    ): Response<ResponseBody>

    /**
     * Same path pattern as shorthaul but carries an AdverseData body.
     */
    @POST ("logs/adversedriving/{driverId}")
    suspend fun adversedriving(
        @Path("driverId") driverId: Int,
        @Query("access_token") accessToken: String,
        @Body data: AdverseData,
        @Query("request_id") requestId: String,
    ): Response<ResponseBody>


    /**
     * Reads the drivers/commands route and decodes the reply as MediaData.
     */
    @GET ("drivers/commands")
    fun getMediaMessages(
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String,
    ): Call<MediaData>

    @GET ("apps/last-app")
    suspend fun getAppsModel(
        @Query("access_token") accessToken: String, @Query("request_id") requestId: String
    ): Response<AppsModelData>

    @GET ("drivers/get-bundle")
    suspend fun getBundle(
        @Query("access_token") accessToken: String
    ): Response<Bundle>

    /**
     * date is nullable, and a null value omits the date parameter entirely instead of sending an
     * empty one.
     */
    @GET ("drivers/download-requested-logs-report ")
    suspend fun driverChangedLogPdf(
        @Query("access_token") accessToken: String, @Query("date") date: String?
    ): Response<List<Report>>

    /**
     * Decodes a single Report, whereas driverChangedLogPdf and driverReport decode lists.
     */
    @GET ("drivers/download-driver-report")
    suspend fun certifyReportPdf(
        @Query("access_token") accessToken: String, @Query("date") date: String?
    ): Response<Report>

    @GET ("drivers/download-driver-report-by-range")
    suspend fun driverReport(
        @Query("access_token") accessToken: String
    ): Response<List<Report>>

    /**
     * Only the token is sent. The reply is decoded into CertifyToday.
     */
    @GET ("logs/daily/unsigned/today")
    suspend fun unsignedToday(
        @Query("access_token") accessToken: String
    ): Response<CertifyToday>

    @GET ("logs/daily/unsigned-signed")
    suspend fun unsignedDates(
        @Query("access_token") accessToken: String, @Query("request_id") requestId: String
    ): Response<List<UnsignedDates>>


    /**
     * Posts DriverDeviceInfo as the body with the usual token and request_id.
     */
    @POST ("drivers/notification")
    suspend fun sendDriverInfo(
        @Query("access_token") accessToken: String,
        @Body info: DriverDeviceInfo, @Query("request_id") requestId: String
    ): Response<ResponseBody>



    /**
     * date is a nullable path value, and Retrofit rejects a null path value with
     * IllegalArgumentException before any request is sent. A null accessToken only drops that
     * query parameter.
     */
    @GET ("drivers/v2/app-daily/{date}")
    suspend fun getDailyLogsAsync(
        @Path("date") date: String?,
        @Query("access_token") accessToken: String?,
        @Query("TAG") tag: String,
        @Query("request_id") requestId: String
    ): Response<DailyLogResponse>

    /**
     * Both driverId and date are required path segments, for example driverId 7 fills
     * logs/daily/logs/7/ followed by the encoded date.
     */
    @GET ("logs/daily/logs/{driverId}/{date}")
    suspend fun getDailyOnlyLogs(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Query("TAG") tag: String, @Query("request_id") requestId: String
    ): Response<DailyOnlyLogResponse>


    /**
     * Despite its name this is a POST that sends InspectionData and decodes the reply as a list of
     * strings.
     */
    @POST ("logs/daily/inspection/{driverId}/{type}")
    suspend fun getInspectionReport(
        @Path("driverId") driverId: Int,
        @Path("type") type: String,
        @Query("access_token") accessToken: String,
        @Body data: InspectionData, @Query("request_id") requestId: String
    ): Response<List<String>>

    /**
     * date and type are nullable path values, so passing null for either makes Retrofit throw when
     * the call is created rather than hitting the server.
     */
    @GET ("logs/daily/reports/{driverId}/{date}/{type}")
    fun getReports(
        @Path("driverId") driverId: Int,
        @Path("date") date: String?,
        @Path("type") type: String?,
        @Query("access_token") accessToken: String?, @Query("request_id") requestId: String
    ): Call<HtmlResponse?>

    /**
     * Call form that posts DailyLogRequest to logs/update/docs.
     */
    @POST ("logs/update/docs")
    fun postDailyLog(
        @Query("access_token") accessToken: String,
        @Body data: DailyLogRequest, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, discarding any path
     * segments in the base URL. It sends no token.
     */
    @GET ("/app/services/list")
    suspend fun getAppServices(): Response<AppServiceResponse>

    /**
     * A raw RequestBody skips the converter, so the caller must supply its content and media type.
     */
    @POST ("drivers/insert-feedback")
    suspend fun sendDriversFeedback(
        @Query("access_token") accessToken: String, @Body data: RequestBody
    ): Response<ResponseBody>

    /**
     * key selects the question set through the query string.
     */
    @GET ("questions/list-app")
    suspend fun getAppQuestions(
        @Query("access_token") accessToken: String, @Query("key") key: String
    ): Response<QuestionRoot>

    /**
     * A null accessToken removes the access_token parameter from the request instead of sending
     * the text null.
     */
    @GET ("logs/daily/new-timers")
    suspend fun getDailyTimersAsync(
        @Query("access_token") accessToken: String?, @Query("TAG") tag: String,
        @Query("request_id") requestId: String
    ): Response<DailyTimersResponse>

    /**
     * Call form of the last-power lookup. The leading slash bypasses the base URL path, the same
     * as getLastPower.
     */
    @GET ("/api/drivers/last-power")
    fun getLastPower1(
        @Query("access_token") token: String?,
    ): Call<Log>

    @POST ("drivers/deviceinfo")
    suspend fun sendDeviceStatus(
        @Query("access_token") accessToken: String?,
        @Body data: DeviceStatus,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * isForce is written as the text true or false. This Call shares its route with
     * getLastLogSuspend.
     */
    @GET ("logs/v2/getlastlog")
    fun getLastLog(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String,
        @Query("isForce") isForce: Boolean,
        @Query("TAG") tag: String
    ): Call<Log?>?

    @GET ("logs/v2/getlastlog")
    suspend fun getLastLogSuspend(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String,
        @Query("isForce") isForce: Boolean,
        @Query("TAG") tag: String
    ): Response<Log>

    /**
     * Response<Unit> discards any body, so only the status code tells the caller whether the
     * counter request succeeded.
     */
    @POST ("apps/downloads-up/{appId}")
    suspend fun downloadsUp(
        @Path("appId") appId: Int, @Query("access_token") accessToken: String
    ): Response<Unit>

    /**
     * Call form of insertlogSuspend. It must be executed or enqueued before anything is sent.
     */
    @POST ("drivers/insertlog")
    fun insertlog(
        @Query("access_token") accessToken: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Same route as insertIosixFuelInfo but sends a VirtualDashboardModel and no request_id.
     */
    @POST ("virtualDashboards/drivers/create")
    fun createVirtualDashboard(
        @Query("access_token") accessToken: String,
        @Query("eldType") eldType: String,
        @Body data: VirtualDashboardModel
    ): Call<ResponseBody>

    /**
     * Sends the list to drivers/updatelog with the same parameter shape as insertlogSuspend.
     */
    @POST ("drivers/updatelog")
    suspend fun updatelog(
        @Query("access_token") accessToken: String,
        @Body data: List<Log>, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * logId is placed in the path while the logs form the body. The server's reply is decoded as a
     * single Log.
     */
    @POST ("drivers/v2/insert-offline-intermediate/{logId}")
    suspend fun insertOfflineIntermediate(
        @Path("logId") id: Int,
        @Query("access_token") token: String,
        @Query("request_id") requestId: String,
        @Body log: List<Log>
    ): Response<Log>

    /**
     * Returns a TimeStamp decoded from the reply after the offline tracking batch is posted.
     */
    @POST ("drivers/insert-offline-trackings")
    suspend fun insertOfflineTracking(
        @Query("access_token") accessToken: String, @Body data: List<Tracking>,
        @Query("request_id") requestId: String
    ): Response<TimeStamp>

    /**
     * Uses the query key accessToken, not access_token as most endpoints here do.
     */
    @POST ("location/save")
    suspend fun postTrackingLocation(
        @Query("accessToken") accessToken: String, @Body data: List<Tracking>,
        @Query("request_id") requestId: String
    ): Response<TimeStamp>

    /**
     * The leading slash makes this resolve from the host root. Like postTrackingLocation it uses
     * the accessToken query key.
     */
    @POST ("/api/v2/location/save")
    suspend fun postTrackingRotation(
        @Query("accessToken") accessToken: String, @Body data: List<Tracking>,
        @Query("request_id") requestId: String
    ): Response<TimeStamp>

    /**
     * Sends one Log and decodes an OfflineDrivingResponse, the same reply type as the other
     * offline insert endpoints below.
     */
    @POST ("drivers/v2/insert-offline-restlogs")
    suspend fun insertOfflineRestLogs(
        @Query("access_token") token: String,
        @Query("request_id") requestId: String,
        @Body log: Log
    ): Response<OfflineDrivingResponse>

    @POST ("drivers/insert-offline-driving")
    suspend fun insertOfflineDriving(
        @Query("access_token") token: String,
        @Query("request_id") requestId: String,
        @Body log: Log
    ): Response<OfflineDrivingResponse>

    /**
     * Unlike the neighbouring offline endpoints, which send one Log, this one sends a list of
     * logs.
     */
    @POST ("drivers/insert-offline-power")
    suspend fun insertOfflinePower(
        @Query("access_token") token: String,
        @Query("request_id") requestId: String,
        @Body log: List<Log>
    ): Response<OfflineDrivingResponse>

    @POST ("drivers/insert-offline-auto-on")
    suspend fun insertOfflineAutoOn(
        @Query("access_token") token: String,
        @Query("request_id") requestId: String,
        @Body log: Log
    ): Response<OfflineDrivingResponse>

    /**
     * Logout posts a Log body together with the token.
     */
    @POST ("auths/logout/driver")
    suspend fun insertLogOut(
        @Query("access_token") accessToken: String,
        @Body data: Log, @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Decoding into ArrayList relies on an adapter such as ChatMoshiAdapter supplying the
     * List-to-ArrayList step when Moshi is the converter.
     */
    @GET ("chats/newmessage/{driverId}")
    fun getNewChatMessages(
        @Path("driverId") driverId: Int, @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Call<ArrayList<ChatData>>

    @Multipart
    @POST ("drivers/upload")
    fun uploadSignature(
        @Query("access_token") accessToken: String,
        @Part file: MultipartBody.Part, @Query("request_id") requestId: String
    ): Call<UploadResponse>

    @Multipart
    @POST ("drivers/upload")
    /**
     * Coroutine form of uploadSignature on the same drivers/upload route.
     */
    suspend fun uploadSignatureSuspend(
        @Query("access_token") accessToken: String,
        @Part file: MultipartBody.Part, @Query("request_id") requestId: String
    ): Response<UploadResponse>

    @Multipart
    @POST ("chats/upload")
    /**
     * Same multipart rule as uploadSignature, but it targets chats/upload.
     */
    fun uploadChat(
        @Query("access_token") accessToken: String,
        @Part file: MultipartBody.Part, @Query("request_id") requestId: String
    ): Call<UploadResponse>

    @POST ("chats/sendmessage")
    fun sendMessage(
        @Query("access_token") accessToken: String,
        @Body message: ChatData, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The body is a bare JSON array of message ids, for example [3, 7].
     */
    @POST ("chats/readFlag")
    fun readMessage(
        @Query("access_token") accessToken: String,
        @Body messages: List<Int>, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Same body shape as readMessage, a list of ids, but it targets drivers/readcommand.
     */
    @POST ("drivers/readcommand")
    fun readCommand(
        @Query("access_token") accessToken: String,
        @Body messages: List<Int>, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * page and perPage are passed through unchanged to the server.
     */
    @GET ("chats/messages-for-driver")
    suspend fun getChatMessagesSuspend(
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Query("access_token") accessToken: String, @Query("request_id") requestId: String
    ): Response<ChatResponse>

    @GET ("drivers/app-malfunction")
    suspend fun appMalfunctions(
        @Query("access_token") accessToken: String
    ): Response<AppMalfunctionData>

    /**
     * A PATCH whose id is a Long path value. A Response<Unit?> ignores any reply body.
     */
    @PATCH ("drivers/app-malfunction/{id}")
    suspend fun acknowledgeMalfunction(
        @Path("id") id: Long,
        @Query("access_token") token: String,
        @Body body: CategorizeMalfunctionRequest
    ): Response<Unit?>

    
    /**
     * Returns Unit instead of Response, so a non-2xx status surfaces as a thrown HttpException
     * that the caller must catch.
     */
    @POST ("/api/drivers/check-new-timers")
    suspend fun checkTimers( @Query("access_token") token: String?,@Body timers: CheckTimersRequest):Unit;
    
    
    /**
     * A null token omits access_token from the query string.
     */
    @POST("/api/drivers/app/command")
    suspend fun postCommand(
        @Query("access_token") token: String?,
        @Body command: CommandRequest
    ): Response<CommandResponse>
    
    @POST("/api/dvrs/password/generate")
    suspend fun getProtruxPassword(
        @Query("access_token") token: String,
        @Body body: ProtruxPasswordRequest
    ): Response<ProtruxPasswordResponse>
    
    @GET("/api/drivers/last-power")
    suspend fun getLastPower(
        @Query("access_token") token: String
    ): Response<Log?>

    
    /**
     * callId is a String path value and is percent-encoded into a single segment.
     */
    @GET("/api/calls/find-for-driver/{callId}")
    suspend fun getCallStatus(
        @Path("callId") callId: String,
        @Query("access_token") token: String
    ): Response<CallStatusResponse?>

    @POST("/api/calls/change-status-for-driver")
    suspend fun changeCallStatus(
        @Query("access_token") token: String,
        @Body callStatusRequest: CallStatusRequest
    ): Response<Unit?>
    
    /**
     * ble and mcu are both sent as query parameters next to the token.
     */
    @GET("dashcam-sdk/last")
    suspend fun getProtruxUpdate(
        @Query("ble") ble: String,
        @Query("mcu") mcu: String,
        @Query("access_token") token: String
    ): Response<FirmwareInfo?>
    
    @POST("drivers/telegram-log")
    suspend fun telegramLogging(
        @Query("access_token") accessToken: String,
        @Body data: TelegramLog, @Query("request_id") requestId: String
    ): Response<ResponseBody>
    
    /**
     * The decoded list may be null, for example when the reply has no body.
     */
    @GET("drivers/changedlog")
    suspend fun changedLogsList(
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Response<List<String>?>
    
    @POST("drivers/malfunction-info")
    suspend fun telegramError(
        @Query("access_token") token: String,
        @Body body: TelegramMessage
    ): Response<Unit?>
    
    /**
     * Shares RoadEditRequest with editRoadEvent, but this route takes no id in the path.
     */
    @PATCH("/api/roadEvents/confirm-notification")
    suspend fun confirmRoadNotification(
        @Query("access_token") token: String,
        @Body roadEventRequest: RoadEditRequest
    ): Response<Unit?>
    
    @POST("/api/roadEvents/create")
    suspend fun createRoadEvent(
        @Query("access_token") token: String,
        @Body roadEventRequest: RoadCreateRequest
    ): Response<Unit?>
    
    
    /**
     * id is a String path segment, and the same RoadEditRequest body type is sent as in
     * confirmRoadNotification.
     */
    @PATCH("/api/roadEvents/edit/{id}")
    suspend fun editRoadEvent(
        @Path("id") id: String,
        @Query("access_token") token: String,
        @Body roadEventRequest: RoadEditRequest
    ): Response<Unit?>
    
}
