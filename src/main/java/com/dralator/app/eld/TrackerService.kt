/*
 * Runs as an Android service that receives a tracker SDK's callbacks over Bluetooth or a serial
 * link. It turns each callback into local broadcasts, fields on appModel, saved preferences and
 * calls to domain use cases. When a link comes up, requestTrackerData sends the first requests,
 * and some responses chain further requests: tracker info asks for a system variable, and a
 * stored-event count above zero asks for the stored events. Telemetry requests from the tracker
 * update speed, odometer and engine hours, which persist between events and feed the driving
 * check. Each telemetry request that is handled is acknowledged with an AckEvent.
 */
package com.dralator.app.eld

import disconnect.DisconnectedUseCase
import app.eld.service.LiveEventCheck
import app.eld.service.TrackerManagerHolder
import eldservice.TrackerReceiver
import app.obd.format.DashboardMapper
import app.ui.helpers.StackTraceFormatter
import helpers.getTimeDifference
import app.eld.service.startForegroundNotification
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.core.utils.EldEvents
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.CheckDrivingUseCase
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.UndefinedUseCase
import com.caltafen.domain.usecase.VirtualDashboardUseCase
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase
import com.caltafen.domain.usecase.api_calls.LoggerUseCase
import com.google.gson.Gson
import com.pt.sdk.BaseRequest
import com.pt.sdk.BaseResponse
import com.pt.sdk.DTCParam
import com.pt.sdk.DateTimeParam
import com.pt.sdk.GeolocParam
import com.pt.sdk.SystemVar
import com.pt.sdk.TSError
import com.pt.sdk.TrackerManager
import com.pt.sdk.TrackerManagerCallbacks
import com.pt.sdk.VirtualDashboard
import com.pt.sdk.request.GetDiagTroubleCodes
import com.pt.sdk.request.GetStoredEventsCount
import com.pt.sdk.request.GetSystemVar
import com.pt.sdk.request.GetTrackerInfo
import com.pt.sdk.request.GetVehicleInfo
import com.pt.sdk.request.RetrieveStoredEvents
import com.pt.sdk.request.inbound.SPNEventRequest
import com.pt.sdk.request.inbound.StoredTelemetryEventRequest
import com.pt.sdk.request.inbound.TelemetryEventRequest
import com.pt.sdk.response.ClearDiagTroubleCodesResponse
import com.pt.sdk.response.ClearStoredEventsResponse
import com.pt.sdk.response.ConfigureSPNEventResponse
import com.pt.sdk.response.GetDiagTroubleCodesResponse
import com.pt.sdk.response.GetStoredEventsCountResponse
import com.pt.sdk.response.GetSystemVarResponse
import com.pt.sdk.response.GetTrackerInfoResponse
import com.pt.sdk.response.GetVehicleInfoResponse
import com.pt.sdk.response.RetrieveStoredEventsResponse
import com.pt.sdk.response.SetSystemVarResponse
import com.pt.sdk.response.outbound.AckEvent
import com.pt.sdk.response.outbound.AckSPNEvent
import com.pt.webservice.TrackerInfo
import com.dralator.app.R
import eld.util.distanceMeters
import eld.util.getIsoDateTime
import eld.util.isDrivingLikeStatus
import eld.util.startEldServiceIfNeeded
import eld.util.stopEldService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import no.nordicsemi.android.log.Logger
import org.joda.time.DateTime
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.preference.PreferenceManager
import android.app.NotificationManager
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.text.TextUtils
import android.util.Log
import kotlin.math.abs

/**
 * Every callback takes the tracker's address but ignores it, so each callback acts on one shared
 * state whichever device sent it.
 */
class TrackerService : Hilt_TrackerService(), TrackerManagerCallbacks {

	/**
	 * onCreate reads this at once, so it must be set before the service is created, or Kotlin
	 * throws UninitializedPropertyAccessException.
	 */
	lateinit var preferences: IPreference

	lateinit var dateHelper : DateHelper

	lateinit var logUseCase: LogUseCase

	lateinit var checkDrivingUseCase: CheckDrivingUseCase

	lateinit var undefinedUseCase: UndefinedUseCase

	lateinit var loggerUseCase: LoggerUseCase

