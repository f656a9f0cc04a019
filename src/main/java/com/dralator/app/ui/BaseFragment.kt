/*
 * Draws an hours-of-day log grid onto a bitmap and decides whether a period may be edited, for
 * fragments that extend the base class defined here. The base class reads the user id, token and a
 * screen-size-based stroke width in onCreate, then sets up analytics, the last known location and
 * a default ELD type in onViewCreated. Callers first rasterize a grid drawable with
 * getBitmapFromVectorDrawable, wrap it in a Canvas, and then call drawLog, calculate, drawShift,
 * drawCycle, drawSsb or drawDayLightSaving. Each drawing method works out the same grid geometry
 * from the bitmap size and maps a time to an x position by hour and minute. The top-level
 * hoursOfDayDTS shifts the hour index on days when daylight saving starts or ends.
 */
package com.dralator.app.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.iosix.eldblelib.EldManager
import com.dralator.app.R
import com.dralator.app.commons.LogParameterEnum
import com.dralator.app.commons.getStatus
import com.dralator.app.commons.height
import com.dralator.app.commons.isDayLight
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
import kotlin.math.sqrt
import org.joda.time.DateTime
import android.content.Context

/**
 * Base fragment with shared drawing helpers; the grid geometry is rebuilt from the bitmap size on
 * every draw call, so the helpers work on a bitmap of any size as long as it keeps the drawable's
 * proportions.
 */
@AndroidEntryPoint
open class BaseFragment : Hilt_BaseFragment() {
    /**
     * Loaded from preferences in onCreate; it keeps its default of 0 until then.
     */
    var userId = 0
    val BASE_TAG = "BaseFragment"
    /**
     * Scoped to the host activity, so every fragment of that activity gets the same view model
     * instance.
     */
    val viewModel: CommaxViewModel by activityViewModels()
    @Inject
    lateinit var mEldManager: EldManager

    /**
     * Starts empty here and is not filled by this class.
     */
    var logs = ArrayList<Log>()
    var eventCode = 1
    var eventType = 1
    @Inject
    lateinit var preferences: IPreference
    /**
     * Used as the stroke width by every paint in the drawing helpers; onCreate raises it on small
     * screens.
     */
    var strokeWidth = 5.5f

    /**
     * Assigned in onViewCreated, so calling logEvent earlier throws because the property is still
     * uninitialized.
     */
    lateinit var firebaseAnalytics: FirebaseAnalytics
    /**
     * Kept as strings; both stay "0" unless onViewCreated finds a valid last position in
     * TrackingPref.
     */
    var lat = "0"
    var long = "0"
    var token = ""
    var odometr = -1
    var engineHours = -1.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields before onCreate, so preferences can be read here.
        userId = preferences.loadUserId()
        activity?.screenState()
        token = preferences.loadUserToken()

        val dm = DisplayMetrics()

        // Fills dm with the pixel size and the physical dpi of the default display.
        requireActivity().windowManager.defaultDisplay.getMetrics(dm)

        // Width in inches, because pixels divided by pixels per inch gives inches; the next value
        // is the height in inches.
        val x = dm.widthPixels / dm.xdpi

        val y = dm.heightPixels / dm.ydpi

        // screen diagonal in inches; small screens get thicker lines
        val diagonal = sqrt((x * x + y * y).toDouble())

