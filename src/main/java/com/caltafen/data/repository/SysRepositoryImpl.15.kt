package com.caltafen.data.repository

import com.caltafen.core.prefs.ApiPref
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.CallPref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.data.source.remote.SysApiInterface
import com.caltafen.domain.config.AppConfig
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.model.User
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.core.prefs.new_

// loadUserInfo loads the signed-in user, stores the user's settings, company, vehicle and
// device details, applies the remote configuration to the preferences, and then checks and
// downloads the app bundle.
class SysRepositoryImpl(
    private val preferences: IPreference,
    private val appModel: AppModel,
    private val config: AppConfig
) : SysRepository {
    /**
     * sys is lateinit and must be assigned before loadUserInfo runs. Otherwise reading it throws,
     * the catch below handles it, and the call returns null.
     */
    private lateinit var sys: SysApiInterface

    /**
     * Returns the user from the response, even when result.a() is false. Returns null if any step
     * throws. Settings already saved by then are kept.
     */
    override suspend fun loadUserInfo(tag: String): User? {
        return try {
            val token: String = preferences.loadUserToken()
            val result = sys.loadUserInfo(token, tag, ApiPref.loadUserInfo)
            // The request sends the value stored by the previous call. Right after the request, it
            // is replaced with a new one from new_().
            ApiPref.loadUserInfo = new_()
            val userInfo = result.b
            // Settings are stored only when result.a() holds and the body is present. Otherwise
            // nothing is saved, but the body is still returned.
            if (result.a() && userInfo != null) {
                userFlow.setValue(userInfo)
                // Each of these settings must be present. A null one throws, and the call ends
                // with null. The user flow keeps the value set just above.
                preferences.savePersonalEnabled(userInfo.settings?.enablePersonalConveyance!!)
                preferences.saveYardEnabled(userInfo.settings?.enableYardMove!!)
                preferences.saveSsbEnabled(userInfo.settings?.enabledSsb!!)
                preferences.saveShortHaulEnabled(userInfo.settings?.shortHaul!!)
                preferences.saveAdverseEnabled(userInfo.settings?.adverseDrivingConditions!!)
                preferences.saveLastPlatformName(userInfo.service?.label ?: "")
                preferences.saveDpfRegenEnabled(userInfo.settings?.enabledPdfRegeneration!!)

                // With no config in the response, this whole block is skipped and every value
                // stored earlier stays as it was.
                userInfo.config?.let { appConfig ->
                    UserPref.customHostV2 = userInfo.company?.host ?: ""
                    updateUrl()

                    preferences.saveTelegramLoggingEnabled(appConfig.telegramLogging ?: false)
                    preferences.saveRestoredLoggingEnabled(appConfig.restoredLogging ?: false)

                    preferences.saveAppUpdateEnabled(appConfig.appUpdateEnabled ?: false)
                    preferences.saveSelfAppUpdateEnabled(appConfig.selfAppUpdateEnabled ?: false)
                    preferences.saveTrackingEnabled(appConfig.trackingEnabled ?: true)
                    preferences.saveGeocodeEnabled(appConfig.geocodeEnabled ?: false)
                    preferences.saveGpspeedEnabled(appConfig.gpspeedEnabled ?: false)
                    preferences.saveLogEditingDisabled(appConfig.logEditDisabled ?: false)
                    // A fallback applies only when the field is null. A value sent by the server,
                    // including zero, is stored as it comes.
                    preferences.saveTrackingFrequency(appConfig.trackingFrequency ?: 20_000)
                    preferences.saveStationaryTime(appConfig.stationaryTime ?: 50_000)
                    preferences.saveDrivingSpeed(appConfig.drivingSpeed ?: 5)
                    preferences.saveMinTrackingDistance(appConfig.minDistance ?: 10)
                    preferences.saveGpsTrackingFrequency(appConfig.gpsTrackingFrequency ?: 20_000)
                    preferences.saveUpdateDistance(appConfig.updateDistance ?: 5)
                    preferences.saveChatUpdateFrequency(appConfig.chatUpdate ?: 180_000)
                    preferences.saveLocationEldReset(appConfig.locationResetEld ?: false)
                    preferences.saveOdometerEldReset(appConfig.odometerResetEld ?: false)
                    preferences.saveEngineEldReset(appConfig.engineResetEld ?: false)
                    preferences.saveDrivingEldReset(appConfig.drivingResetEld ?: false)
                    preferences.saveFirmwareUpdateEnabled(appConfig.firmwareUpdateEnabled ?: false)
                    preferences.saveIntermediateWorkerDisabled(
                        appConfig.intermediateWorkerDisabled ?: false
                    )
                    preferences.saveIntermediatePeriodicDisabled(
                        appConfig.intermediatePeriodicDisabled ?: false
                    )
                    preferences.saveOfflineDisabled(appConfig.offlineDisabled ?: false)
                    preferences.saveLogNoteNotRequired(appConfig.logNoteNotRequired ?: false)
                    preferences.saveAppUpdateUrl(appConfig.appUpdateUrl ?: "")
                    preferences.saveAppUpdateVersion(appConfig.appUpdateVersion ?: 0)
                    preferences.saveAppMd5(appConfig.appMd5 ?: "")
                    preferences.saveUpdateRequired(appConfig.updateRequired ?: false)
                    preferences.saveEventFilteringTime(appConfig.eventFilteringTime ?: 300)
                    preferences.savePtGpspeedEnabled(appConfig.ptGpspeedEnabled ?: false)
                    preferences.saveSmartSwitchCoordinate(
                        appConfig.smartSwitchCoordinate ?: false
                    )
                    preferences.saveUnidentifiedEnabled(appConfig.unidentifiedEnabled ?: false)
                    preferences.saveCertifyStatus(appConfig.certifyStatus ?: "regular")
                    preferences.saveEngineHourJump(appConfig.engineHourJump ?: 5)
                    preferences.saveOdometerJumpDistance(appConfig.odometerJumpDistance ?: 20)
                    preferences.savePowerComplianceDisabled(appConfig.powerCompliance ?: false)
                    preferences.saveIntercomEnabled(appConfig.intercomEnabled ?: true)
                    // These fields have no fallback and are passed on exactly as received.
                    preferences.saveMinBatteryLevel(appConfig.minBatteryLevel)
                    preferences.saveSpeedNotificationDisabled(appConfig.speedNotificationDisabled)
                    preferences.saveEnableDocEdit(appConfig.enableDocEdit)

                    // The coordinate source is stored only when smartSwitchCoordinate is
                    // explicitly false. If it is null or true, the stored source is left
                    // unchanged.
                    if (appConfig.smartSwitchCoordinate == false)
                        preferences.saveCoordinateSource(appConfig.coordinatesSource ?: "gps")

                    TrackingPref.trackingSource = appConfig.trackingSource ?: "gps"
                    TrackingPref.networkLocationDisabled =
                        appConfig.networkLocationDisabled ?: false

                    // The same fallbacks as for the saved preferences above, so the in-memory
                    // model and the stored values agree.
                    appModel.engineHourJump = appConfig.engineHourJump ?: 5
                    appModel.odometerJumpDistance = appConfig.odometerJumpDistance ?: 20

                    preferences.saveEnabledDTC(appConfig.enableDTC ?: true)
                    preferences.saveDisabledFuel(appConfig.disabledFuel ?: false)

                    preferences.saveDisabledDiagnosticParam(
                        appConfig.disabledDiagnosticParam ?: false
                    )
                    preferences.saveDisabledDriverBehavior(
                        appConfig.disabledDriverBehavior ?: false
                    )
                    preferences.saveDisabledEngineParam(appConfig.disabledEngineParam ?: false)
                    preferences.saveDisabledEmission(appConfig.disabledEmission ?: false)

                    preferences.saveDisabledTransmissionParam(
                        appConfig.disabledTransmissionParam ?: false
                    )
                    preferences.saveDisabledAllParam(appConfig.disabledAllParam ?: false)

                    preferences.saveIsAppUsingDiagnostic(appConfig.isAppUsingDiagnostic ?: true)
                    preferences.saveIsNetworkDiagnostic(appConfig.isNetworkDiagnostic ?: true)
                    preferences.saveDisableDeviceDiagnostic(
                        appConfig.disableDeviceConnectDiagnostic
                            ?: false
                    )
                    preferences.saveBluetoothDiagnostic(appConfig.isBluetoothDiagnostic ?: true)
                    preferences.saveOfflineTrackingEnabled(appConfig.offlineTrackingSave ?: true)
                    preferences.saveBluetoothDiagnostic(appConfig.isBluetoothDiagnostic ?: true)
                    preferences.saveStopCalculatingTimers(appConfig.stop_calculating_timers)
                    preferences.saveUseEngineRunTime(appConfig.useEngineRunTime)
                    preferences.saveOfflineTrackingEnabled(appConfig.offlineTrackingSave ?: true)

                    TrackingPref.rotationDegree = appConfig.rotationDegree ?: 45
                    TrackingPref.rotationEnabled = appConfig.rotationEnabled ?: true
                    preferences.saveCodriverIsDrivingCallTimeByMinute(appConfig.codriverIsDrivingCallTime)
                    preferences.saveDisabledTextLog(appConfig.disabledTextLog)
                    preferences.saveManualUpdate(appConfig.manualUpdate)
                    preferences.saveShortcutEnabled(appConfig.shortcutEnabled)
                    preferences.saveCallFeedbackDuration(appConfig.callFeedbackDuration)
                    forceUpdate.setValue(appConfig.forceUpdate)
                    AppStatePref.pipModeDisabled = appConfig.pipModeDisabled
                    preferences.saveRoadReportLifeTime(appConfig.roadReportLifeTime)
                    AppStatePref.configSocketDisabled = appConfig.configSocketDisabled
                    preferences.saveDisableRoadEvent(appConfig.disableRoadEvent)
                    preferences.saveIgnoreLogWrite(appConfig.ignoreLogWrite)
                    preferences.savePreferHighResolutionOdometer(appConfig.preferHighResolutionOdometer)
                    preferences.saveDisabledAutoPowerOn(appConfig.disabledAutoPowerOn)
                    preferences.saveAutoPowerOnTime(appConfig.autoPowerOnTime)
                    preferences.saveAutoPowerOffTime(appConfig.autoPowerOffTime)
                    preferences.saveEnableAccumlated(appConfig.enableAccumulated)
                    preferences.saveStopAnalyzingPowerCount(appConfig.stopAnalyzingPowerCount)
                }

                // company must be non-null from here on. A null company throws, and loadUserInfo
                // returns null.
                userInfo.company!!.let { company ->
                    preferences.saveCompanyId(company.id ?: 0)
                    preferences.saveCompanyName(company.name)
                }

                // After a successful load, auto start is always switched on, whatever it was
                // before.
                preferences.saveAutoStartEnabled(true)

                preferences.saveDriverFullName(userInfo.firstName + " " + userInfo.secondName)
                preferences.saveLicenseNumber(userInfo.licenseNumber)
                preferences.saveLicenseState(userInfo.licenseState)
                preferences.saveUserMail(userInfo.email)
                preferences.saveUserPhoneNumber(userInfo.phone)

                preferences.saveVehicleName(userInfo.vehicle?.model)
                preferences.saveVehicleNumber(userInfo.vehicle?.truckNumber)
                preferences.saveVinNumber(userInfo.vehicle?.vin)

                // The device address is written only when one is present. Otherwise the previous
                // address stays in both places.
                userInfo.vehicle?.eld?.address?.let {
                    preferences.saveDeviceAddress(userInfo.vehicle?.eld?.address)
                    EldPref.address = userInfo.vehicle?.eld?.address ?: ""
                }

                when {
                    // Names match regardless of case, and the stored type uses a fixed spelling.
                    // For example, "iosix" is stored as "IOSIX". Any other name, or none, is
                    // stored as "PT".
                    userInfo.vehicle?.eld?.name?.equals("IOSIX", ignoreCase = true) == true ->
                        preferences.saveEldType("IOSIX")

                    userInfo.vehicle?.eld?.name?.equals("Protrux", ignoreCase = true) == true ->
                        preferences.saveEldType("Protrux")

                    else ->
                        preferences.saveEldType("PT")
                }

                // A missing co-driver is stored as 0.
                preferences.saveDashboardCoUserId(userInfo.codriverId ?: 0)
                // The vehicle id is saved only when present. Otherwise the stored id is unchanged.
                userInfo.vehicleId?.let { preferences.saveVehicleId(it.toInt()) }

                // This writes the same two flags as at the top of the success branch, from the
                // same settings.
                userInfo.settings?.let { settings ->
                    preferences.savePersonalEnabled(settings.enablePersonalConveyance!!)
                    preferences.saveYardEnabled(settings.enableYardMove!!)
                }

                preferences.saveCompanyAddress(userInfo.company!!.address)
                preferences.saveCompanyTerminal(userInfo.company!!.terminal_address)
                preferences.saveTimeZone(userInfo.company?.tz?.value)
                CallPref.userUid = userInfo.uid ?: ""
                // The bundle is fetched only when the version differs from the stored one or the
                // JS file is missing. A bundle without a version is skipped. getBundleJsAsString()
                // runs only after a download.
                userInfo.bundle?.let {bundle ->
                    bundle.version?.let {
                        if (it != AppStatePref.bundleVersion || !jsFileExists()) {
                            downloadBundle(bundle)
                            getBundleJsAsString()
                        }
                    }
                }
            }
            userInfo
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }
    }

}
