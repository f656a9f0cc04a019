package com.dralator.app.commons

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.dralator.app.R
import com.dralator.app.extensions.datetime
import com.dralator.app.extensions.ddmmyyyy
import com.dralator.app.network.model.DailyLogResponse
import com.dralator.app.network.model.Log
import com.dralator.app.ui.hoursOfDayDTS
import org.joda.time.DateTime

fun Activity?.screenState() {
    // The flag is only ever added here. If the preference is off, a flag set earlier on this
    // window stays.
    val keepScreenOn = this?.getPreference()?.loadKeepScreenOn() == true
    if (keepScreenOn)
        this?.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
}

fun checkPlayServices(activity: AppCompatActivity): Boolean
{
    val PLAY_SERVICES_RESOLUTION_REQUEST = 101
    val googleAPI = GoogleApiAvailability.getInstance()
    val result = googleAPI.isGooglePlayServicesAvailable(activity)
    // Returns false whenever the result is not SUCCESS, even after a resolution dialog has been
    // shown. That dialog reports back to the activity with request code 101.
    if (result != ConnectionResult.SUCCESS) {
        if (googleAPI.isUserResolvableError(result)) {
            val dialog: Dialog? = googleAPI.getErrorDialog(
                activity, result,
                PLAY_SERVICES_RESOLUTION_REQUEST
            )
            dialog?.show()
        } else {
            android.util.Log.i("GoogleService", "This device is not supported.")
        }
        return false
    }
    return true
}


fun enableLoc(REQUEST_LOCATION: Int, context: AppCompatActivity) {
    var googleApiClient: GoogleApiClient? = null
    googleApiClient = GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(object : GoogleApiClient.ConnectionCallbacks {
            override fun onConnected(bundle: Bundle?) {

            }

            // A suspended connection is reconnected right away. A failed connection is only
            // logged.
            override fun onConnectionSuspended(i: Int) {
                googleApiClient?.connect()
            }
        })
        .addOnConnectionFailedListener { connectionResult ->
            android.util.Log.d("Location error", "Location error " + connectionResult.errorCode)
        }.build()
    googleApiClient.connect()

    val locationRequest = LocationRequest.create()
    locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    // Asks for updates every 30 s, and accepts them as often as every 5 s.
    locationRequest.interval = 30 * 1000.toLong()
    locationRequest.fastestInterval = 5 * 1000.toLong()
    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

    builder.setAlwaysShow(true)

    val result =
        LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build())
    result.setResultCallback { result ->
        val status = result.status
        when (status.statusCode) {
            // Only RESOLUTION_REQUIRED opens the settings dialog, and its outcome comes back to
            // the activity under REQUEST_LOCATION. Other status codes are ignored.
            LocationSettingsStatusCodes.RESOLUTION_REQUIRED ->
                try {
                    // Show the dialog by calling startResolutionForResult().
                    status.startResolutionForResult(
                        context,
                        REQUEST_LOCATION
                    )
                } catch (e: IntentSender.SendIntentException) {
                    //failed to show
                }

        }
    }

}


fun isTablet(context: Context): Boolean {
    // Masked sizes 3 and 4 are SCREENLAYOUT_SIZE_LARGE and SCREENLAYOUT_SIZE_XLARGE. Normal and
    // small screens give false.
    val xlarge =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 4
    val large =
        context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK == 3
    return xlarge || large
}

fun isUsingNightModeResources(context: Context): Boolean {
    // Only UI_MODE_NIGHT_YES counts as night mode. Undefined and any other value give false.
    when (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
        Configuration.UI_MODE_NIGHT_YES -> return true
        Configuration.UI_MODE_NIGHT_NO -> return false
        Configuration.UI_MODE_NIGHT_UNDEFINED -> return false
        else -> return false
    }

}


fun ImageView.setTint(colorRes: Int) {
    ImageViewCompat.setImageTintList(
        this,
        ColorStateList.valueOf(ContextCompat.getColor(context, colorRes))
    )
}

