/*
 * A full-screen dialog base that loads the signed-in user's id and token from the injected
 * preferences when created. It also gets an analytics handle and the last tracked latitude and
 * longitude once its view exists, and records itself as the current page on resume. Most methods
 * draw onto a 24-hour graph bitmap: getBitmapFromVectorDrawable renders the empty graph, drawLog
 * fills a log's span, calculate draws a status line with a connector to the next log, and
 * drawShift, drawCycle and drawDayLightSaving add markers. Every drawing method recomputes the
 * same grid from the bitmap's own size, so their marks line up on any bitmap with the reference
 * proportions. canEdit checks a requested time range against certain stored logs, and its answer
 * can choose drawLog's color.
 */
package com.dralator.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.gson.Gson
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.height
import com.dralator.app.commons.screenState
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.network.model.Log
import com.dralator.app.pref.AppStatePref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.joda.time.DateTime
import com.dralator.app.pref.setCurrentPage
import com.dralator.app.pref.getLastLat
import com.dralator.app.pref.getLastLng

/**
 * Extending the Hilt-generated Hilt_BaseDialogFragment lets Hilt inject preferences when the
 * fragment attaches, so the field is ready by the time onCreate reads it.
 */
@AndroidEntryPoint
open class BaseDialogFragment : Hilt_BaseDialogFragment() {
    /**
     * Scoped to the host activity, so dialogs built on this class share one CommaxViewModel
     * instance with that activity and with each other.
     */
    val viewModel: CommaxViewModel by activityViewModels()
    var logs = arrayListOf<Log>()

    /**
     * Both stay empty strings until onViewCreated fills them from TrackingPref as text.
     */
    var lat = ""
    var long = ""

