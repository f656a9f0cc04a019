/*
 * Backs a daily log screen: it loads one day's logs from the repository into LiveData, keeps a
 * combined list of DVIRs from the server and from the local database, forwards post, sign, upload,
 * create and delete calls to repository callbacks, and draws markers on a 24-hour graph bitmap.
 * The init block starts collecting the DAO's stored DVIRs, and getDvirData fills the server side
 * page by page. Both sides feed setDvirs, which republishes the whole list whenever either
 * changes. For drawing, callers first get a bitmap from getBitmapFromVectorDrawable and then pass
 * it with its canvas to drawShift or drawCycle.
 */
package com.dralator.app.ui.logbook.info

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.Log

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import com.dralator.app.R
import com.dralator.app.commons.handleErrors
import com.dralator.app.commons.setLogStatus
import com.dralator.app.commons.toDvirData
import com.dralator.app.database.dvir.DvirDao
import com.dralator.app.database.log.LogDatabase
import com.dralator.app.extensions.datetime
import com.caltafen.domain.model.DataState
import com.dralator.app.network.model.DailyLogRequest
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.DvirData
import com.dralator.app.network.model.DvirDataOffline
import com.dralator.app.network.model.SignedData
import com.dralator.app.network.model.UploadResponse
import com.dralator.app.pref.IPreference
import com.dralator.app.repository.SysRepository

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import org.joda.time.DateTime

