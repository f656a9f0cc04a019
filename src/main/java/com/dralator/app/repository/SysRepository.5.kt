package com.dralator.app.repository

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.dralator.app.commons.currentDateTime
import com.dralator.app.commons.distance
import com.dralator.app.commons.distanceKm
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.lat
import com.dralator.app.commons.lng
import com.dralator.app.commons.toTrackingData
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.Coordinates
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.HtmlResponse
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.Tracking
import com.dralator.app.network.model.UnsignedDates
import com.dralator.app.network.model.UploadResponse
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.new_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SysRepository(
    private val context: Context,
    private val preferences: IPreference,
    private val scope: CoroutineScope
) {

    /**
     * Every API method dereferences sys, so it must be assigned before any of them runs. Otherwise
     * the call throws UninitializedPropertyAccessException.
     */
    private lateinit var sys: SysApiInterface
    private val unsignedDatesLiveData = MutableLiveData<List<UnsignedDates>>()

    /**
     * Reads the latest tracking state and the stored vehicle values, then posts them
     * asynchronously. engineRunning is always sent as true.
     */
    internal fun sendTracking() {
        val _date =
            currentDateTime(context).toString()
        // The distance is truncated, not rounded, so 12.9 is sent as 12.
        val _distance = distance(context, TrackingPref.lastLat, TrackingPref.lastLng).toInt()
        val _address = TrackingPref.address
        val _coordinates = Coordinates(TrackingPref.lastLat, TrackingPref.lastLng)
        // The bearing is truncated the same way, so 359.7 is sent as 359.
        val _heading = TrackingPref.lastBearing.toInt()
        val _speed = TrackingPref.speed
        // A stored value that does not parse as a number is sent as null instead of throwing.
        val _engineHours = preferences.loadEngineHoursStat().toFloatOrNull()
        val _locationStatus = TrackingPref.state
        val _cvehicleId = preferences.loadVehicleId()
        val _odometer = preferences.loadLastOdometrStat()
        val _type = TrackingPref.trackingSourcee
        val _eldConnection = AppStatePref.eldConnection
        val _vehicleVin = preferences.loadVinNumber()
        val _debugInfo = getDebugInfo(preferences)
        val _companyId = preferences.loadCompanyId().toString()

        postTrackingLocation(
            Tracking(
                address = _address,
                coordinates = _coordinates,
                currentDate = _date,
                heading = _heading,
                speed = _speed,
                distance = _distance,
                engineHours = _engineHours,
                locationStatus = _locationStatus,
                cvehicleId = _cvehicleId,
                odometer = _odometer,
                type = _type,
                elDconnection = _eldConnection,
                engineRunning = true,
                vehicleVin = _vehicleVin,
                companyId = _companyId,
                debugInfo = _debugInfo
            )
        )
    }

    /**
     * The returned Job is discarded by sendTracking, so the post cannot be awaited or cancelled
     * from there.
     */
    private fun postTrackingLocation(data: Tracking) =
        scope.launch {
            postTrackingLocationBody(data, sysRepository = this@SysRepository)
        }


    suspend fun insertOfflineTracking(tracking: Tracking) {
        // Nothing is stored when offline tracking is off or no user is set (user id 0).
        if (!preferences.loadOfflineTrackingEnabled()) return
        if (preferences.loadUserId() == 0) return

        val trackingDao = getTrackingDao()
        val trackingData = trackingDao.loadLastTracking()
        // The first point is stored without any distance check, so later points have a reference
        // to compare against.
        if (trackingData == null) {
            getTrackingDao().addTracking(tracking.toTrackingData(preferences.loadUserId()))
            return
        } else {
            val lat1 = tracking.coordinates?.lat
            val lng1 = tracking.coordinates?.lng
            val lat2 = trackingData.coordinates?.lat()
            val lng2 = trackingData.coordinates?.lng()

            // If either point lacks a coordinate, the new point is dropped rather than stored.
            if (lat1 != null && lng1 != null && lat2 != null && lng2 != null) {
                // The stored point is passed first and the new point second.
                val distance = distanceKm(lat2, lng2, lat1, lng1)
                // Only store a new point when it is more than 1 km away from the last stored one
                if (distance > 1.0) {
                    getTrackingDao().addTracking(tracking.toTrackingData(preferences.loadUserId()))
                }
            }
        }
    }

    internal fun deleteAllOfflineTracking() {
        scope.launch {
            getTrackingDao().deleteAll()
        }
    }


    fun postTrackingRotation(tracking: List<Tracking>) =
        scope.launch {
            postTrackingRotationBody(tracking, sysRepository = this@SysRepository)
        }


    fun uploadSignature(file: MultipartBody.Part, callback: (UploadResponse) -> Unit) =
        sys.uploadSignature(preferences.loadUserToken(), file, ApiPref.uploadSignature)
            .enqueue(object : Callback<UploadResponse?> {
                override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<UploadResponse?>,
                    response: Response<UploadResponse?>
                ) {
                    // The ApiPref value is replaced as soon as any response arrives, even an
                    // unsuccessful one. onFailure leaves it unchanged, so a retry after a network
                    // failure sends the same value again.
                    ApiPref.uploadSignature = new_()
                    if (response.isSuccessful) {
                        // Only a successful response with a non-null body reaches the callback.
                        // Failures are only logged.
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    fun uploadChat(file: MultipartBody.Part, callback: (UploadResponse) -> Unit) =
        sys.uploadChat(preferences.loadUserToken(), file, ApiPref.uploadChat)
            .enqueue(object : Callback<UploadResponse?> {
                override fun onFailure(call: Call<UploadResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<UploadResponse?>,
                    response: Response<UploadResponse?>
                ) {
                    ApiPref.uploadChat = new_()
                    if (response.isSuccessful) {
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    suspend fun unsignedDates() {
        val dates = ArrayList<UnsignedDates>()
        try {
            val response = sys.unsignedDates(preferences.loadUserToken(), ApiPref.unsignedDates)
            // The value is replaced only when the call returns. An exception skips this line and
            // keeps the old value.
            ApiPref.unsignedDates = new_()
            if (response.isSuccessful) {
                response.body()?.map { date ->
                    dates.add(
                        UnsignedDates(
                            date = date,
                        )
                    )
                }
            }
        } catch (e: Exception) {
        }
        // This is posted on every path, so an exception or a non-successful response yields an
        // empty list rather than leaving the previous one. postValue is used because this runs
        // inside a coroutine that may be off the main thread.
        unsignedDatesLiveData.postValue(dates)
    }

    fun signDates(data: SignedData, callback: (ResponseBody?) -> Unit) =
        sys.signDates(preferences.loadUserToken(), data, ApiPref.signDates)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.signDates = new_()
                    if (response.isSuccessful)
                        // Without a safe call, the callback also runs when the body is null, so
                        // callers must accept null. After onFailure or a non-successful response,
                        // the callback never runs.
                        response.body().let { callback.invoke(it) }
                }
            })


    fun getHtmlReport(date: String, type: String, callback: (HtmlResponse) -> Unit) =
        sys.getReports(
            preferences.loadUserId(),
            date,
            type,
            preferences.loadUserToken(),
            ApiPref.getReports
        )
            .enqueue(object : Callback<HtmlResponse?> {
                override fun onFailure(call: Call<HtmlResponse?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<HtmlResponse?>,
                    response: Response<HtmlResponse?>
                ) {
                    ApiPref.getReports = new_()
                    if (response.isSuccessful) {
                        response.body()?.let { callback.invoke(it) }
                    }
                }
            })

    fun createDvir(date: String, data: DvirData, callback: (ResponseBody?) -> Unit) =
        sys.createDvir(preferences.loadUserToken(), data, ApiPref.createDvir)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.createDvir = new_()
                    if (response.isSuccessful)
                        response.body().let { callback.invoke(it) }
                }
            })

    /**
     * data.id selects which record is updated, and data is also sent as the body.
     */
    fun editDvir(date: String, data: DvirData, callback: (ResponseBody?) -> Unit) =
        sys.updateDvir(data.id, preferences.loadUserToken(), data, ApiPref.updateDvir)
            .enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    t.printStackTrace()
                    Log.e(TAG, Unit.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    ApiPref.updateDvir = new_()
                    if (response.isSuccessful)
                        response.body().let { callback.invoke(it) }
                }
            })

}