	lateinit var virtualDashboardUseCase: VirtualDashboardUseCase

	lateinit var insertPowerUseCase: InsertPowerUseCase

	lateinit var getAddressUseCase: GetAddressUseCase

	lateinit var deviceInfoUseCase: DeviceInfoUseCase

	lateinit var disconnectedUseCase: DisconnectedUseCase

	lateinit var debugInfoUseCase: DebugInfoUseCase

	var sysRepository: SysRepository? = null

	override val eventHandler = TrackerManagerHolder(this)

	/**
	 * The broadcast carries deviceAddress rather than the callback's device.address.
	 * requestTrackerData then uses trackerManager!!, so a null manager throws here before the trip
	 * event is set.
	 */
	override fun onDeviceReady(device: BluetoothDevice) {
		val broadcast =
			Intent("no.nordicsemi.android.nrftoolbox.DEVICE_READY")
		broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE", deviceAddress)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)

		stopEldService()
		requestTrackerData()
		EldEvents.setEvent("EV_TRIP_UPDATE")

	}

	/**
	 * Rolling speed window for averageSpeed: onRequest appends one sample per qualifying telemetry
	 * event and trims the list to its last three once it holds three or more.
	 */
	private var speedSamples = ArrayList<Float>()

	override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) {
		serialHelper.stop()
		Log.v("COMMAX_ELD",
			"BS: onDeviceDisconnected: for the reason =$reason")
		// Reset before the reason is checked, so only reason 3 leaves the flag set. The check
		// below uses it to decide whether the service stops.
		appModel.mTrackerLostLink = false
		val broadcast = Intent("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE")
		broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE", deviceAddress)
		// Reason 3 maps to connection state -1 and marks a lost link, reason 4 maps to -2, and any
		// other reason maps to 0.
		if (reason == 3) {
			appModel.mTrackerLostLink = true
			broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE",
				-1)
		} else if (reason == 4) {
			broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE",
				-2)
		} else {
			broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE",
				0)
		}
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		appModel.invalidate()
		// With a lost link (reason 3) the service stays running. stopSelf does not return early,
		// so the steps below run for every reason.
		if (!appModel.mTrackerLostLink) {
			Log.i("COMMAX_ELD",
				"BS: Stopping service, device disconnected.")
			Logger.v(logSession, "Stopping service...")
			stopSelf()
		}
		// The disconnect time, the pending ELD_DISCONNECT status and the trip-end event are
		// recorded whatever the reason was.
		preferences.saveLastDeviceConnectedTime(System.currentTimeMillis())
		preferences.saveLastPendingDeviceStatus(LogParameterEnum.ELD_DISCONNECT.label)
		Log.e(TAG, "onDeviceDisconnected reason $reason")
		AppStatePref.deviceOnDiagnosticPt = false
		EldEvents.setEvent("EV_TRIP_END")
		deviceInfoUseCase.invoke(false)
		appModel.invalidate()
	}

	/**
	 * Set from each successful DTC response and passed to DashboardMapper when the virtual
	 * dashboard is uploaded.
	 */
	private var dtcParam: DTCParam? = null

	/**
	 * Sends connection state 1 together with the device address and name.
	 */
	override fun onDeviceConnected(device: BluetoothDevice) {
		Log.e("COMMAX_ELD",
			"BS: onDeviceConnected: " + device.address)
		appModel.mTrackerLostLink = false
		val broadcast =
			Intent("no.nordicsemi.android.nrftoolbox.BROADCAST_CONNECTION_STATE")
		broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_CONNECTION_STATE",
			1)
		broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE", deviceAddress)
		broadcast.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE_NAME", deviceName)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		AppStatePref.deviceOnDiagnosticPt = true
		deviceInfoUseCase.invoke(true)
		// The screens show the ELD as connected (the link's drop clears it: disconnectedUseCase).
		eldConnection.connected()
	}

	/**
	 * TRACKER-UPDATE broadcasts carry an action code: 1 started (arg = file name), 2 progress (arg
	 * = progress), 3 completed, -1 failed (errorCode, errorCause), 4 firmware updated, 0 already
	 * up to date.
	 */
	override fun onFileUpdateCompleted(address: String) {
		val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		// Completion and failure both cancel the notification with id 171 before they broadcast.
		nm.cancel(171)
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			3)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onFileUpdateFailed(address: String, tsError: TSError) {
		val nm = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
		nm.cancel(171)
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			-1)
		broadcast.putExtra("errorCode",
			tsError.mCode)
		broadcast.putExtra("errorCause",
			tsError.mCause)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onFileUpdateProgress(address: String, progress: Int) {
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			2)
		broadcast.putExtra("arg", progress)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onFileUpdateStarted(address: String, fn: String) {
		// Uses the same foreground id, 151, as onCreate, so the notification is replaced with one
		// built with a null message.
		startForeground(151, startForegroundNotification(this, null))
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			1)
		broadcast.putExtra("arg", fn)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onFwUpdated(address: String, ti: TrackerInfo) {
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			4)
		appModel.mTrackerInfo = ti
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onFwUptodate(address: String) {
		val broadcast =
			Intent("TRACKER-UPDATE")
		broadcast.putExtra("action",
			0)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onResponse(address: String, ssvr: SetSystemVarResponse) {

	}


	/**
	 * A non-zero status drops the response. An empty, null or unmatched tag changes nothing.
	 */
	override fun onResponse(address: String, gsvr: GetSystemVarResponse) {
		if (gsvr.status != 0) {
			Log.w(TAG, "GetSystemVarResponse: S=" + gsvr.status)
			return
		}
		when {
			// Both branches write appModel.mPE and the same "sv_pe" key, so a later reader cannot
			// tell whether PE or HUC was read. commit() writes synchronously.
			!TextUtils.isEmpty(gsvr.mTag) && gsvr.mTag == SystemVar.PERIODIC_EVENT_GAP.mVal -> {
				appModel.mPE = gsvr.mVal
				Log.d(TAG, "SV: PE = " + gsvr.mVal)
				PreferenceManager.getDefaultSharedPreferences(this@TrackerService).edit().apply {
					putString("sv_pe",gsvr.mVal)
					commit()
				}
			}
			!TextUtils.isEmpty(gsvr.mTag) && gsvr.mTag == "HUC" -> {
				appModel.mPE = gsvr.mVal
				Log.d(TAG, "SV: HUC = " + gsvr.mVal)
				PreferenceManager.getDefaultSharedPreferences(this@TrackerService).edit().apply {
					putString("sv_pe",gsvr.mVal)
					commit()
				}
			}
		}
	}


	override fun onResponse(address: String, tir: GetTrackerInfoResponse) {
		// A null or non-zero status stops here, so no broadcast, no VIN and no system-variable
		// request follow.
		if (tir.status == null || tir.status != 0) {
			Log.w(TAG, "GetTrackerInfoResponse: S=" + tir.status)
			return
		}
		val broadcast =
			Intent("TRACKER-REFRESH")
		logUseCase.appendText("tracker refresh ${Gson().toJson(tir)}", LogUseCase.Type.Eld)
		appModel.mTrackerInfo = tir.mTi
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		// `or` is the non-short-circuit Boolean or, so both contains checks run. A product string
		// containing "30" or "40" takes the VIN path and, below, the PERIODIC_EVENT_GAP request.
		// Any other product asks for "HUC".
		if (tir.mTi.product.contains("30", false) or
			tir.mTi.product.contains("40", false)
		) {
			if (tir.containsKey(BaseResponse.Key.VIN)) {
				val vin = tir.getValue(BaseResponse.Key.VIN)
				// The !! below is safe because isEmpty has already ruled out null. An empty VIN
				// clears mPT30Vin but leaves the saved VIN as it was.
				if (!TextUtils.isEmpty(vin)) {
					appModel.mPT30Vin = vin
					preferences.saveVinNumber(vin!!)
				} else {
					appModel.mPT30Vin = ""
				}
				// Only runs when the response has a VIN key, whether or not the VIN is empty.
				loggerUseCase.invoke(tir.mTi)
			}
		}
		if (tir.mTi.product.contains("30", false) or
			tir.mTi.product.contains("40", false)
		) {
			Log.i(TAG, "Get Tracker SV:PE ...")
			val gsvr = GetSystemVar(SystemVar.PERIODIC_EVENT_GAP)
			// The answer arrives in onResponse(GetSystemVarResponse).
			trackerManager!!.sendRequest(gsvr, null, null)
		} else {
			Log.i(TAG, "Get Tracker SV:HUC ...")
			val gsvr = GetSystemVar("HUC")
			trackerManager!!.sendRequest(gsvr, null, null)
		}
		val version = tir.mTi.mainVi
		// Stored as "label,code" from the main version info.
		EldPref.eldVersion = "${version.label},${version.code}"
	}

	override fun onResponse(address: String, vir: GetVehicleInfoResponse) {
		if (vir.status == null || vir.status != 0) {
			Log.w(TAG, "GetVehicleInfoResponse: S=" + vir.status)
			return
		}
		val broadcast =
			Intent("TRACKER-VIN-REFRESH")
		appModel.mVehicleInfo = vir.mVi
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	/**
	 * Only failures are logged. The stored events themselves arrive one by one through
	 * onRequest(StoredTelemetryEventRequest).
	 */
	override fun onResponse(address: String, rser: RetrieveStoredEventsResponse) {
		if (rser.status == null || rser.status != 0) {
			Log.w(TAG, "RetrieveStoredEventsResponse: S=" + rser.status)
			return
		}
	}

	override fun onResponse(address: String, cser: ClearStoredEventsResponse) {
		if (cser.status == null || cser.status != 0) {
			Log.w(TAG, "ClearStoredEventsResponse: S=" + cser.status)
			return
		}
		val broadcast =
			Intent("TRACKER-SE-REFRESH")
		// A successful clear resets the cached count shown to listeners.
		appModel.mLastSECount = 0
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onResponse(address: String, cdtcr: ClearDiagTroubleCodesResponse) {
		if (cdtcr.status == null || cdtcr.status != 0) {
			Log.w(TAG, "GetDiagTroubleCodesResponse: S=" + cdtcr.status)
			return
		}
		val broadcast =
			Intent("TRACKER-DTC-REFRESH")
		broadcast.putExtra("action",
			"CLEAR")
		// The broadcast is only reached when status is 0, so status_ELD always carries 0.
		broadcast.putExtra("status_ELD",
			cdtcr.status.toInt())
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	override fun onResponse(s: String, configureSPNEventResponse: ConfigureSPNEventResponse) {

	}


	private var storedEventCount: Int? = null

	override fun onResponse(address: String, gsecr: GetStoredEventsCountResponse) {
		if (gsecr.status == null || gsecr.status != 0) {
			Log.w(TAG, "GetStoredEventsCountResponse: S=" + gsecr.status)
			return
		}
		val broadcast =
			Intent("TRACKER-SE-COUNT")
		// Each count response replaces the kept count, so stored events are fetched whenever the
		// latest count is above zero.
		storedEventCount = gsecr.mCount
		appModel.mLastSECount = gsecr.mCount
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		val count = storedEventCount
		// Safe call: with no tracker manager the fetch is skipped without an error.
		if (count != null && count > 0) trackerManager?.sendRequest(RetrieveStoredEvents(),
			null, null)
	}


	override fun onResponse(address: String, dtcr: GetDiagTroubleCodesResponse) {
		if (dtcr.status == null || dtcr.status != 0) {
			Log.w(TAG,
				"GetDiagTroubleCodesResponse: S=" + dtcr.status)
			return
		}
		val broadcast =
			Intent("TRACKER-DTC-REFRESH")
		broadcast.putExtra("action",
			"GET")
		// dtcParam and dtcStatus are kept so the next dashboard upload includes the latest codes.
		// dtcStatus is 0 whenever this line runs.
		appModel.mLastDTC = dtcr.mDTC
		dtcParam = dtcr.mDTC?.mDtc
		dtcStatus = dtcr.status
		logUseCase.appendText("TRACKER-DTC-REFRESH${Gson().toJson(dtcr)}", LogUseCase.Type.Eld)
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
	}

	/**
	 * averageSpeed, speed and ptSpeed persist between telemetry events. A live brake event reuses
	 * the previous values.
	 */
	private var averageSpeed = 0f
	private var speed : Float = 0f
	private var ptSpeed : Float = 0f
	@Volatile
	var pendingEvents = ArrayList<Any>()

	/**
	 * Any exception in the body is caught and logged via LogHelper, so a bad dashboard never
	 * escapes the callback.
	 */
	override fun onVirtualDashboardUpdated(address: String, parameters: List<VirtualDashboard.Parameter<out Any>?>?) {
		try {
			appModel.dashboard = trackerManager?.virtualDashboard?.get()
			if (parameters != null) {
				// Parameters replace the previous contents of vdbParams.
				appModel.vdbParams.clear()
				appModel.vdbParams.addAll(parameters)
			}

			val broadcast = Intent("TRACKER-DASHBOARD-REFRESH")
			LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)

			val dashboard = trackerManager?.virtualDashboard?.get()?.let {
				DashboardMapper.toDashboardModel(it, preferences.loadVehicleId(),preferences.loadVinNumber(),"${dateHelper.getDateTime()}",dtcParam,dtcStatus)
			}
			Log.e("TRACKER-DASHBOARD-REFRESH", "TRACKER-DASHBOARD-REFRESH")
			// Uploads at most once per 5*60*1000 = 300000 ms. For example, an upload at
			// t=1,000,000 sets the next allowed time to 1,300,000, and calls before then skip the
			// upload and the DTC refresh.
			if (dashboard != null && ApiTime.virtualDashboardThrottlePtTime<= System.currentTimeMillis()){
				ApiTime.virtualDashboardThrottlePtTime = System.currentTimeMillis() + 5*60*1000
				virtualDashboardUseCase.invoke("PT",dashboard)
				// Refreshes the DTCs so dtcParam and dtcStatus are up to date for the next upload.
				trackerManager?.sendRequest(GetDiagTroubleCodes(), null, null)
			}
			// Written on every call, even when throttled. A null dashboard serializes to the
			// string "null".
			EldPref.virtualDashboard = gson.toJson(dashboard)

		} catch (e: Exception) {
			LogHelper.log(this@TrackerService, StackTraceFormatter.format(e), LogUseCase.Type.Error)
		}
	}


	/**
	 * Cancelled in onDestroy. After that, launches on it no longer run.
	 */
	private val storedEventScope = CoroutineScope(Job() + Dispatchers.IO)

	/**
	 * Stays -1 until the first successful DTC response sets it.
	 */
	var dtcStatus : Int? = -1

	override fun onRequest(address: String, stmr: StoredTelemetryEventRequest) {
		val broadcast =
			Intent("TRACKER-SE-REFRESH")
		appModel.mLastSEvent = stmr.mTm
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		logUseCase.appendText("#stored event ${Gson().toJson(stmr.mTm)}", LogUseCase.Type.Eld)
		// The acknowledgement is sent on the IO dispatcher, so this callback returns before the
		// ack goes out.
		storedEventScope.launch {
			// Acknowledge the stored event so the tracker can release it
			trackerManager?.sendResponse(AckEvent(0, stmr.mTm.mSeq.toString(), stmr.mTm.mDateTime.toDateString()), null, null)
		}

	}


	/**
	 * Cancelled in onDestroy along with storedEventScope.
	 */
	private val ioScope = CoroutineScope(Job() + Dispatchers.IO)

	/**
	 * Sentinels until the first qualifying telemetry event sets them. A live brake event before
	 * that passes -1 and -1.0 to the driving check.
	 */
	var odometer = -1
	var engineHours = -1.0

	override fun onRequest(address: String, spner: SPNEventRequest) {
		val broadcast =
			Intent("TRACKER-SPN-REFRESH")
		appModel.mLastSPNEv = spner.mSPNEv
		appModel.mLastSen = spner.mSen
		LocalBroadcastManager.getInstance(this).sendBroadcast(broadcast)
		logUseCase.appendText("#spn event ${Gson().toJson(spner)}", LogUseCase.Type.Eld)
		val ackEvent = AckSPNEvent(0, spner.mSen)
		// The ack echoes the event's mSen and throws if trackerManager is null.
		trackerManager!!.sendResponse(ackEvent, null, null)
	}

	private val TAG = "TrackerService"

	/**
	 * The receivers registered here must match the unregister calls in onDestroy. The two system
	 * receivers are not exported, and appReceiver listens only on the local broadcast manager for
	 * "BACKGROUND_LOG".
	 */
	override fun onCreate() {
		super.onCreate()
		appModel.ptRunning = true
		// Clears the engine sync diagnostic time each time the service is created.
		preferences.saveEngineSyncDiagnosticTime("")
		var filter: IntentFilter
		filter =
			IntentFilter("no.nordicsemi.android.nrftoolbox.uart.ACTION_DISCONNECT")
		registerReceiver(disconnectReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
		filter =
			IntentFilter("no.nordicsemi.android.nrftoolbox.uart.ACTION_SEND")
		registerReceiver(sendReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
		LocalBroadcastManager.getInstance(this).registerReceiver(appReceiver, IntentFilter("BACKGROUND_LOG"))
		startForeground(151, startForegroundNotification(this, getString(R.string.foreground_notification_status_automatic_update_message)))
	}

	override fun onDestroy() {
		Log.d(TAG, "onDestroy")
		appModel.ptRunning = false
		stopForeground(true)
		unregisterReceiver(disconnectReceiver)
		unregisterReceiver(sendReceiver)
		LocalBroadcastManager.getInstance(this).unregisterReceiver(appReceiver)

		// Unless the user has left, the ELD service is started again when this service is
		// destroyed.
		if (!UserPref.leave){
			startEldServiceIfNeeded()
		}

		disconnectedUseCase()
		ioScope.cancel()
		storedEventScope.cancel()
		super.onDestroy()
	}

	/**
	 * A serial link sends the same initial requests as a Bluetooth onDeviceReady.
	 */
	override fun onSerialConnected(device: UsbDevice) {
		super.onSerialConnected(device)
		requestTrackerData()
	}

	override fun onRequest(address: String, tmr: TelemetryEventRequest) {
		val intent = Intent("REFRESH")
		intent.putExtra("no.nordicsemi.android.nrftoolbox.EXTRA_DEVICE", deviceAddress)
		LocalBroadcastManager.getInstance(this).sendBroadcast(intent)

		val tm = tmr.mTm
		val g: GeolocParam = tm.mGeoloc //Geoloc
		val d: DateTimeParam = tm.mDateTime // date/time

		loggerUseCase.invoke(tmr.toString(),false)


		logUseCase.appendText(Gson().toJson(tmr.mTm), LogUseCase.Type.Eld)

		val current = tmr.mTm.mDateTime.getIsoDateTime()
		// Seconds from the event's timestamp to now. isSecHasDiff is true within 60 s either way:
		// an event 45 s old gives true, one 90 s old gives false.
		val diff = org.joda.time.Seconds.secondsBetween(DateTime(current), DateTime.now()).getSeconds()
		val isSecHasDiff  = Math.abs(diff) < 60

		loggerUseCase.invoke(tmr.mTm)
		Log.e("EVENT", tmr.mTm.mEvent.name)

		// Applies only to stored engine on/off events. daysBetween counts whole days, so an event
		// 9 days old (9 > 8) is only acknowledged, while one 8 days old is still processed.
		if (!LiveEventCheck.isLiveEvent(tmr) && (tmr.mTm.mEvent.name == "EV_ENGINE_OFF" || tmr.mTm.mEvent.name == "EV_ENGINE_ON") ){
			val current = tmr.mTm.mDateTime.getIsoDateTime()
			val diff = org.joda.time.Days.daysBetween(DateTime(current), DateTime.now()).days.toFloat()

			// Old engine events are only acknowledged, not processed
			if (Math.abs(diff) > 8) {
				trackerManager!!.sendResponse(AckEvent(0, tmr.mTm.mSeq.toString(), d.toDateString()), null, null)
				return
			}
		}

		debugInfoUseCase.setPtData(tmr)

		// A live brake event feeds the driving check with the values from the previous
		// telemetry, is acknowledged, and returns before the power logging and odometer update below.
		if (LiveEventCheck.isLiveEvent(tmr)) {
			if (tmr.mTm.mEvent.name == "EV_MEMS_BRK") {
				checkDrivingUseCase.invoke(speed, odometer ,tmr.mTm.mEvent.name,engineHours,true, averageSpeed)
				trackerManager!!.sendResponse(AckEvent(0, tmr.mTm.mSeq.toString(), d.toDateString()), null, null)
				return
			}
		}


		// Power on/off is logged with the odometer converted from km to miles and truncated, so
		// 100 km gives 62.1371 and then 62. A live event passes a null time, and a stored event
		// passes its own ISO time.
		if (tmr.mTm.mEvent.name== "EV_ENGINE_OFF"){
			insertPowerUseCase.invoke(LogParameterEnum.POWER_OFF,
				if (LiveEventCheck.isLiveEvent(tmr)) null else tmr.mTm.mDateTime.getIsoDateTime(), gson.toJson(tmr).toString(),
				(tmr.mTm.mOdometer.toFloat() * 0.621371).toInt(),
				getTimeDifference(tmr,preferences),
				g.latitude.toDouble()!!,
				g.longitude.toDouble()!!, "PT")
		}else if (tmr.mTm.mEvent.name== "EV_ENGINE_ON") {
			insertPowerUseCase.invoke(LogParameterEnum.POWER_ON,
				if (LiveEventCheck.isLiveEvent(tmr)) null else tmr.mTm.mDateTime.getIsoDateTime(),
				gson.toJson(tmr).toString(),
				(tmr.mTm.mOdometer.toFloat() * 0.621371).toInt(),
				getTimeDifference(tmr,preferences),
				g.latitude.toDouble()!!,
				g.longitude.toDouble()!!, "PT")
		}
		// && binds tighter than ||, so this reads (odometer present and live) or (odometer present
		// and within 60 s). Stored events older than a minute skip every update below.
		if (tmr.mTm.mOdometer != null && LiveEventCheck.isLiveEvent(tmr) || tmr.mTm.mOdometer != null && isSecHasDiff) {
			// km to miles
			odometer = (tmr.mTm.mOdometer.toFloat() * 0.621371).toInt()
			preferences.saveEldRawData("Pt30 : "+Gson().toJson(tmr.mTm))
			// Position, heading, save time and address are refreshed only when the new fix is more
			// than 0.5 from the saved ELD coordinates by distanceMeters.
			if (distanceMeters(
					TrackingPref.latEld.toDouble(),
					TrackingPref.lngEld.toDouble(),
				g.latitude.toDouble(),
					g.longitude.toDouble()
				) > 0.5
			) {
				Log.e("tracking ", "saving Eld coordinates")
				TrackingPref.latEld = g.latitude.toFloat()
				TrackingPref.lngEld = g.longitude.toFloat()
				TrackingPref.bearingEld = g.heading.toFloat()
				TrackingPref.lastEldSavingTime = System.currentTimeMillis()
				TrackingPref.address = getAddressUseCase.invoke()
			}
			try {
				// Truncates to one decimal: 1234.56 becomes 12345.6, then 12345, then 1234.5. On
				// failure the previous engineHours is kept.
				engineHours = (tmr.mTm.mEngineHours.toDouble() * 10).toInt() / 10.0
			} catch (e: java.lang.Exception) {
				LogHelper.log(this, StackTraceFormatter.format(e), LogUseCase.Type.Error)
			}

			Log.d(TAG, Gson().toJson(tmr.mTm))

				stopEldService()

				val speedParam = tmr.mTm.mVelocity
				// TrackingPref.speedEld and EldEvents get the velocity-based speed before the
				// overrides below. ptSpeed truncates the GPS speed to an Int before converting it.
				speed = speedParam.toFloat() * 0.621371f
				TrackingPref.speedEld = speed
				EldEvents.setSpeed(speed.toInt())
				ptSpeed = g.speed.toInt() * 0.621371f
				if (preferences.loadPtGpspeedEnabled()) {
					speed = ptSpeed
				}
				// Applied after the PT GPS override, so when both settings are on, the phone GPS
				// speed wins.
				if (preferences.loadGpspeedEnabled()) {
					speed = TrackingPref.speedGps
				}

				stopEldService()

			speedSamples.add(speed)

			// Average over the last three speed samples
			if (speedSamples.size>=3){
				speedSamples = ArrayList(speedSamples.takeLast(3))
				averageSpeed = speedSamples.average().toFloat()
			}else{
				averageSpeed = 0f
			}

			// The odometer-jump check runs at most once per 60000 ms. Both branches use the same
			// condition and log the same message, whatever the latitude and longitude checks
			// decide.
			if (ApiTime.updateEldCoordinatesPtTime<=System.currentTimeMillis()){
				ApiTime.updateEldCoordinatesPtTime = System.currentTimeMillis() + 60000
				Log.d(TAG, "updateEldCoordinates")
				if (TrackingPref.lastLat
						.toInt() in -90..90 && TrackingPref.lastLng
						.toInt() in -180..180
				) {
					// Logs when the saved odometer is not -1, 0 or 1, differs by more than 5 and
					// the last status is not driving-like. For example, saved 1000 and current
					// 1010 give a difference of 10, which is logged.
					if (preferences.loadLastOdometrStat()!=0 &&
						preferences.loadLastOdometrStat()!=-1 &&
						abs(odometer - preferences.loadLastOdometrStat()) > 5 &&
						!appModel.mLastStatus.orEmpty().isDrivingLikeStatus() && preferences.loadLastOdometrStat() != -1 && preferences.loadLastOdometrStat() != 0 && preferences.loadLastOdometrStat() != 1) {
						loggerUseCase.invoke("odometer jump\n current: $odometer | last: ${preferences.loadLastOdometrStat()} ", false)
					}
				} else if (preferences.loadLastOdometrStat()!=0 &&
					preferences.loadLastOdometrStat()!=-1 &&
					abs(odometer - preferences.loadLastOdometrStat()) > 5 &&
					!appModel.mLastStatus.orEmpty().isDrivingLikeStatus()  && preferences.loadLastOdometrStat() != -1 && preferences.loadLastOdometrStat() != 0 && preferences.loadLastOdometrStat() != 1) {
					loggerUseCase.invoke("odometer jump\n current: $odometer | last: ${preferences.loadLastOdometrStat()} ", false)
				}
			}
			// Called with the values just updated above, unlike the brake path, which uses the
			// previous values.
			checkDrivingUseCase.invoke(speed, odometer ,tmr.mTm.mEvent.name,engineHours,true, averageSpeed)
			appModel.ptRunning = true


		}
		val d_ = tmr.mTm.mDateTime

		// The LIVE_EVENT flag is read here only for the log line below.
		val boolean =
			if (tmr.containsKey(BaseRequest.Key.LIVE_EVENT)) tmr.getValue(BaseRequest.Key.LIVE_EVENT) == "1" else false
		Log.e(
			"EVENT",
			"" + d_ + " " + boolean
		)

		// Every event that reaches this point is acknowledged with its sequence number and date.
		val ack =
			AckEvent(0, tmr.mTm.mSeq.toString(), d.toDateString())
		trackerManager!!.sendResponse(ack, null, null)
	}

	/**
	 * Registered in onCreate for ACTION_DISCONNECT. sendReceiver is registered for ACTION_SEND.
	 */
	private val disconnectReceiver: TrackerReceiver =
		TrackerReceiver(this, 0)

	private val sendReceiver: TrackerReceiver =
		TrackerReceiver(this, 1)

	/** The app's own commands to the tracker (clear_dtc_pt). */
	private val appReceiver: TrackerReceiver =
		TrackerReceiver(this, 2)

	private val gson = Gson()



	/**
	 * Responses drive later steps: tracker info leads to a system-variable request, and a
	 * stored-event count above zero leads to RetrieveStoredEvents. The first three sends throw if
	 * trackerManager is null, so the DTC request is never reached in that case.
	 */
	fun requestTrackerData() {
		trackerManager!!.sendRequest(GetTrackerInfo(), null, null)
		GetVehicleInfo()
		trackerManager!!.sendRequest(GetVehicleInfo(), null, null)
		trackerManager!!.sendRequest(GetStoredEventsCount(), null, null)
		trackerManager?.sendRequest(GetDiagTroubleCodes(), null, null)
	}

	companion object {

		const val initialValue = 0
	}

}