        // For example, a 2.5 by 5 inch screen gives sqrt(6.25 + 25), about 5.59, which is below
        // 6.5, so lines are drawn 10 px wide instead of 5.5.
        if (diagonal < 6.5)
            strokeWidth = 10f

    }

    /**
     * Fills a full-height rectangle on the grid from the log's start time to its end time. The
     * times are first clamped to currentDate, so a log that crosses midnight is drawn only for the
     * part that falls on that day. The rectangle is green when canEdit is true and red otherwise.
     */
    fun drawLog(
        selected: Log,
        canvas: Canvas,
        bitmap: Bitmap,
        currentDate: String,
        canEdit: Boolean = true
    ) {
        // Works on a copy, so the clamped dates do not leak back into the caller's Log.
        val tempLog = selected.copy()
        // A start time on a different day than currentDate is moved to midnight of currentDate, so
        // the rectangle begins at the left edge of the grid.
        if (ddmmyyyy(datetime(tempLog.startDate, requireContext())) != ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            tempLog.startDate =
                datetime(currentDate, requireContext()).withTimeAtStartOfDay().toString()
        }

        // A missing end date or one on another day is set to 23:59:59.999 of currentDate, so the
        // rectangle runs to the last minute column.
        if (tempLog.endDate?.let { datetime(it, requireContext())?.let { dt -> ddmmyyyy(dt) } } != ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            tempLog.endDate =
                datetime(currentDate, requireContext()).withTime(23, 59, 59, 999).toString()
        }

        // Margins scale with the bitmap. For a 1694 x 264 bitmap, leftMargin is 51 and
        // headColumnMargin is 47.
        var leftMargin = bitmap.width / 1694f * 51f
        val headColumnMargin = bitmap.height / 264f * 47

        // For a height of 264, this leaves 217 px for the grid, split into 4 rows of 54.25 px
        // each.
        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4

        // For a width of 1694, the grid width is 1694 - 12 - 51 = 1631, so each hour cell is about
        // 67.96 px wide.
        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24

        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        // Colors are looked up from resources on each call through the deprecated single-argument
        // getColor.
        paint.color =
            resources.getColor(if (canEdit) R.color.green_field else R.color.red_field)

        val topY = headColumnMargin

        val bottomY = cellHeight * 4 + headColumnMargin

        // x = leftMargin + hour * cellWidth + minute * cellWidth / 60. Seconds are ignored. For
        // 13:30 with cellWidth 68 and leftMargin 51, x is 51 + 884 + 34 = 969.
        val startX =
            leftMargin + (cellWidth * datetime(tempLog.startDate, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                tempLog.startDate,
                requireContext()
            ).minuteOfHour)
        val endX =
            leftMargin + (cellWidth * datetime(tempLog.endDate!!, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                tempLog.endDate!!,
                requireContext()
            ).minuteOfHour)

        // Spans from the top of the first row to the bottom of the fourth row, so the rectangle
        // covers the whole grid height.
        canvas.drawRect(
            startX, topY.toFloat(),
            endX, bottomY.toFloat(),
            paint
        )
    }

    /**
     * Same rectangle as the other drawLog, but always green and without clamping the times to a
     * day, so the log's own hours and minutes are used as they are.
     */
    fun drawLog(logData: Log, canvas: Canvas, bitmap: Bitmap) {


        // Same geometry as the other drawing helpers: a left margin of 51/1694 of the width, a
        // header of 47/264 of the height, 4 rows and 24 hour columns.
        val leftMargin = bitmap.width / 1694f * 51f
        val headColumnMargin = bitmap.height / 264f * 47

        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4

        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24

        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.green_field)

        val topY = headColumnMargin
        val bottomY = cellHeight * 4 + headColumnMargin

        val startX =
            leftMargin + (cellWidth * datetime(logData.startDate, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                logData.startDate,
                requireContext()
            ).minuteOfHour)
        val endX =
            leftMargin + (cellWidth * datetime(logData.endDate!!, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                logData.endDate!!,
                requireContext()
            ).minuteOfHour)

        canvas.drawRect(
            startX, topY.toFloat(),
            endX, bottomY.toFloat(),
            paint
        )
    }

    /**
     * Draws a one-cell box in the top row with a "-1" or "+1" label.
     */
    fun drawDayLightSaving(bitmap: Bitmap, canvas: Canvas, date: DateTime) {
        val leftMargin = bitmap.width / 1694f * 51f
        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24
        val headColumnMargin = bitmap.height / 264f * 47

        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4
        // The factor (-2 + 3) is 1, so the box sits one cell right of leftMargin and covers the
        // second hour column.
        val startX = (-2f + 3) * cellWidth + leftMargin
        val startY = headColumnMargin.toFloat()
        val stopX = startX + cellWidth
        val stopY = startY + cellHeight

        val paint = Paint()
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL
        paint.color = resources.getColor(R.color.green_600)

        val paintText = Paint()
        paintText.textSize = 36f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true
        paintText.color = resources.getColor(R.color.white)
        paintText.strokeWidth = 12f

        // The label depends only on the month. For example, March (3) gives "-1" and November (11)
        // gives "+1".
        val str = if (date.monthOfYear < 5) "-1" else "+1"

        val bounds = Rect()
        paintText.getTextBounds(str, 0, str.length, bounds)

        canvas.drawRect(
            startX, startY,
            stopX, stopY,
            paint
        )

        // The text is centered horizontally by Align.CENTER. It is centered vertically by placing
        // the baseline half the text height below the box's middle.
        canvas.drawText(
            str,
            startX + (stopX - startX) / 2,
            startY + (stopY - startY) / 2 + bounds.height() / 2,
            paintText
        )
    }


    /**
     * Rasterizes ic_graph at its intrinsic pixel size into a new ARGB_8888 bitmap, which the
     * drawing helpers then draw on.
     */
    fun getBitmapFromVectorDrawable(): Bitmap {
        val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.ic_graph)

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        // The drawable must be given bounds before draw; otherwise it renders into an empty
        // rectangle.
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    /**
     * Picks the grid drawable for the day. longday takes priority, so if both flags are true,
     * ic_graph_dst is used.
     */
    fun getBitmapFromVectorDrawable(longday: Boolean, shortDay: Boolean): Bitmap {
        val drawable = ContextCompat.getDrawable(
            requireContext(),
            if (longday) {
                R.drawable.ic_graph_dst
            } else if (shortDay) {
                R.drawable.ic_graph_march
            } else
                R.drawable.ic_graph
        )

        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth,
            drawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }


    /**
     * Marks one moment with a full-height vertical line and a round "14" badge above the grid's
     * top edge.
     */
    fun drawShift(bitmap: Bitmap, canvas: Canvas, dateShift: DateTime) {
        val leftMargin = bitmap.width / 1694f * 51f
        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24
        val headColumnMargin = bitmap.height / 264f * 47

        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4
        // The same hour and minute mapping as drawLog, but without hoursOfDayDTS, so no
        // daylight-saving adjustment is applied here.
        val startX =
            leftMargin + (cellWidth * datetime(dateShift, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                dateShift,
                requireContext()
            ).minuteOfHour)
        val startY = headColumnMargin
        val stopY = 4 * cellHeight + headColumnMargin


        val paintText = Paint()
        val paint = Paint()
        val paintLine = Paint()

        paintText.textSize = 18f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true

        paintLine.strokeWidth = strokeWidth
        paintLine.style = Paint.Style.STROKE
        paintLine.isAntiAlias = true

        paint.isAntiAlias = true

        val shiftStr = "14"

        val bounds = Rect()
        paintText.getTextBounds(shiftStr, 0, shiftStr.length, bounds)

        paint.color = resources.getColor(R.color.light_blue_500)
        paintLine.color = resources.getColor(R.color.light_blue_500)
        paintText.color = resources.getColor(R.color.white)
        paintText.strokeWidth = 2f
        // Drawn with a STROKE paint from the top of the grid to the bottom of its fourth row.
        canvas.drawLine(startX, startY, startX, stopY, paintLine)

        // The badge radius is the text width plus 3 px. Its center is raised half the text height
        // above the grid top, so it surrounds the label drawn next.
        canvas.drawCircle(startX, startY - bounds.height() / 2, bounds.width() + 3f, paint)

        // The text baseline is the grid top, so the label sits inside the circle drawn just above
        // it.
        canvas.drawText(
            shiftStr,
            startX,
            startY,
            paintText
        )
    }

    /**
     * Same marker as drawShift, in light green with the label "34".
     */
    fun drawCycle(bitmap: Bitmap, canvas: Canvas, dateShift: DateTime) {
        val leftMargin = bitmap.width / 1694f * 51f
        val headColumnMargin = bitmap.height / 264f * 47

        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4
        val startY = headColumnMargin
        val stopY = 4 * cellHeight + headColumnMargin
        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24

        val startX =
            leftMargin + (cellWidth * datetime(dateShift, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                dateShift,
                requireContext()
            ).minuteOfHour)


        val paintText = Paint()
        val paint = Paint()
        val paintLine = Paint()

        paintText.textSize = 18f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true

        paintLine.strokeWidth = strokeWidth
        paintLine.style = Paint.Style.STROKE
        paintLine.isAntiAlias = true

        paint.isAntiAlias = true

        val shiftStr = "34"

        val bounds = Rect()
        paintText.getTextBounds(shiftStr, 0, shiftStr.length, bounds)

        paint.color = resources.getColor(R.color.light_green_500)
        paintLine.color = resources.getColor(R.color.light_green_500)
        paintText.color = resources.getColor(R.color.white)
        paintText.strokeWidth = 2f

        canvas.drawLine(startX, startY, startX, stopY, paintLine)

        canvas.drawCircle(startX, startY - bounds.height() / 2, bounds.width() + 3f, paint)

        canvas.drawText(
            shiftStr,
            startX,
            startY,
            paintText
        )
    }


    /**
     * Returns false when the start..end period overlaps any log with eventCode 3 and eventType 1.
     * An empty list, or one with no such log, returns true. Both bounds must be non-null.
     */
    fun canEdit(adata: ArrayList<Log>, start: DateTime?, end: DateTime?): Boolean {

        // editing is blocked when the period overlaps a log with event type 1 and event code 3
        return adata.filter { lg ->
            lg.eventCode == 3 && lg.eventType == 1
        }.any { log ->
            val intRange1 = (DateTime(log.startDate).millis..DateTime(log.endDate).millis)
            // Both ranges are inclusive LongRanges of epoch milliseconds.
            val intRange2 = (start!!.millis..end!!.millis)


            // The +1 and -1 offsets stop ranges that only touch from counting as overlap. For a
            // log from 10:00 to 11:00 and a period from 11:00 to 12:00, none of the four checks
            // match, so the period stays editable.
            intRange1.contains(intRange2.first + 1) || intRange1.contains(intRange2.last - 1) || intRange2.contains(
                intRange1.first + 1
            ) ||
                    intRange2.contains(intRange1.last - 1)
        }.not()
    }


    /**
     * Same marker as drawShift, in ssb_color with the label "SSB". The wider text gives a larger
     * badge radius.
     */
    fun drawSsb(bitmap: Bitmap, canvas: Canvas, ssb: DateTime) {
        val leftMargin = bitmap.width / 1694f * 51f
        val headColumnMargin = bitmap.height / 264f * 47

        val heightTable = bitmap.height - headColumnMargin
        val cellHeight = heightTable / 4
        val startY = headColumnMargin
        val stopY = 4 * cellHeight + headColumnMargin
        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        val cellWidth = widthtable / 24


        val startX =
            leftMargin + (cellWidth * datetime(ssb, requireContext()).hourOfDay) + ((cellWidth / 60) * datetime(
                ssb,
                requireContext()
            ).minuteOfHour)


        val paintText = Paint()
        val paint = Paint()
        val paintLine = Paint()

        paintText.textSize = 18f
        paintText.textAlign = Paint.Align.CENTER
        paintText.isAntiAlias = true

        paintLine.strokeWidth = strokeWidth
        paintLine.style = Paint.Style.STROKE
        paintLine.isAntiAlias = true

        paint.isAntiAlias = true

        val shiftStr = "SSB"

        val bounds = Rect()
        paintText.getTextBounds(shiftStr, 0, shiftStr.length, bounds)

        paint.color = resources.getColor(R.color.ssb_color)
        paintLine.color = resources.getColor(R.color.ssb_color)
        paintText.color = resources.getColor(R.color.white)
        paintText.strokeWidth = 2f

        canvas.drawLine(startX, startY, startX, stopY, paintLine)

        canvas.drawCircle(startX, startY - bounds.height() / 2, bounds.width() + 3f, paint)

        canvas.drawText(
            shiftStr,
            startX,
            startY,
            paintText
        )
    }


    /**
     * Draws one log as a horizontal line in the row that height picks for its status. It then
     * draws a vertical connector down or up to the row of the next log, if there is one. winterDay
     * is true when the day starts in daylight time and the next day does not, so the grid gets 25
     * columns. shortDay is the opposite change and shifts x by fixed pixel offsets.
     */
    fun calculate(
        selected: Log,
        next: Log?,
        canvas: Canvas,
        bitmap: Bitmap,
        currentDate: String
    ) {

        // DST ends after this day, so the day has 25 hours
        val winterDay =
            DateTime.parse(currentDate).withTimeAtStartOfDay().isDayLight(requireContext()) &&
                    !DateTime.parse(currentDate).withTimeAtStartOfDay()
                        .plusDays(1)
                        .isDayLight(requireContext())


        // DST starts after this day
        val shortDay =
            !DateTime.parse(currentDate).withTimeAtStartOfDay()
                .isDayLight(requireContext()) &&
                    DateTime.parse(currentDate).withTimeAtStartOfDay().plusDays(1)
                        .isDayLight(requireContext())

        // A copy, so the start and end dates adjusted below stay local to this drawing.
        val log = selected.copy()

        // The only non-zero value is 10 px, applied as offsetX to both ends of the line on short
        // days.
        val changeHours = if (shortDay) 10 else 0
        // Logs the start time and its daylight flag at error level on every call. The next call
        // logs the end time in the same way.
        android.util.Log.e(
            "CALCULATE",
            "start ${datetime(log.startDate, requireContext())} dst ${
                datetime(log.startDate, requireContext()).isDayLight(requireContext())
            } short :$shortDay"
        )
        android.util.Log.e(
            "CALCULATE",
            "start ${log.endDate?.let { datetime(it, requireContext()) }} dst ${
                log.endDate?.let { datetime(it, requireContext()) }
                    ?.isDayLight(requireContext())
            } short :$shortDay"
        )

        // On short days the grid origin moves 7 px right. This also shrinks widthtable, because
        // widthtable subtracts leftMargin.
        var leftMargin = bitmap.width / 1694f * 51f + if (shortDay) 7 else 0

        val widthtable = bitmap.width - (bitmap.width / 1694f * 12) - leftMargin
        // A 25-hour day divides the same width into 25 columns. For a grid width of 1631, each
        // column is 65.24 px instead of about 67.96.
        val cellWidth = widthtable / if (winterDay) 25 else 24

        val paint = Paint()
        val paintLine = Paint()
        // paint draws the status line and paintLine the connector; only paint can become dashed
        // below.
        paint.style = Paint.Style.STROKE
        paintLine.style = Paint.Style.STROKE
        paint.color = resources.getColor(R.color.line)
        paintLine.color = resources.getColor(R.color.line)
        paint.strokeWidth = strokeWidth
        paintLine.strokeWidth = strokeWidth


        // Unlike drawLog, a start on another day is moved to midnight of the log's own start day,
        // not of currentDate.
        if (ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            log.startDate =
                datetime(log.startDate, requireContext()).withTimeAtStartOfDay().toString()
        }

        // A non-empty end on another day is set to 23:59:59.999 of the start's day.
        if (log.endDate.isNullOrEmpty()
                .not() && log.endDate?.let { datetime(it, requireContext())?.let { dt -> ddmmyyyy(dt) } } != ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            )
        ) {
            log.endDate =
                datetime(log.startDate, requireContext()).withTime(23, 59, 59, 999).toString()
        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            ) != ddmmyyyy(datetime(requireContext()))
        ) {
            log.endDate =
                datetime(log.startDate, requireContext()).withTime(
                    23,
                    59,
                    59,
                    999
                ).toString()

        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(
                datetime(
                    currentDate,
                    requireContext()
                )
            ) == ddmmyyyy(datetime(requireContext()))
        ) {
            // With no end date on the day given by datetime(requireContext()), the end becomes
            // that moment. After this block, endDate is set on every path.
            log.endDate =
                datetime(requireContext()).toString()

        }


        // Yard mode and personal conveyance use a dashed line with 5 px dashes and 5 px gaps.
        if ((getStatus(log) == LogParameterEnum.YARD_MODE.label) ||
            (getStatus(log) == LogParameterEnum.PERSONAL_CONVEYANCE.label)
        ) {

            paint.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 0f)
        }


        // For the listed statuses, x is leftMargin + hoursOfDayDTS * cellWidth + minute *
        // cellWidth / 60.
        val startX = if (log.endDate != null && ((getStatus(log) == LogParameterEnum.ON_DUTY.label) || (getStatus(
                log
            )) == LogParameterEnum.YARD_MODE.label)
            ||
            ((log.endDate != null && (getStatus(log) == LogParameterEnum.DRIVING.label)))
            || (log.endDate != null && (getStatus(log) == LogParameterEnum.SLEEPING.label))
        ) {
            leftMargin +
                    (cellWidth *
                            datetime(log.startDate, requireContext()).hoursOfDayDTS(
                                requireContext(),
                                winterDay,
                                shortDay
                            )) +
                    ((cellWidth / 60) * datetime(log.startDate, requireContext()).minuteOfHour)
        } else if (((log.endDate != null) && ((getStatus(log) == LogParameterEnum.OFF_DUTY.label) || (getStatus(
                log
            ) == LogParameterEnum.PERSONAL_CONVEYANCE.label)))
        ) {
            leftMargin +
                    (cellWidth *
                            datetime(
                                log.startDate,
                                requireContext()
                            ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) + ((cellWidth / 60) * datetime(
                log.startDate,
                requireContext()
            ).minuteOfHour)
        } else if (log.endDate != null) {
            0f
        } else if ((ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                datetime(requireContext())
            ))
        ) {
            leftMargin +
                    (cellWidth *
                            datetime(
                                log.startDate,
                                requireContext()
                            ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) + ((cellWidth / 60) * datetime(
                log.startDate,
                requireContext()
            ).minuteOfHour)
        } else {
            leftMargin +
                    (cellWidth *
                            datetime(
                                log.startDate,
                                requireContext()
                            ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) +
                    ((cellWidth / 60) * datetime(log.startDate, requireContext()).minuteOfHour)
        }

        // The end x uses the same formula as startX, applied to endDate for each listed status.
        val stopX =
            if (log.endDate != null && ((getStatus(log) == LogParameterEnum.ON_DUTY.label) || (getStatus(
                    log
                )) == LogParameterEnum.YARD_MODE.label)
            ) {
                leftMargin +
                        (cellWidth *
                                datetime(log.endDate!!, requireContext()).hoursOfDayDTS(
                                    requireContext(),
                                    winterDay,
                                    shortDay
                                )) +

                        ((cellWidth / 60) * datetime(log.endDate!!, requireContext()).minuteOfHour)
            } else if (log.endDate != null && (getStatus(log) == LogParameterEnum.DRIVING.label)
            ) {
                leftMargin +
                        (cellWidth *
                                datetime(
                                    log.endDate!!,
                                    requireContext()
                                ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) +

                        ((cellWidth / 60) * datetime(log.endDate!!, requireContext()).minuteOfHour)

            } else if (log.endDate != null && (getStatus(log) == LogParameterEnum.SLEEPING.label)
            ) {
                leftMargin +
                        (cellWidth *
                                datetime(
                                    log.endDate!!,
                                    requireContext()
                                ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) +

                        ((cellWidth / 60) * datetime(log.endDate!!, requireContext()).minuteOfHour)

            } else if (log.endDate != null && ((getStatus(log) == LogParameterEnum.OFF_DUTY.label) || (getStatus(log) == LogParameterEnum.PERSONAL_CONVEYANCE.label))
            ) {

                leftMargin +
                        (cellWidth *
                                datetime(
                                    log.endDate!!,
                                    requireContext()
                                ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) +
                        ((cellWidth / 60) * datetime(log.endDate!!, requireContext()).minuteOfHour)

            } else if (log.endDate != null) {
                0f
            } else if (ddmmyyyy(datetime(log.startDate, requireContext())) != ddmmyyyy(
                    datetime(
                        requireContext()
                    )
                )
            ) {
                // This branch uses a fixed 23:59, which is the last minute column of a 24-column
                // grid.
                leftMargin +
                        (cellWidth * 23) +
                        ((cellWidth / 60) * 59)

            } else {

                // This branch places the end at the hour and minute of datetime(requireContext()),
                // adjusted by hoursOfDayDTS.
                leftMargin +
                        ((cellWidth *
                                datetime(
                                    requireContext()
                                ).hoursOfDayDTS(requireContext(), winterDay, shortDay)) +
                                ((cellWidth / 60) * datetime(
                                    requireContext()
                                ).minuteOfHour))

            }

        // The y position comes from height for the log's status, so every status has its own
        // horizontal row.
        val startY = height(getStatus(log), bitmap.height)
        // This repeats changeHours (10 px on short days, otherwise 0) and is added to both x
        // values of each line.
        val offsetX = if (shortDay) changeHours else 0

        // A horizontal line, because both y values are the status row.
        canvas.drawLine(startX + offsetX, startY, stopX + offsetX, startY, paint)

        // The connector is drawn at the end x, from this log's row to the next log's row, so
        // consecutive segments join into one stepped line.
        if (next != null) {
            canvas.drawLine(
                stopX + offsetX,
                height(getStatus(log), bitmap.height),
                stopX + offsetX,
                height(getStatus(next), bitmap.height),
                paintLine
            )
        } else {
            // Without a next log, only a tag is written to logcat and no connector is drawn.
            android.util.Log.e("LoG007", "null")
        }
    }


    /**
     * Initializes analytics and location after the view exists, so logEvent and lat/long are ready
     * only from this point.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics = FirebaseAnalytics.getInstance(view.context)
        // lat and long keep "0" when the stored position is not valid.
        if (TrackingPref.lastLatLngValid()) {
            lat = TrackingPref.lastLat.toString()
            long = TrackingPref.lastLng.toString()
        }

        // Writes "IOSIX" only when the stored ELD type is empty; a non-empty type is left
        // unchanged.
        if (preferences.loadEldType().isEmpty()) preferences.saveEldType("IOSIX")
    }


    /**
     * The event name is used both as the analytics event name and as the value of the parameter
     * whose key is tag.
     */
    fun logEvent(tag: String, event: String) {
        val bundle = ParametersBuilder()
        bundle.param(tag, event)
        firebaseAnalytics.logEvent(event, bundle.bundle)
    }

    /**
     * Records the concrete subclass name as the current page before the super call runs.
     */
    override fun onResume() {
        AppStatePref.currentPage = javaClass.name
        super.onResume()
    }

}

/**
 * Converts an hour to a grid column on daylight-saving change days. When longday is set and
 * isDayLight is false for this time, the column is hour + 1, so 03:00 maps to column 4 on a
 * 25-column day. When shortDay is set and isDayLight is true, the column is hour - 1. On any other
 * day the column is the plain hour.
 */
fun DateTime.hoursOfDayDTS(context: Context,longday:Boolean,shortDay:Boolean): Int {
    return if(longday&&!isDayLight(this,context)) hourOfDay+1 else if(shortDay&&isDayLight(this,context)) hourOfDay-1 else hourOfDay
}