// Draws one log segment on the daily graph bitmap and, when there is a next log,
// the vertical connector to its status row.
fun calculate(
    selected: Log,
    next: Log?,
    canvas: Canvas,
    bitmap: Bitmap,
    strokeWidth: Float,
    currentDate: String,
    context: Context
) {
    // When isDayLight is true for this day but false for the next, the hour axis gets 25 columns
    // instead of 24.
    val current = DateTime.parse(currentDate).withTimeAtStartOfDay()
    var isSwitchingDay = false
    if (current.isDayLight(context)) {
        val nextDayDate = DateTime.parse(currentDate).withTimeAtStartOfDay().plusDays(1)
        isSwitchingDay = !nextDayDate.isDayLight(context)
    }

    val currentDayStart = DateTime.parse(currentDate).withTimeAtStartOfDay()
    var isHoursShort = false
    // When isDayLight is false for this day but true for the next, the row is shifted right by 7
    // px in leftMargin and 10 px in short.
    if (!currentDayStart.isDayLight(context)) {
        val nextDayDate = DateTime.parse(currentDate).withTimeAtStartOfDay().plusDays(1)
        isHoursShort = nextDayDate.isDayLight(context)
    }
    // Works on a copy so the clamping of startDate and endDate below never changes the caller's
    // selected log.
    val log = selected.copy()

    val short = if (isHoursShort) 10 else 0

    android.util.Log.e(
        "CALCULATE",
        "start " + datetime(
            log.startDate,
            context
        ) + " dst " + datetime(log.startDate, context).isDayLight(context) + " short :" + isHoursShort
    )

    android.util.Log.e(
        "CALCULATE",
        "start " + log.endDate?.let { datetime(it, context) } + " dst " + log.endDate?.let {
            datetime(
                it, context
            )?.isDayLight(context)
        } + " short :" + isHoursShort
    )


    // Margins are scaled from a 1694 px wide reference table
    val leftMargin =
        bitmap.width.toFloat() / 1694f * 51f + (if (isHoursShort) 7 else 0)
    // For a 1694 px wide bitmap, leftMargin is 51 and itemWidth is (1694 - 12 - 51) / 24 ≈ 67.96
    // px per hour.
    val itemWidth =
        (bitmap.width.toFloat() - bitmap.width.toFloat() / 1694 * 12 - leftMargin) / (if (isSwitchingDay) 25 else 24)

    val paintBrush = Paint()

    val paintBrush2 = Paint()

    paintBrush.style = Paint.Style.STROKE
    paintBrush2.style = Paint.Style.STROKE
    // set color to the paint brush
    paintBrush.color = context.resources.getColor(R.color.line)
    paintBrush2.color = context.resources.getColor(R.color.line)
    paintBrush.strokeWidth = strokeWidth
    paintBrush2.strokeWidth = strokeWidth

    // Dates are compared as ddmmyyyy strings. A log starting on a day other than currentDate is
    // moved to the start of its own start day.
    if (ddmmyyyy(datetime(log.startDate, context)) != ddmmyyyy(datetime(currentDate, context))) {
        log.startDate = datetime(log.startDate, context).withTimeAtStartOfDay().toString()
    }
    // An end on another day is cut to 23:59:59.999 of the start day, so the segment stays inside
    // one row.
    if (!log.endDate.isNullOrEmpty() && log.endDate?.let {
            datetime(
                it, context
            )
        }?.let { ddmmyyyy(it) } != ddmmyyyy(datetime(currentDate, context))
    ) {
        log.endDate =
            datetime(log.startDate, context).withTime(23, 59, 59, 999).toString()
    } else if (log.endDate.isNullOrEmpty()) {
        if (ddmmyyyy(datetime(currentDate, context)) != ddmmyyyy(datetime(context))) {
            log.endDate =
                datetime(log.startDate, context).withTime(23, 59, 59, 999).toString()
        } else if (log.endDate.isNullOrEmpty() && ddmmyyyy(datetime(currentDate, context)) == ddmmyyyy(
                datetime(context)
            )
        ) {
            log.endDate = datetime(context).toString()
        }
    }

    var startV = 0f
    var endV = 0f
    // Yard mode and personal conveyance are drawn dashed, 5 px on and 5 px off.
    if (log.getStatus() == LogParameterEnum.YARD_MODE.label || log.getStatus() == LogParameterEnum.PERSONAL_CONVEYANCE.label) {
        paintBrush.pathEffect = DashPathEffect(floatArrayOf(5f, 5f, 5f, 5f), 0f)
    }
    if (log.endDate != null) {
        when (log.getStatus()) {
            LogParameterEnum.SLEEPING.label -> {
                // x = leftMargin + itemWidth * column from hoursOfDayDTS + itemWidth / 60 *
                // minute. For column 10 at minute 30 with width 1694, that is 51 + 67.96 * 10.5 ≈
                // 764.6.
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(log.startDate, context), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate,
                        context
                    )?.minuteOfHour
                        ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.endDate!!, context
                        ), context, isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))

            }

            LogParameterEnum.OFF_DUTY.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))

            }

            LogParameterEnum.ON_DUTY.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            LogParameterEnum.DRIVING.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(
                            log.startDate, context
                        ), context, isSwitchingDay,isHoursShort

                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context, isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            LogParameterEnum.YARD_MODE.label, LogParameterEnum.PERSONAL_CONVEYANCE.label -> {
                startV =
                    leftMargin + itemWidth * hoursOfDayDTS(
                        datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                    ) + (itemWidth / 60 * (datetime(
                        log.startDate, context
                    )?.minuteOfHour ?: 0))
                endV =
                    leftMargin + itemWidth * hoursOfDayDTS(datetime(log.endDate!!, context), context,isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(
                        log.endDate!!, context
                    )?.minuteOfHour ?: 0))
            }

            else -> {
            }
        }


    } else {
        if (ddmmyyyy(datetime(log.startDate, context)) != ddmmyyyy(datetime(context))) {
            startV =
                leftMargin + itemWidth * hoursOfDayDTS(
                    datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                ) + (itemWidth / 60 * (datetime(
                    log.startDate, context
                )?.minuteOfHour ?: 0))
            endV = leftMargin + itemWidth * 23 + (itemWidth / 60 * 59)


        } else {
            startV =
                leftMargin + itemWidth * hoursOfDayDTS(
                    datetime(log.startDate, context), context,isSwitchingDay,isHoursShort
                ) + (itemWidth / 60 * (datetime(
                    log.startDate, context
                )?.minuteOfHour ?: 0))


            endV = leftMargin + itemWidth * hoursOfDayDTS(datetime(context), context,isSwitchingDay,isHoursShort) + (itemWidth / 60 * (datetime(context).minuteOfHour))
        }
    }

    canvas.drawLine(
        startV + short,
        log.getStatus().height(bitmap.height),
        endV + short,
        log.getStatus().height(bitmap.height),
        paintBrush
    )

    // The vertical connector sits at this segment's end and runs from this status row to the next
    // log's status row.
    if (next != null)
        canvas.drawLine(
            endV + short,
            log.getStatus().height(bitmap.height),
            endV + short,
            next.getStatus().height(bitmap.height),
            paintBrush2
        )
    else {
        android.util.Log.e("LoG007", "null")
    }
}