    /**
     * Assigned in onViewCreated, so calling logEvent before the view is created throws because the
     * property is still uninitialized.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics

    @Inject
    lateinit var preferences: IPreference
    /**
     * Read once in onCreate and not reloaded anywhere here, so a token saved while the dialog is
     * open is not seen by this instance.
     */
    var token = ""
    var userId = 0
    private val TAG = "BaseDialogFragment"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before DialogFragment builds its dialog, so the full-screen style
        // applies to the window.
        this.setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)

        userId = preferences.loadUserId()
        token = preferences.loadUserToken()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // requireDialog only succeeds while the fragment is shown as a dialog. The window is
        // null-checked, so a dialog without a window just keeps its default bar colors.
        requireDialog().window?.navigationBarColor = ContextCompat.getColor(requireContext(), R.color.statusBarColor)
        requireDialog().window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.statusBarColor)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // screenState runs only while an activity is attached; otherwise the call is skipped.
        activity?.let { screenState(it) }

        firebaseAnalytics = FirebaseAnalytics.getInstance(view.context)

        // Read again on each view creation, so a recreated view picks up the latest stored
        // position.
        lat = TrackingPref.getLastLat().toString()
        long = TrackingPref.getLastLng().toString()
    }

    /**
     * Sends an event named by event with one parameter keyed by tag whose value is the event name
     * again. For example, logEvent("screen", "open") sends event "open" with screen = "open".
     */
    fun logEvent (tag:String, event: String) {
        firebaseAnalytics.logEvent(event) {
            param(tag, event)
        }
    }
    val strokeWidth = 5.5f

    /**
     * Marks the daylight-saving hour with a filled green box in the top row over the second hour
     * column, labelled in white.
     */
    fun drawDayLightSaving(bitmap: Bitmap, canvas: Canvas, date: DateTime) {
        // Grid margins are scaled from the 1694x264 reference graph
        val left = bitmap.width / (1694f) * 51f
        val top = bitmap.height / (264f) * 47
        val right = bitmap.width - bitmap.width / (1694f) * 12f
        val bottom = bitmap.height
        val height = bottom - top
        val width = right - left
        val step = (height / 4f)
        val stepWidth = width / 24
        // Column index 1, so on the reference bitmap the box runs from x about 119 to 187 and from
        // y 47 to 101.25.
        val hour = 1f

        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.green_600)

        val textPaint = Paint()
        textPaint.textSize = 36f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true
        textPaint.color = resources.getColor(R.color.white)
        textPaint.strokeWidth = 12f

        // Joda months are 1-based, so January through April give "-1" and May onward give "+1".
        val text = when {
            date.monthOfYear < 5 -> "-1"
            else -> "+1"
        }
        val rect = Rect()
        // drawText uses y as the baseline, so the measured text height is used to shift the
        // baseline down half a glyph. This centers the label vertically in the box.
        textPaint.getTextBounds(text, 0, text.length, rect)

        val finalLeft = left + stepWidth * hour
        val finalRight = finalLeft + stepWidth
        val finalTop = top
        val finalBottom = top + step
        canvas.drawRect(finalLeft, finalTop, finalRight, finalBottom, paint)
        canvas.drawText(
            text,
            finalLeft + ((finalRight - finalLeft) / 2),
            finalTop + ((finalBottom - finalTop) / 2) + (rect.height() / 2),
            textPaint
        )
    }


    /**
     * Draws a light blue vertical marker through all four rows at the hour and minute of
     * datetime(dateShift, context). The marker is topped by a filled circle holding the label
     * "14", whose baseline sits on the grid's top edge.
     */
    fun drawShift(bitmap: Bitmap, canvas: Canvas, dateShift: DateTime) {
        val left = bitmap.width / (1694f) * 51f
        val top = bitmap.height / (264f) * 47
        val right = bitmap.width - bitmap.width / (1694f) * 12f
        val bottom = bitmap.height
        val height = bottom - top
        val width = right - left
        val step = (height / 4f)
        val stepWidth = width / 24

        val finalTop = 1 * top
        val finalBottom = top + step * 4

        // The marker's x is finalRight: left plus whole hour columns plus a minute fraction. For
        // 14:30 on the reference bitmap that is 51 + 14 × 67.96 + 30 × 67.96 / 60 ≈ 1036.4.
        val finalLeft = left + stepWidth * datetime(dateShift, requireContext()).hourOfDay
        val finalRight = finalLeft + stepWidth / 60 * datetime(dateShift, requireContext()).minuteOfHour

        val textPaint = Paint()
        textPaint.textSize = 18f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        val textPaint2 = Paint()
        textPaint2.strokeWidth = strokeWidth
        textPaint2.style = Paint.Style.STROKE
        textPaint2.isAntiAlias = true

        val textPaint3 = Paint()
        textPaint3.isAntiAlias = true

        val text = "14"
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        textPaint3.color = resources.getColor(R.color.light_blue_500)
        textPaint2.color = resources.getColor(R.color.light_blue_500)
        textPaint.color = resources.getColor(R.color.white)
        textPaint.strokeWidth = 2f

        canvas.drawLine(finalRight, finalTop, finalRight, finalBottom, textPaint2)
        // The circle is centered half a text height above the grid top, with radius text width
        // plus 3 px, so it encloses the label drawn at that top edge.
        canvas.drawCircle(
            finalRight,
            (finalTop) - (rect.height() / 2),
            rect.width().toFloat() + 3f,
            textPaint3
        )
        canvas.drawText(
            text,
            finalRight,
            finalTop,
            textPaint
        )
    }

    /**
     * Same geometry as drawShift, but in light green with the label "34".
     */
    fun drawCycle(bitmap: Bitmap, canvas: Canvas, dateShift: DateTime) {
        val left = bitmap.width / (1694f) * 51f
        val top = bitmap.height / (264f) * 47
        val right = bitmap.width - bitmap.width / (1694f) * 12f
        val bottom = bitmap.height
        val height = bottom - top
        val width = right - left
        val step = (height / 4f)
        val stepWidth = width / 24

        val finalTop = 1 * top

        val finalBottom = top + step * 4

        val finalLeft2 = left + stepWidth * datetime(dateShift, requireContext()).hourOfDay
        val finalRight2 = finalLeft2 + stepWidth / 60 * datetime(dateShift, requireContext()).minuteOfHour

        val textPaint = Paint()
        textPaint.textSize = 18f
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.isAntiAlias = true

        val textPaint2 = Paint()
        textPaint2.strokeWidth = strokeWidth
        textPaint2.style = Paint.Style.STROKE
        textPaint2.isAntiAlias = true

        val textPaint3 = Paint()
        textPaint3.isAntiAlias = true

        val text = "34"
        val rect = Rect()
        textPaint.getTextBounds(text, 0, text.length, rect)

        textPaint3.color = resources.getColor(R.color.light_green_500)
        textPaint2.color = resources.getColor(R.color.light_green_500)
        textPaint.color = resources.getColor(R.color.white)
        textPaint.strokeWidth = 2f

        canvas.drawLine(finalRight2, finalTop, finalRight2, finalBottom, textPaint2)
        canvas.drawCircle(
            finalRight2,
            (finalTop) - (rect.height() / 2),
            rect.width().toFloat() + 3f,
            textPaint3
        )
        canvas.drawText(
            text,
            finalRight2,
            finalTop,
            textPaint
        )
    }

    /**
     * Renders R.drawable.ic_graph at its intrinsic size into an ARGB_8888 bitmap. The !! makes a
     * missing drawable throw, and the returned bitmap's size drives the grid math in every drawing
     * method.
     */
    fun getBitmapFromVectorDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph)!!
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // Bounds cover the whole canvas so the drawable fills the bitmap instead of drawing at
        // zero size.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    // Returns false when the requested range overlaps any log with event code 3 and event type 1
    fun canEdit(adata: ArrayList<Log>, start: DateTime?, end: DateTime?): Boolean {
        // Only logs with eventCode 3 and eventType 1 can block a request; all others are ignored.
        val listYM = ArrayList<Log>()

        for (item in adata) {
            if (item.eventCode == 3 && item.eventType == 1) {
                listYM.add(item)
            }
        }

        listYM.forEach {
            // Joda's DateTime(Object) parses ISO-style strings and treats a null instant as the
            // current time.
            val startTime = DateTime(it.startDate).millis
            val endTime = DateTime(it.endDate).millis

            val storedRange = LongRange(startTime, endTime)
            // start and end are dereferenced only inside the loop, so null arguments pass
            // unnoticed when no log matches but throw otherwise.
            val requestRange = LongRange(start!!.millis, end!!.millis)


            // The one-millisecond offsets keep ranges that only touch from counting as overlaps.
            // For stored 10:00–11:00 and requested 11:00–12:00, none of the four probe points lies
            // inside the other range, so editing stays allowed.
            if (storedRange.contains(requestRange.first+1) || storedRange.contains(requestRange.last-1)
                || requestRange.contains(storedRange.first+1) || requestRange.contains(storedRange.last-1)
            ) {
             return false
            }
        }

        // Reached when no matching log overlaps, including when adata is empty.
        return true
    }

    /**
     * Fills the log's span across all four rows of the displayed day, green when canEdit is true
     * and red otherwise, after clipping its start and end to that day.
     */
    fun drawLog(
        selected: Log,
        canvas: Canvas,
        bitmap: Bitmap,
        currentDate: String,
        canEdit: Boolean = true
    ) {
        // Works on a copy so clipping the dates does not alter the caller's Log.
        val log = selected.copy()

        // Clip the log to the boundaries of the displayed day
        if (ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                datetime(currentDate, requireContext())
            )
        ) {
            // A start on any other day is moved to midnight of currentDate, so the fill begins at
            // the grid's left edge.
            log.startDate =
                datetime(
                    currentDate,
                    requireContext()
                ).withTimeAtStartOfDay().toString()
        }

        // A null endDate makes the left side null, which never equals a date string, so open logs
        // also run to the end of the displayed day.
        if (log.endDate?.let { datetime(it, requireContext()) }?.let { ddmmyyyy(it) } != ddmmyyyy(
                datetime(currentDate, requireContext())
            )
        ) {
            // 23:59:59.999 maps to left + 23 columns + 59/60 of a column, about 1680.9 on the
            // reference bitmap, just short of the right edge at 1682.
            log.endDate =
                datetime(
                    currentDate,
                    requireContext()
                ).withTime(23, 59, 59, 999).toString()
        }

        val left = bitmap.width / (1694f) * 51f
        val top = bitmap.height / (264f) * 47
        val right = bitmap.width - bitmap.width / (1694f) * 12f
        val bottom = bitmap.height
        val height = bottom - top
        val width = right - left
        val step = (height / 4f)
        val stepWidth = width / 24

        val layout = when (canEdit) {
            true -> R.color.green_field
            else -> R.color.red_field
        }

        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(layout)

        val finalTop = 1 * top
        val finalBottom = top + step * 4

        // Only hour and minute place the edges, so seconds are dropped. A log from 08:15 to 09:00
        // fills x about 611.7 to 662.6 on the reference bitmap.
        val finalLeft =
            left + stepWidth * datetime(log.startDate, requireContext()).hourOfDay +
                    stepWidth / 60 * datetime(log.startDate, requireContext()).minuteOfHour
        canvas.drawRect(
            finalLeft,
            finalTop,
            left + stepWidth * datetime(log.endDate!!, requireContext()).hourOfDay + stepWidth / 60 * datetime(
                log.endDate!!, requireContext()
            ).minuteOfHour,
            finalBottom,
            paint
        )
    }

    /**
     * Draws the log's horizontal line at the row height given by height(status, bitmap.height).
     * When next is given, it also draws a vertical connector at the log's end x, from this row to
     * next's row.
     */
    fun calculate(selected: Log, next: Log?, canvas: Canvas, bitmap: Bitmap, currentDate: String) {
        // Copied so the date clipping below leaves the caller's Log unchanged.
        val log = selected.copy()
        val left = bitmap.width / (1694f) * 51f
        val right = bitmap.width - bitmap.width / (1694f) * 12f
        val width = right - left
        val stepWidth = width / 24

        val paint = Paint()
        val paint2 = Paint()

        paint.style = Paint.Style.STROKE
        paint2.style = Paint.Style.STROKE

        paint.color = resources.getColor(R.color.line)
        paint2.color = resources.getColor(R.color.line)
        paint.strokeWidth = strokeWidth
        paint2.strokeWidth = strokeWidth

        // These stay 0 for any status that none of the branches below handles.
        var finalLeft = 0f
        var finalRight = 0f

        if (ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                datetime(currentDate, requireContext())
            )
        ) {
            android.util.Log.d(TAG, "start date changed to start of day")
            android.util.Log.d(TAG, Gson().toJson(log))
            // Snaps the start to midnight of its own day. Only hour and minute are used for x, and
            // both are 0, so the line starts at the grid's left edge.
            log.startDate =
                datetime(
                    log.startDate,
                    requireContext()
                ).withTimeAtStartOfDay().toString()
        }

        // A non-empty end on another day becomes 23:59:59.999 of the start's day. An empty end on
        // a past displayed day gets the same. An empty end on today's page becomes the current
        // time, per the comment below.
        if (!log.endDate.isNullOrEmpty() && log.endDate?.let {
                datetime(
                    it,
                    requireContext()
                )
            }?.let { ddmmyyyy(it) } != ddmmyyyy(
                datetime(currentDate, requireContext())
            )
        ) {
            android.util.Log.d(TAG, "end date changed to end of day")
            android.util.Log.d(TAG, Gson().toJson(log))
            log.endDate =
                datetime(
                    log.startDate,
                    requireContext()
                ).withTime(23, 59, 59, 999).toString()
        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(datetime(currentDate, requireContext())) != ddmmyyyy(datetime(requireContext()))) {
            android.util.Log.d(TAG, "end date changed to end of day")
            android.util.Log.d(TAG, Gson().toJson(log))
            log.endDate =
                datetime(
                    log.startDate,
                    requireContext()
                ).withTime(23, 59, 59, 999).toString()
        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(datetime(currentDate, requireContext())) == ddmmyyyy(datetime(requireContext()))) {
            // An open log on the current day runs until now
            log.endDate = datetime(requireContext()).toString()
        }

        val current = ddmmyyyy(
            datetime(currentDate, requireContext())
        )

        // Yard mode and personal conveyance get a dash of 5 px on and 5 px off. Only paint
        // receives it, so the connector drawn with paint2 stays solid.
        if (getStatus(log) == LogParameterEnum.YARD_MODE.label
            || getStatus(log) == LogParameterEnum.PERSONAL_CONVEYANCE.label
        ) {
            paint.pathEffect = DashPathEffect(
                floatArrayOf(5f, 5f, 5f, 5f),
                0f
            )
        }

        if (log.endDate != null) {
            val status = getStatus(log)
            // Each handled status below places the line the same way, from the start's hour and
            // minute to the end's hour and minute.
            if (status == LogParameterEnum.ON_DUTY.label ||
                status == LogParameterEnum.YARD_MODE.label
            ) {
                val leftStepMinuteStart2 =
                    left + stepWidth * datetime(
                        log.startDate,
                        requireContext()
                    ).hourOfDay
                finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                    log.startDate,
                    requireContext()
                ).minuteOfHour

                val leftStepWithHoursEnd = left + stepWidth * datetime(
                    log.endDate!!,
                    requireContext()
                ).hourOfDay

                finalRight = leftStepWithHoursEnd + stepWidth / 60 * datetime(
                    log.endDate!!,
                    requireContext()
                ).minuteOfHour
            } else if (status == LogParameterEnum.DRIVING.label) {
                val leftStepMinuteStart2 =
                    left + stepWidth * datetime(
                        log.startDate,
                        requireContext()
                    ).hourOfDay
                finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                    log.startDate,
                    requireContext()
                ).minuteOfHour

                val leftStepWithHoursEnd = left + stepWidth * datetime(
                    log.endDate!!,
                    requireContext()
                ).hourOfDay

                finalRight = leftStepWithHoursEnd + stepWidth / 60 * datetime(
                    log.endDate!!,
                    requireContext()
                ).minuteOfHour
            } else if (status == LogParameterEnum.SLEEPING.label) {
                val leftStepMinuteStart2 =
                    left + stepWidth * datetime(
                        log.startDate,
                        requireContext()
                    ).hourOfDay
                finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                    log.startDate,
                    requireContext()
                ).minuteOfHour

                val leftStepWithHoursEnd = left + stepWidth * datetime(
                    log.endDate!!,
                    requireContext()
                ).hourOfDay

                finalRight = leftStepWithHoursEnd + stepWidth / 60 * datetime(
                    log.endDate!!,
                    requireContext()
                ).minuteOfHour
            } else {
                // Any status other than the ones above, off duty or personal conveyance leaves
                // both ends at 0. The line then collapses to a point at x 0, and a connector would
                // also be drawn at x 0.
                if ((if (status == LogParameterEnum.OFF_DUTY.label) true else status == LogParameterEnum.PERSONAL_CONVEYANCE.label).not()
                ) {
                    finalLeft = 0f
                    finalRight = 0f
                } else {
                    val leftStepMinuteStart2 =
                        left + stepWidth * datetime(
                            log.startDate,
                            requireContext()
                        ).hourOfDay
                    finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                        log.startDate,
                        requireContext()
                    ).minuteOfHour

                    val leftStepWithHoursEnd = left + stepWidth * datetime(
                        log.endDate!!,
                        requireContext()
                    ).hourOfDay

                    finalRight = leftStepWithHoursEnd + stepWidth / 60 * datetime(
                        log.endDate!!,
                        requireContext()
                    ).minuteOfHour
                }
            }

        } else if (ddmmyyyy(
                datetime(
                    log.startDate,
                    requireContext()
                )
            ) != current
        ) {
            // Started on another day: draw until the end of the displayed day
            val leftStepMinuteStart2 =
                left + stepWidth * datetime(
                    log.startDate,
                    requireContext()
                ).hourOfDay
            finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                log.startDate,
                requireContext()
            ).minuteOfHour

            // 23 columns plus 59/60 of one ends the line one minute short of the grid's right
            // edge.
            val leftStepWithHoursEnd = left + stepWidth * 23

            finalRight = leftStepWithHoursEnd + stepWidth / 60 * 59f
        } else {
            // Started today: draw until the current time
            val leftStepMinuteStart2 =
                left + stepWidth * datetime(
                    log.startDate,
                    requireContext()
                ).hourOfDay
            finalLeft = leftStepMinuteStart2 + stepWidth / 60 * datetime(
                log.startDate,
                requireContext()
            ).minuteOfHour

            val leftStepWithHoursEnd = left + stepWidth * datetime(
                requireContext()
            ).hourOfDay

            finalRight = leftStepWithHoursEnd + stepWidth / 60 * datetime(
                requireContext()
            ).minuteOfHour
        }

        // Both ends use the same height(getStatus(log), bitmap.height), so the line is horizontal
        // on that status's row.
        canvas.drawLine(
            finalLeft,
            height(getStatus(log), bitmap.height),
            finalRight,
            height(getStatus(log), bitmap.height),
            paint
        )

        // With no next log, such as the last log of the day, the line ends without a vertical
        // connector.
        if (next != null) {
            canvas.drawLine(
                finalRight,
                height(getStatus(log), bitmap.height),
                finalRight,
                height(getStatus(next), bitmap.height),
                paint2
            )
        }
    }

    override fun onResume() {
        // this::class is the runtime class, so a subclass records its own fully qualified name,
        // and it does so before super.onResume runs.
        AppStatePref.setCurrentPage(this::class.java.name)
        super.onResume()
    }

}
