package com.dralator.app.repository

import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.getDebugInfo
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.toDvirDataOffline
import com.dralator.app.commons.toLogs
import com.dralator.app.database.log.LogData
import com.dralator.app.network.SysApiInterface
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.Log
import com.dralator.app.network.model.VinData
import com.dralator.app.pref.ApiPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.new_
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Both lateinit properties must be assigned before any method runs, or Kotlin throws
 * UninitializedPropertyAccessException. Database and sync work launch on the IO dispatcher and
 * return a Job the caller can join.
 */
class SysRepository {

    private lateinit var preferences: IPreference
    lateinit var sys: SysApiInterface
    private val scope = CoroutineScope(Dispatchers.IO)


    //region inser offline

    fun addOfflineDvir(dvirData: DvirData): Job {
        return scope.launch {
            getDvirDao().addDvir(dvirData.toDvirDataOffline())
        }
    }

    fun updateOfflineDvir(dvirData: DvirData): Job {
        return scope.launch {
            getDvirDao().updateDvir(dvirData.toDvirDataOffline())
        }
    }

    /**
     * Returns only offline logs saved under this token, oldest startDate first. Entries that are
     * equal after conversion are dropped, and the list is empty when none match.
     */
    suspend fun load(token: String) =
        arrayListOf<Log>().apply {
            addAll(getLogDao().loadLogs().sortedWith(compareBy { it.startDate }).filter { it.isOffline!! && it.token == token }
                .toLogs().distinct())
        }

    //endregion

    internal fun deleteOffline(data: List<Log>, token: String) = scope.launch {

        val list = arrayListOf<LogData>()

        val listOffline = getLogDao().loadLogs()

        // A stored row matches when token, startDate and eventCode all agree, so one log can match
        // several rows.
        data.forEach {
            list.addAll(listOffline.filter{ i -> i.isOffline!! && i.token == token &&
                                             i.startDate == it.startDate &&
                                             i.eventCode == it.eventCode}
            )
        }

        // distinct keeps a row that matches more than one entry in data from being deleted twice.
        list.distinct().forEach {
            getLogDao().deleteLog(it)
        }
    }

    fun insertlogPower(data: Log, callback: (ResponseBody) -> Unit) {

        sys.intertPower(preferences.loadUserToken(),data, ApiPref.intertPower).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    fun insertlog(data: List<Log>, addToOffline: Boolean? = true, callback: (ResponseBody) -> Unit) {

        // These fields are written onto the caller's Log objects before sending, so the caller
        // sees the stamped values afterwards.
        data.forEach {
            // Solo sobrescribir debug_info si NO es un log de energía
            if (it.getStatus() != LogParameterEnum.POWER_ON.label &&
                it.getStatus() != LogParameterEnum.POWER_OFF.label) {
                // Power on/off logs keep the debug_info they already carry.
                it.debug_info = getDebugInfo(preferences)
            }
            it.sequenceId = preferences.loadSequenceId()
            it.eldAddress = preferences.loadDeviceAddress()
        }
        sys.insertlog(preferences.loadUserToken(),data, ApiPref.insertlog).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Retrofit gives a null body for non-2xx responses, so error replies reach no
                    // callback.
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    fun insertMalfunctionLog(data: Log, callback: (ResponseBody) -> Unit) {

        data.debug_info = getDebugInfo(preferences)
        data.sequenceId = preferences.loadSequenceId()
        data.eldAddress = preferences.loadDeviceAddress()

        sys.insertMalfunctionLog(
            preferences.loadUserToken(),
            data,
            ApiPref.insertlog)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
    }

    fun insertLogOutlog(data: List<Log>, callback: (Boolean) -> Unit) {

        data.forEach {
            it.debug_info = getDebugInfo(preferences)
            it.sequenceId = preferences.loadSequenceId()
            it.eldAddress = preferences.loadDeviceAddress()
        }

        sys.insertlog(
            preferences.loadUserToken(),
            data,
            ApiPref.insertlog)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Unlike the other senders, this one reports every outcome: false for a
                    // non-2xx reply or a transport failure.
                    callback(response.isSuccessful)
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    callback(false)
                }
            })
    }

    fun insertlogWithToken(data: List<Log>, token: String, callback: (ResponseBody) -> Unit) {

        // Sent with the given token instead of the stored user token; sequenceId stays as the
        // caller set it.
        data.forEach {
            it.eldAddress = preferences.loadDeviceAddress()
            it.debug_info = getDebugInfo(preferences)
        }
        sys.insertlog(token,data, ApiPref.insertlog).apply {
            enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    response.body()?.let { callback(it) }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // the caller is only notified of successful responses
                }
            })
        }
    }

    fun updatelog(data: List<Log>): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.updatelog(preferences.loadUserToken(), data, ApiPref.updatelog)
            }.onSuccess {
                runCatching {
                    // ApiPref.updatelog is replaced only after the call returns without throwing.
                    // A failure inside new_() is swallowed and the old value is kept.
                    ApiPref.updatelog = new_()
                }
            }
        }
    }

    fun unidentified(address: String, data: List<Log>): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.unidentified(preferences.loadUserToken(),address, data, ApiPref.unidentified)
            }.onSuccess {
                runCatching {
                    ApiPref.unidentified = new_()
                }
            }
        }
    }

    fun insertvin(data: VinData): Job {
        return scope.launch {
            kotlin.runCatching {
                sys.insertvin(preferences.loadUserToken(),data, ApiPref.insertvin)
            }.onSuccess {
                runCatching {
                    ApiPref.insertvin = new_()
                }
            }
        }
    }
}