class LogInfoViewModel @Inject constructor(
    val sysRepository: SysRepository,
    val preferences: IPreference,
    private val db: LogDatabase
) : ViewModel() {
    var dateTime: DateTime = DateTime.now()
    /**
     * Line width in pixels for the vertical line drawn by drawShift and drawCycle.
     */
    var strokeWidth = 5f

    /**
     * Resolved on first use, which is the init block, so the DAO is obtained as soon as the
     * ViewModel is built.
     */
    val dvirDao: DvirDao by lazy {
        db.loadDvirDao()
    }
    private val _dailyLogsInfoLiveData = MutableLiveData<DailyLogResponse>()
    val dailyLogsInfoLiveData: LiveData<DailyLogResponse>
        get() = _dailyLogsInfoLiveData

    private val _dvirDataLiveData = MutableLiveData<List<DvirData>>()
    val dvirDataLiveData: LiveData<List<DvirData>>
        get() = _dvirDataLiveData

    private val _deleteDvirLiveData = MutableLiveData<ResponseBody>()
    val deleteDvirLiveData: LiveData<ResponseBody>
        get() = _deleteDvirLiveData

    private val _dailyErrorLiveData = MutableLiveData<String>()
    val dailyErrorLiveData: LiveData<String>
        get() = _dailyErrorLiveData

    /**
     * The two sources are kept apart so that either one can be replaced without losing the other;
     * null means not yet loaded and is treated as empty.
     */
    private var offlineDvirs: List<DvirDataOffline>? = null
    private var onlineDvirs: List<DvirData>? = null

    /**
     * The pending debounced load, which the next getInfoLogsDebounce call cancels.
     */
    private var infoLogsJob: Job? = null

    init {
        Log.w(TAG, "onStarted: Started")
        // Collection runs in viewModelScope, so it stops when the ViewModel is cleared; each list
        // the DAO emits replaces offlineDvirs completely.
        dvirDao.loadDvirsLive().asFlow().onEach {
            offlineDvirs = it
            setDvirs()
        }.launchIn(viewModelScope)

    }

    // Publishes the online DVIRs followed by the locally stored ones.
    private fun setDvirs() {
        // A fresh list is built on every call, with server items first; for example 3 online and 2
        // offline give 5 items, with the offline two last.
        val list = arrayListOf<DvirData>()
        onlineDvirs?.let { list.addAll(it) }
        offlineDvirs?.let { list.addAll(it.map { dvirData ->
            dvirData.toDvirData()
        })
        }
        // postValue allows calls from any thread; several posts in quick succession may reach
        // observers only as the latest list.
        _dvirDataLiveData.postValue(list)
    }

    /**
     * Loading is ignored, an error message goes to dailyErrorLiveData, and a success is passed
     * through setLogStatus before it is posted; tag is passed to the repository unchanged.
     */
    fun getInfoLogs(date: String, tag:String) = viewModelScope.launch {
        when (val result = sysRepository.getDailyLogs(date,tag)) {
            is DataState.Loading -> {}
            is DataState.Error -> _dailyErrorLiveData.postValue(result.message)
            is DataState.Success -> {
                _dailyLogsInfoLiveData.postValue(setLogStatus(result.data as DailyLogResponse))
            }
        }
    }

    /**
     * This and the next four methods are pass-throughs: the repository invokes the given callback
     * with its result, and no LiveData is touched.
     */
    fun postDailyLog(date: String, logs: DailyLogRequest, callback: (ResponseBody?) -> Unit) {
        sysRepository.postDailyLog(date, logs) {
            callback(it)
        }
    }

    fun signDates(data: SignedData, callback: (ResponseBody?) -> Unit) {
        sysRepository.signDates(data) { callback(it) }
    }

    fun uploadSignature(
        file: MultipartBody.Part,
        callback: (UploadResponse) -> Unit
    ) {
        sysRepository.uploadSignature(file) { callback(it) }
    }

    fun createDvir(date: String, data: DvirData, callback: (ResponseBody?) -> Unit) {
        sysRepository.createDvir(date, data) {
            callback(it)
        }
    }

    /**
     * The repository's response body is published on deleteDvirLiveData rather than returned
     * through a callback.
     */
    fun deleteDvir(id: Int) = viewModelScope.launch {
        sysRepository.deleteDvir(id) {
            _deleteDvirLiveData.postValue(it)
        }
    }

    /**
     * Page 1 replaces the server list and later pages append to it, so 10 items on page 1 and 5 on
     * page 2 give 15; launchIn starts a separate collector, so the outer launch finishes at once.
     */
    fun getDvirData(date: String, page: Int) = viewModelScope.launch {
        sysRepository.getDailyDvirData(date, page).onEach {
            if (it is DataState.Success) {
                val list  = it.data as List<DvirData>
                if (page == 1) {
                    onlineDvirs = list
                    setDvirs()
                } else {
                    // If a later page arrives while no page is held yet, it starts from an empty
                    // list.
                    val old = onlineDvirs ?: arrayListOf()
                    onlineDvirs = old + list
                    setDvirs()
                }
            }
        }.handleErrors().launchIn(viewModelScope)
    }

    // Cancels the previous request and waits briefly before loading the logs again.
    fun getInfoLogsDebounce(date: String) = viewModelScope.launch {
        // Cancelling the previous job makes sure only the latest date's request can post a result.
        infoLogsJob?.cancel()
        infoLogsJob = launch {
        // Null is posted first so observers drop the previous day's logs while the new ones load.
        _dailyLogsInfoLiveData.postValue(null)
            // A call made within these 500 ms cancels this job here, before any network request is
            // made.
            delay(500)
        // The companion TAG is used as the request tag.
        when (val result = sysRepository.getDailyLogs(date, TAG)) {
            is DataState.Loading -> {}
            is DataState.Error -> _dailyErrorLiveData.postValue(result.message)
            is DataState.Success -> {
                _dailyLogsInfoLiveData.postValue(setLogStatus(result.data as DailyLogResponse))
            }
        }
        }

    }

    fun getBitmapFromVectorDrawable(
        longday: Boolean,
        shortDay: Boolean,
        context: Context
    ): Bitmap {
        // longday takes precedence over shortDay; if neither is set, the plain graph is used. The
        // !! throws if the drawable cannot be loaded.
        val drawable = ContextCompat.getDrawable(
            context,
            if (longday) {
                R.drawable.ic_graph_dst
            } else {
                if (shortDay) {
                    R.drawable.ic_graph_march
                } else {
                    R.drawable.ic_graph
                }
            }
        )!!
        // The bitmap takes the drawable's intrinsic size at four bytes per pixel.
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // Coordinates are scaled from the 1694x264 graph template.
    fun drawShift(
        bitmap: Bitmap,
        canvas: Canvas,
        dateShift: DateTime
    ) {
        // The graph starts 51 units in and ends 12 units short of the right edge of the 1694-unit
        // width. At a width of 1694, startX is 51 and oneHourWidth is 1631/24, about 67.96.
        var startX = (bitmap.width / 1694f * 51)
        val oneHourWidth =
            ((bitmap.width - bitmap.width / 1694f * 12 - startX) / 24)

        // At a height of 264, endY is 47, startY is first 217, oneHourHeight stays 217 in float
        // math, and startY becomes 264, which is the bottom edge.
        val endY: Float = (bitmap.height / 264f * 47)
        var startY = bitmap.height - endY
        val oneHourHeight = (startY) / 4 * 4
        val centreY: Float = (endY * 1)
        startY = endY + oneHourHeight
        val paint = Paint()
        val paintRoute = Paint()
        val paintText = Paint()
        // This adds whole hours plus a fraction of an hour for the minutes of the converted time,
        // so 14:30 gives 51 + 951.4 + 34.0, about 1036.4.
        startX += (dateShift.datetime(sysRepository.context).hourOfDay * oneHourWidth) + (oneHourWidth / 60 * dateShift.datetime(
            sysRepository.context
        ).minuteOfHour)
        paintText.textSize = 18f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true
        paintRoute.strokeWidth = strokeWidth
        paintRoute.style = Paint.Style.STROKE
        paintRoute.isAntiAlias = true
        paint.isAntiAlias = true
        val rect = Rect()
        // The label's bounds size the circle, with a radius of the label width plus 3, and centre
        // it half the label height above centreY so the label sits inside it.
        paintText.getTextBounds("14", 0, 2, rect)
        paint.color = ContextCompat.getColor(sysRepository.context, R.color.light_blue_500)
        paintRoute.color = ContextCompat.getColor(sysRepository.context, R.color.light_blue_500)
        paintText.color = ContextCompat.getColor(sysRepository.context, R.color.white)
        paintText.strokeWidth = 2f
        // The vertical line runs from the label's baseline down to startY.
        canvas.drawLine(startX, centreY, startX, startY, paintRoute)
        canvas.drawCircle(startX, centreY - rect.height() / 2, rect.width() + 3f, paint)
        canvas.drawText("14", startX, centreY, paintText)
    }

    /**
     * Uses the same geometry as drawShift; only the label text and the colour differ.
     */
    fun drawCycle(
        bitmap: Bitmap,
        canvas: Canvas,
        dateShift: DateTime
    ) {
        var startX = (bitmap.width / 1694f * 51)
        val endY: Float = (bitmap.height / 264f * 47)
        var startY = bitmap.height - endY
        val oneHourHeight = (startY) / 4 * 4
        val centreY: Float = (endY * 1)
        startY = endY + oneHourHeight
        val oneHourWidth =
            ((bitmap.width - bitmap.width / 1694f * 12 - startX) / 24)
        val paint = Paint()
        val paintRoute = Paint()
        val paintText = Paint()
        startX += (dateShift.datetime(sysRepository.context).hourOfDay * oneHourWidth) + (oneHourWidth / 60 * dateShift.datetime(
            sysRepository.context
        ).minuteOfHour)
        paintText.textSize = 18f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true
        paintRoute.strokeWidth = strokeWidth
        paintRoute.style = Paint.Style.STROKE
        paintRoute.isAntiAlias = true
        paint.isAntiAlias = true
        val rect = Rect()
        paintText.getTextBounds("34", 0, 2, rect)
        paint.color = ContextCompat.getColor(sysRepository.context, R.color.light_green_500)
        paintRoute.color = ContextCompat.getColor(sysRepository.context, R.color.light_green_500)
        paintText.color = ContextCompat.getColor(sysRepository.context, R.color.white)
        paintText.strokeWidth = 2f
        canvas.drawLine(startX, centreY, startX, startY, paintRoute)
        canvas.drawCircle(startX, centreY - rect.height() / 2, rect.width() + 3f, paint)
        canvas.drawText("34", startX, centreY, paintText)
    }

    override fun onCleared() {
        // Assigning value directly works here because onCleared runs on the main thread.
        _dailyLogsInfoLiveData.value = null
        _dvirDataLiveData.value = null
        _deleteDvirLiveData.value = null
        super.onCleared()
        Log.w(TAG, "onCleared: Stoped")
    }

    companion object {
        /**
         * The tag is the companion object's own toString result; it appears in the log calls and
         * as the request tag in getInfoLogsDebounce.
         */
        val TAG = toString()
    }
}

/** Sets the day the log info shows, in the setter form the screen calls. */
fun LogInfoViewModel.setDateTime(dateTime: DateTime) {
    this.dateTime = dateTime
}
