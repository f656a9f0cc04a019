/*
 * Restates this package's extension functions in call form: each passes its first argument as the
 * receiver of the extension of the same name. isTablet and calculate go the other way and give
 * call-form functions an extension form. Each JvmName ends in Of, so on the JVM these methods are
 * named apart from the extensions, whose compiled form takes the same leading parameter.
 */
package com.dralator.app.commons

import android.app.Activity
import com.dralator.app.network.model.Log

/** The extensions of this package in the call form the older screens use (the receiver first). */
@JvmName("statusOf")
fun getStatus(log: Log) = log.getStatus()

@JvmName("heightOf")
fun height(status: String, iv: Int) = status.height(iv)

/**
 * screenState's receiver is nullable, so a null activity is passed on as it is.
 */
@JvmName("screenStateOf")
fun screenState(activity: Activity?) = activity.screenState()

@JvmName("documentsOf")
fun documents(logs: List<Log>) = logs.documents()

@JvmName("trailersOf")
fun trailers(logs: List<Log>) = logs.trailers()

@JvmName("notesOf")
fun notes(logs: List<Log>) = logs.notes()

@JvmName("hideKeyboardOf")
fun hideKeyboard(fragment: androidx.fragment.app.Fragment) = fragment.hideKeyboard()

@JvmName("displayOf")
fun display(date: String, context: android.content.Context) = date.display(context)

@JvmName("copyOf")
fun copy(logs: ArrayList<Log>) = logs.copy()

@JvmName("activeOf")
fun active(logs: List<Log>) = logs.active()

@JvmName("setLogStatusOf")
fun setLogStatus(response: com.dralator.app.network.model.DailyLogResponse) = response.setLogStatus()

/**
 * The argument in isTablet(this) selects the one-parameter Context function rather than this
 * extension, so the call does not recurse.
 */
@JvmName("isTabletOf")
fun android.content.Context.isTablet() = isTablet(this)

/**
 * Forwards to the call-form calculate with this log first. Its seven arguments pick that overload
 * over this six-parameter extension.
 */
@JvmName("calculateOf")
fun Log.calculate(next: Log?, canvas: android.graphics.Canvas, bitmap: android.graphics.Bitmap, strokeWidth: Float, currentDate: String,
    context: android.content.Context) = calculate(this, next, canvas, bitmap, strokeWidth, currentDate, context)

@JvmName("isOnlineOf")
fun isOnline(context: android.content.Context) = context.isOnline()

@JvmName("toastOf")
fun toast(context: android.content.Context, msg: String) = context.toast(msg)

@JvmName("visibilityOf")
fun visibility(visible: Boolean) = visible.visibility()

@JvmName("isDriveStatusOf")
fun isDriveStatus(status: String) = status.isDriveStatus()

@JvmName("stopGpsServiceOf")
fun stopGpsService(context: android.content.Context) = context.stopGpsService()

@JvmName("stopPtServiceOf")
fun stopPtService(context: android.content.Context) = context.stopPtService()

@JvmName("stopTrackingServiceOf")
fun stopTrackingService(context: android.content.Context) = context.stopTrackingService()

@JvmName("addPaddingOf")
fun addPadding(bitmap: android.graphics.Bitmap, context: android.content.Context) = bitmap.addPadding(context)
