/*
 * Declares the HTTP endpoints the app calls for driver logs, malfunctions, chat, DVIR records,
 * daily reports, tracking uploads and login, as a Retrofit interface whose implementation Retrofit
 * generates at runtime. Each method maps to one relative path, and most of them send the access
 * token and a request_id as query parameters. Methods come in two styles. Those returning Call are
 * run by the caller with execute or enqueue. Suspend functions return a Response, or the body
 * itself, inside a coroutine. The host a method reaches depends on the Retrofit instance it was
 * created from, because SysApiService binds this same interface to several base URLs.
 */
package com.dralator.app.network

import com.dralator.app.eld.IosixTruckInfoModel
import com.dralator.app.network.model.ActiveMalfunctionData
import com.dralator.app.network.model.AdverseData
import com.dralator.app.network.model.ChatData
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.DailyOnlyLogResponse
import com.dralator.app.network.model.DailyTimersResponse
import com.dralator.app.network.model.DeviceStatus
import com.dralator.app.network.model.DriverDeviceInfo
import com.dralator.app.network.model.DriverLoginRequest
import com.dralator.app.network.model.DriverLoginResponse
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.DvirDataList
import com.dralator.app.network.model.EldAddress
import com.dralator.app.network.model.ExchangeDocument
import com.dralator.app.network.model.FeedbackData
import com.dralator.app.network.model.GeoCodeResponse
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.network.model.InspectionData
import com.dralator.app.network.model.LastDocument
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.MalfunctionResponse
import com.dralator.app.network.model.MediaData
import com.dralator.app.network.model.SignData
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.TelegramLog
import com.dralator.app.network.model.TimeStamp
import com.dralator.app.network.model.Tracking
import com.caltafen.domain.model.UploadResponse
import com.dralator.app.network.model.User
import com.dralator.app.network.model.VinData
import com.dralator.app.network.model.VirtualDashboardModel

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface SysApiInterface {

    /**
     * Multipart upload: the single part carries the file, while the token and request_id go in the
     * query string rather than as extra parts.
     */
    @POST("drivers/upload")
    @Multipart
    fun uploadSignature(
        @Query("access_token") accessToken: String?,
        @Part filePart: MultipartBody.Part,
        @Query("request_id") requestId: String

    ): Call<UploadResponse>

    /**
     * Same multipart shape as uploadSignature, posted to the chat upload path and parsed into the
     * same UploadResponse type.
     */
    @POST("chats/upload")
    @Multipart
    fun uploadChat(
        @Query("access_token") accessToken: String?,
        @Part filePart: MultipartBody.Part,
        @Query("request_id") requestId: String
    ): Call<UploadResponse>

    /**
     * Sends one Log as a JSON body and hands back the raw ResponseBody, so the caller decides how
     * to read the reply.
     */
    @POST("drivers/insertlastlog")
    fun insertlastlog(
        @Query("access_token") accessToken: String?, @Body data: Log,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    @GET("drivers/commands")
    fun getMediaMessages(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Call<MediaData>

    /**
     * Suspend variant with a list body. A non-2xx reply does not throw; it comes back as an
     * unsuccessful Response, so callers check isSuccessful before using body().
     */
    @POST("drivers/updatelog")
    suspend fun updatelog(
        @Query("access_token") accessToken: String?, @Body data: List<Log>,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Takes the same list body as updatelog but returns a Call, so the caller chooses between a
     * synchronous execute and an asynchronous enqueue.
     */
    @POST("drivers/insertlog")
    fun insertlog(
        @Query("access_token") accessToken: String?, @Body data: List<Log>,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The reply is parsed as a list of strings; on an error status body() is null and the reply
     * text is in errorBody().
     */
    @GET("drivers/changedlog")
    suspend fun changedLogsList(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Response<List<String>>

    @POST("logs/daily/signed")
    fun signDates(
        @Query("access_token") accessToken: String?, @Body signed: SignedData,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Retrofit substitutes and URL-encodes {date} into the path. A null date makes Retrofit throw
     * IllegalArgumentException when the call is created, because path values may not be null.
     */
    @POST("logs/accept-changed-logs/{date}")
    fun acceptLogs(
        @Path("date") date: String?,
        @Query("access_token") token: String?, @Body data: SignData,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * Path values are matched to the template by name, not position; driverId 42 gives
     * logs/cancel-changed-logs/42/<date>. Unlike acceptLogs, no body is sent.
     */
    @POST("logs/cancel-changed-logs/{driverId}/{date}")
    fun rejectLogs(
        @Path("driverId") driverId: Int,
        @Path("date") date: String?,
        @Query("access_token") token: String?,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Same parameters and SignData body as acceptLogs, posted to the eld-logs path.
     */
    @POST("logs/accept-eld-logs/{date}")
    fun acceptEldLogs(
        @Path("date") date: String?,
        @Query("access_token") token: String?, @Body data: SignData,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    @POST("drivers/insertpower")
    fun intertPower(
        @Query("access_token") accessToken: String?, @Body data: Log,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * Sends no access token: the credentials travel in the DriverLoginRequest body, and
     * DriverLoginResponse carries the result.
     */
    @POST("auths/login/driver")
    fun loginDriver(
        @Body request: DriverLoginRequest,
        @Query("request_id") requestId: String
    ): Call<DriverLoginResponse>

    /**
     * Unlike most calls here, the token parameter is a non-null String.
     */
    @GET("chats/newmessage/{driverId}")
    fun getNewChatMessages(
        @Path("driverId") driverId: Int,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String

    ): Call<ArrayList<ChatData>>

    /**
     * Paging is a path segment, so page 2 for driver 7 requests chats/getmessages/7/2.
     */
    @GET("chats/getmessages/{driverId}/{page}")
    fun getChatMessages(
        @Path("driverId") driverId: Int,
        @Path("page") page: Int,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Call<ArrayList<ChatData>>

    @GET("drivers/shipping-document")
    fun getLastDocument(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Call<LastDocument>

    /**
     * TAG goes out as a query parameter literally named TAG, so the caller's label reaches the
     * server with the request.
     */
    @GET("logs/getlastlog")
    fun getLastLog(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String,
        @Query("TAG") tag: String
    ): Call<Log>

    /**
     * Same endpoint and parameters as getLastLog in suspend form. A change to the endpoint has to
     * be made in both declarations.
     */
    @GET("logs/getlastlog")
    suspend fun getLastLogSuspend(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String,
        @Query("TAG") tag: String
    ): Response<Log>

    @POST("drivers/insert-malfunction")
    fun insertMalfunctionLog(
        @Query("access_token") accessToken: String?, @Body data: Log,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Posts the same Log type as insertMalfunctionLog, but to drivers/malfunction and as a suspend
     * function.
     */
    @POST("drivers/malfunction")
    suspend fun insertMalfunction(
        @Query("access_token") accessToken: String?, @Body data: Log,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @GET("drivers/malfunction/find")
    suspend fun findMalfunctions(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Response<MalfunctionResponse>

    @GET("drivers/exchangedocument")
    suspend fun exchangeDoc(
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Response<ExchangeDocument>

    @POST("chats/sendmessage")
    fun sendMessage(
        @Query("access_token") accessToken: String, @Body message: ChatData?,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The ids are serialized as a JSON array, so [3, 5] marks two chat messages as read.
     */
    @POST("chats/readFlag")
    fun readMessage(
        @Query("access_token") accessToken: String,
        @Body messages: List<Int>,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * Same list-of-ids body as readMessage, posted next to the drivers/commands path that
     * getMediaMessages reads.
     */
    @POST("drivers/readcommand")
    fun readCommand(
        @Query("access_token") accessToken: String,
        @Body messages: List<Int>,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    @POST("drivers/offlinelog")
    suspend fun sendOfflineLog(
        @Query("access_token") accessToken: String, @Body message: List<Log>,
        @Query("request_id") requestId: String

    ): Response<ResponseBody>


    /**
     * The reply is parsed into a TimeStamp rather than a raw body.
     */
    @POST("drivers/insert-offline-trackings")
    suspend fun insertOfflineTracking(
        @Query("access_token") accessToken: String, @Body message: List<Tracking>,
        @Query("request_id") requestId: String

    ): Response<TimeStamp>

    @POST("logs/adversedriving/{driverId}")
    suspend fun adversedriving(
        @Path("driverId") driverId: Int,
        @Query("access_token") accessToken: String, @Body data: AdverseData,
        @Query("request_id") requestId: String

    ): Response<ResponseBody>

    /**
     * Same list-of-logs body as sendOfflineLog, sent to the v2 offline path.
     */
    @POST("drivers/v2/offlinelog")
    suspend fun intertPowerOffLine(
        @Query("access_token") accessToken: String, @Body message: List<Log>,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @POST("drivers/insertinter")
    suspend fun intermediate(
        @Query("access_token") accessToken: String, @Body data: Log,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Date and page are query parameters, so one date is fetched page by page, for example page=1
     * and then page=2.
     */
    @GET("drivers/v2/dvir")
    suspend fun loadDvir(
        @Query("access_token") accessToken: String,
        @Query("date") date: String,
        @Query("page") page: Int,
        @Query("request_id") requestId: String
    ): Response<DvirDataList>

    @POST("drivers/v2/dvir")
    fun createDvir(
        @Query("access_token") accessToken: String, @Body dvirData: DvirData,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    @DELETE("drivers/v2/dvir/{id}")
    fun deleteDvir(
        @Path("id") dvirId: Int,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The id is nullable, and a null path value makes Retrofit throw when the call is created.
     * Only existing records with an id can be updated this way.
     */
    @POST("drivers/v2/updatedvir/{id}")
    fun updateDvir(
        @Path("id") dvirId: Int?, @Query("access_token") accessToken: String,
        @Body dvirData: DvirData, @Query("request_id") requestId: String
    ): Call<ResponseBody>

    @GET("logs/daily/logs/{driverId}/{date}")
    suspend fun getDailyOnlyLogs(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Query("TAG") tag: String, @Query("request_id") requestId: String
    ): Response<DailyOnlyLogResponse>

    /**
     * Takes the same parameters as getDailyOnlyLogs and differs only in path and reply type.
     */
    @GET("logs/daily/timers/{driverId}/{date}")
    suspend fun getDailyTimersAsync(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Query("access_token") accessToken: String,
        @Query("TAG") tag: String, @Query("request_id") requestId: String
    ): Response<DailyTimersResponse>

    /**
     * Sent as a POST with an InspectionData body; the reply is parsed as a list of strings.
     */
    @POST("logs/daily/inspection/{driverId}/{type}")
    suspend fun getInspectionReport(
        @Path("driverId") driverId: Int,
        @Path("type") type: String,
        @Query("access_token") accessToken: String, @Body dvirData: InspectionData,
        @Query("request_id") requestId: String

    ): Response<List<String>>

    @POST("drivers/notification")
    suspend fun sendDriverInfo(
        @Query("access_token") accessToken: String, @Body data: DriverDeviceInfo,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @POST("drivers/saveeld")
    suspend fun saveEld(
        @Query("access_token") accessToken: String, @Body data: EldAddress,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @POST("drivers/vin")
    suspend fun insertvin(
        @Query("access_token") accessToken: String, @Body data: VinData,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Besides the list body, eld_address is sent as a query parameter.
     */
    @POST("drivers/unidentified/logs/driving")
    suspend fun unidentified(
        @Query("access_token") accessToken: String,
        @Query("eld_address") eldAddress: String,
        @Body data: List<Log>,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    @GET("drivers/lastindicators")
    fun activeInfoLogs(
        @Query("access_token") accessToken: String,
        @Query("type") type: String,
        @Query("request_id") requestId: String
    ): Call<ActiveMalfunctionData>


    /**
     * The leading slash makes Retrofit resolve the path against the host root and drop the base
     * URL's path. With base host/api/, the request goes to host/api/iosix-truckinfo/save.
     */
    @POST("/api/iosix-truckinfo/save")
    fun insertIosixFuelInfo(
        @Query("access_token") accessToken: String,
        @Body data: IosixTruckInfoModel,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * This suspend function returns the User body directly. A non-2xx status throws HttpException
     * instead of yielding a Response, so callers must catch it.
     */
    @GET("dashboards/userinfo")
    suspend fun loadUserInfo(
        @Query("access_token") accessToken: String,
        @Query("TAG") tag: String,
        @Query("request_id") requestId: String
    ): User

    /**
     * The relative path json only makes sense against the geocoding base URL of sysLocApi. latlng
     * is a single string such as "40.1,-75.2", and key is the service key.
     */
    @GET("json")
    fun getLocation(
        @Query("latlng") latlng: String, @Query("key") key: String,
        @Query("request_id") requestId: String
    ): Call<GeoCodeResponse>

    @POST("drivers/deviceinfo")
    suspend fun sendDeviceStatus(
        @Query("access_token") accessToken: String, @Body deviceStatus: DeviceStatus,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * Without a leading slash this resolves under the base path, giving host/api/truckinfo/save.
     */
    @POST("truckinfo/save")
    fun insertVirtualDashboard(
        @Query("access_token") accessToken: String,
        @Body data: VirtualDashboardModel,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>

    /**
     * The leading slash resolves to host/api/v2/location/save whatever the base path is. The token
     * goes out under the query name accessToken, not access_token.
     */
    @POST("/api/v2/location/save")
    suspend fun postTrackingRotation(
        @Query("accessToken") accessToken: String,
        @Body data: List<Tracking>,
        @Query("request_id") requestId: String
    ): Response<TimeStamp>


    /**
     * Relative path giving host/api/location/save, with the same accessToken query name as
     * postTrackingRotation.
     */
    @POST("location/save")
    suspend fun postTrackingLocation(
        @Query("accessToken") accessToken: String,
        @Body data: List<Tracking>,
        @Query("request_id") requestId: String
    ): Response<TimeStamp>


    @GET("logs/daily/unsigned")
    suspend fun unsignedDates(
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Response<List<String>>


    @POST("logs/daily/{driverId}/{date}")
    fun postDailyLog(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Query("access_token") accessToken: String, @Body body: DailyLogRequest,
        @Query("request_id") requestId: String
    ): Call<ResponseBody>


    /**
     * Three path segments select driver, date and report type; the reply is parsed into
     * HtmlResponse.
     */
    @GET("logs/daily/reports/{driverId}/{date}/{type}")
    fun getReports(
        @Path("driverId") driverId: Int,
        @Path("date") date: String,
        @Path("type") type: String,
        @Query("access_token") accessToken: String,
        @Query("request_id") requestId: String
    ): Call<HtmlResponse>


    /**
     * All query values are nullable. Retrofit omits a query parameter whose value is null, so a
     * null token sends no access_token at all.
     */
    @GET("drivers/app-daily/{date}")
    suspend fun getDailyLogsAsync(
        @Path("date") date: String,
        @Query("access_token") accessToken: String?,
        @Query("TAG") tag: String?,
        @Query("request_id") requestId: String?
    ): Response<DailyLogResponse>


    @POST("drivers/telegram-log")
    suspend fun telegramLogging(
        @Query("access_token") accessToken: String, @Body telegramLog: TelegramLog,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>


    @POST("chats/feedback")
    suspend fun sendFeedback(
        @Query("access_token") accessToken: String, @Body feedbackData: FeedbackData,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>

    /**
     * A POST carrying only path and query values, with no body.
     */
    @POST("logs/shorthoul/{driverId}")
    suspend fun shorthaul(
        @Path("driverId") driverId: Int,
        @Query("access_token") accessToken: String?,
        @Query("request_id") requestId: String
    ): Response<ResponseBody>
}