fun isValidLatLang(latitude: Double?, longitude: Double?): Boolean {
    // toInt truncates toward zero, so -90.9 and 89.99 pass but 90.0 fails. A null coordinate fails
    // because null is never in a range.
    return (latitude?.toInt() in -90..89) && (longitude?.toInt() in -180..179)

}


fun isTodaysLog(log: Log) {

}

fun Int.rssiToStrenth(): String {
    // For -80 and below the result is Bad, for -79 to -72 it is Normal, and for -71 and above it
    // is Good.
    if (this <= -80) {
        return "Bad"
    }else if (this < -71 && this > -80) {
        return "Normal"
    } else if (this >= -71) {
        return "Good"
    } else {
        return "Unknown"
    }

}



fun DailyLogResponse.setLogStatus(): DailyLogResponse {
    return this
}



fun Int.toAlertType() =
    when (this) {
        // Every value other than 2, 3 or 4, including 0 and negatives, falls back to alert1.mp3.
        2 -> "alert2.mp3"
        3 -> "alert3.mp3"
        4 -> "alert4.mp3"
        else -> "alert1.mp3"
    }



fun Int.toMile(): Float {
    // Converts kilometres to miles as a Float, so 100 becomes 62.1371.
    return this * 0.621371f
}



/**
 * false gives GONE rather than INVISIBLE, so a hidden view takes no layout space.
 */
fun Boolean.visibility(): Int = if (this) View.VISIBLE else View.GONE
