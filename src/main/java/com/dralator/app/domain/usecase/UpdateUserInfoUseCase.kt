/*
 * Loads the signed-in user's profile through SysRepository inside a caller-supplied coroutine
 * scope and copies it into IPreference and the static UserPref, TrackingPref and EldPref holders.
 * The single invoke runs in a fixed order. It checks the token, loads the profile, saves settings
 * flags, then handles the config block, which changes the host before refreshing the URL. After
 * that it saves company, driver and vehicle data and finally posts onFinish to the main
 * dispatcher. A null profile writes nothing and never calls onFinish.
 */
package com.dralator.app.domain.usecase

import com.caltafen.domain.usecase.ForceStopUseCase
import android.util.Log
import com.dralator.app.pref.EldPref
import com.dralator.app.pref.IPreference
import com.dralator.app.pref.TrackingPref
import com.dralator.app.pref.UserPref
import com.dralator.app.repository.SysRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdateUserInfoUseCase @Inject constructor(
    private val preferences: IPreference,
    private val forceStopUseCase: ForceStopUseCase,
    private val sysRepository: SysRepository
) {
    /**
     * Returns the Job from scope.launch, so callers can join or cancel it. Because onFinish comes
     * first with a default, callers pass scope and tag by name or supply all three arguments.
     */
    operator fun invoke(
        onFinish: () -> Unit = {},
        scope: CoroutineScope,
        tag: String
    ) = scope.launch {

        Log.d(tag, "updateUserInfo")

        // Execution carries on after forceStopUseCase, so the profile load below still runs.
        if (preferences.loadUserToken().isNullOrEmpty()) {
            forceStopUseCase()
        }

        val userData = sysRepository.loadUserInfo(tag)
        Log.d(tag, "daily broadcast from logutil")

        // Everything below depends on a non-null profile, including the onFinish callback.
        if (userData != null) {
            // Each settings value is force-unwrapped. If settings or any of these flags is null, a
            // NullPointerException ends the coroutine, so later writes and onFinish are skipped
            // while earlier saves remain.
            preferences.savePersonalEnabled(
                userData.settings?.enablePersonalConveyance!!
            )
            preferences.saveYardEnabled(
                userData.settings!!.enableYardMove!!
            )
            preferences.saveSsbEnabled(
                userData.settings!!.enabledSsb!!
            )
            preferences.saveShortHaulEnabled(
                userData.settings!!.shortHaul!!
            )
            preferences.saveAdverseEnabled(
                userData.settings!!.adverseDrivingConditions!!
            )

            // Config values are applied only when config is present; without it, previously stored
            // values stay untouched.
            if (userData.config != null) {
                // Uses the company host when present. Otherwise customHost is set from
                // UserPref.url; for example, a null company or host gives customHost =
                // UserPref.url.
                val host = if (userData.company?.host != null) {
                    userData.company?.host!!
                } else {
                    UserPref.url
                }
                UserPref.customHost = host

                // Runs after customHost is assigned, so the refresh follows the host chosen above.
                sysRepository.updateUrl()

                // Missing boolean config values default to false, except trackingEnabled,
                // intercomEnabled, enableDTC, isAppUsingDiagnostic, offlineTrackingSave and
                // rotationEnabled, which default to true.
                preferences.saveTelegramLoggingEnabled(
                    userData.config?.telegramLogging ?: false
                )
                preferences.saveRestoredLoggingEnabled(
                    userData.config?.restoredLogging ?: false
                )
                preferences.saveAppUpdateEnabled(
                    userData.config?.appUpdateEnabled ?: false
                )
                preferences.saveTrackingEnabled(
                    userData.config?.trackingEnabled ?: true
                )
                preferences.saveGeocodeEnabled(
                    userData.config?.geocodeEnabled ?: false
                )
                preferences.saveGpspeedEnabled(
                    userData.config?.gpspeedEnabled ?: false
                )
                preferences.saveLogEditingDisabled(
                    userData.config?.logEditDisabled ?: false
                )
                // Missing numbers fall back to fixed defaults: 20_000 for both tracking
                // frequencies, 10 for minimum distance, 5 for update distance and 180_000 for chat
                // updates.
                preferences.saveTrackingFrequency(
                    userData.config?.trackingFrequency ?: 20_000
                )
                preferences.saveMinTrackingDistance(
                    userData.config?.minDistance ?: 10
                )

                preferences.saveGpsTrackingFrequency(
                    userData.config?.gpsTrackingFrequency ?: 20_000
                )

                preferences.saveUpdateDistance(
                    userData.config?.updateDistance ?: 5
                )
                preferences.saveChatUpdateFrequency(
                    userData.config?.chatUpdate ?: 180_000
                )
                preferences.saveLocationEldReset(
                    userData.config?.locationResetEld ?: false
                )
                preferences.saveOdometerEldReset(
                    userData.config?.odometerResetEld ?: false
                )
                preferences.saveEngineEldReset(
                    userData.config?.engineResetEld ?: false
                )
                preferences.saveDrivingEldReset(
                    userData.config?.drivingResetEld ?: false
                )
                preferences.saveFirmwareUpdateEnabled(
                    userData.config?.firmwareUpdateEnabled ?: false
                )
                preferences.saveIntermediateWorkerDisabled(
                    userData.config?.intermediateWorkerDisabled ?: false
                )
                preferences.saveIntermediatePeriodicDisabled(
                    userData.config?.intermediatePeriodicDisabled ?: false
                )
                preferences.saveOfflineDisabled(
                    userData.config?.offlineDisabled ?: false
                )
                preferences.saveLogNoteNotRequired(
                    userData.config?.logNoteNotRequired ?: false
                )
                preferences.saveAppUpdateUrl(
                    userData.config?.appUpdateUrl ?: ""
                )
                preferences.saveAppUpdateVersion(
                    userData.config?.appUpdateVersion ?: 0
                )
                preferences.saveAppMd5(
                    userData.config?.appMd5 ?: ""
                )
                preferences.saveUpdateRequired(
                    userData.config?.updateRequired ?: false
                )
                // Missing eventFilteringTime defaults to 300.
                preferences.saveEventFilteringTime(
                    userData.config?.eventFilteringTime ?: 300
                )
                preferences.savePtGpspeedEnabled(
                    userData.config?.ptGpspeedEnabled ?: false
                )
                preferences.saveSmartSwitchCoordinate(
                    userData.config?.smartSwitchCoordinate ?: false
                )
                preferences.saveUnidentifiedEnabled(
                    userData.config?.unidentifiedEnabled ?: false
                )
                preferences.saveCertifyStatus(
                    userData.config?.certifyStatus ?: "regular"
                )
                // engineHourJump and odometerJumpDistance are also copied into
                // sysRepository.appModel further down with the same defaults, 5 and 20. Change
                // both places together.
                preferences.saveEngineHourJump(
                    userData.config?.engineHourJump ?: 5
                )
                preferences.saveOdometerJumpDistance(
                    userData.config?.odometerJumpDistance ?: 20
                )
                preferences.savePowerComplianceDisabled(
                    userData.config?.powerCompliance ?: false
                )
                preferences.saveIntercomEnabled(
                    userData.config?.intercomEnabled ?: true
                )
                // The coordinate source is saved only when smartSwitchCoordinate is explicitly
                // false. If it is null or true, the stored source is left as it was; for example,
                // false with a null coordinatesSource saves "gps".
                if (userData.config?.smartSwitchCoordinate == false) {
                    preferences.saveCoordinateSource(
                        userData.config?.coordinatesSource ?: "gps"
                    )
                }
                // These tracking values go to TrackingPref directly rather than through
                // preferences; a missing source defaults to "gps".
                TrackingPref.trackingSource = userData.config?.trackingSource ?: "gps"

                TrackingPref.networkLocationDisabled = userData.config?.networkLocationDisabled ?: false

                sysRepository.appModel.engineHourJump =
                    userData.config?.engineHourJump ?: 5
                sysRepository.appModel.odometerJumpDistance =
                    userData.config?.odometerJumpDistance ?: 20

                preferences.saveEnabledDTC(
                    userData.config?.enableDTC ?: true
                )
                preferences.saveDisabledFuel(
                    userData.config?.disabledFuel ?: false
                )
                preferences.saveDisabledDiagnosticParam(
                    userData.config?.disabledDiagnosticParam ?: false
                )
                preferences.saveDisabledDriverBehavior(
                    userData.config?.disabledDriverBehavior ?: false
                )
                preferences.saveDisabledEngineParam(
                    userData.config?.disabledEngineParam ?: false
                )
                preferences.saveDisabledEmission(
                    userData.config?.disabledEmission ?: false
                )
                preferences.saveDisabledTransmissionParam(
                    userData.config?.disabledTransmissionParam ?: false
                )
                preferences.saveDisabledAllParam(
                    userData.config?.disabledAllParam ?: false
                )
                preferences.saveIsAppUsingDiagnostic(
                    userData.config?.isAppUsingDiagnostic ?: true
                )
                preferences.saveOfflineTrackingEnabled(
                    userData.config?.offlineTrackingSave ?: true
                )
                // Missing rotation values default to 45 degrees and enabled.
                TrackingPref.rotationDegree = userData.config?.rotationDegree ?: 45
                TrackingPref.rotationEnabled = userData.config?.rotationEnabled ?: true
            }

            // company is force-unwrapped outside the config block, so a null company throws here
            // after the config writes have already happened.
            preferences.saveCompanyId(userData.company!!.id)
            preferences.saveCompanyName(userData.company!!.name)
            // Auto-start is always turned on after a successful load, whatever the profile
            // contains.
            preferences.saveAutoStartEnabled(true)

            // The two name parts are joined with one space; for example, "Ann" and "Lee" give "Ann
            // Lee".
            preferences.saveDriverFullName(
                userData.firstName + " " + userData.secondName
            )

            preferences.saveLicenseNumber(userData.licenseNumber)
            preferences.saveLicenseState(userData.licenseState)
            preferences.saveUserMail(userData.email)
            preferences.saveVehicleName(userData.vehicle?.model)
            preferences.saveVehicleNumber(userData.vehicle?.truckNumber)
            preferences.saveVinNumber(userData.vehicle?.vin)
            // The device address is overwritten only when the profile carries one; otherwise the
            // stored address and EldPref.address keep their prior values.
            if (userData.vehicle?.eld?.address != null) {
                preferences.saveDeviceAddress(userData.vehicle!!.eld?.address)
                EldPref.address = userData.vehicle!!.eld?.address ?: ""
            }
            // The match is case-insensitive, so an ELD named "iosix-12" saves "IOSIX". Any other
            // name, or a missing vehicle, eld or name, saves "PT".
            if (userData.vehicle?.eld?.name?.contains("IOSIX", true) == true) {
                preferences.saveEldType("IOSIX")
            } else {
                preferences.saveEldType("PT")
            }
            // Ids are saved only when present, so a null id leaves the stored one unchanged.
            userData.driverId?.let {
                preferences.saveDriverId(it)
            }
            userData.vehicleId?.let {
                preferences.saveVehicleId(it)
            }
            // The personal conveyance and yard move flags are saved again with the same values
            // written at the top. The same null rules apply.
            preferences.savePersonalEnabled(
                userData.settings!!.enablePersonalConveyance!!
            )

            preferences.saveYardEnabled(
                userData.settings!!.enableYardMove!!
            )

            preferences.saveCompanyAddress(userData.company!!.address)
            preferences.saveCompanyTerminal(userData.company!!.terminal_address)
            // A null tz passes null to saveTimeZone.
            preferences.saveTimeZone(userData.company!!.tz?.value)

            // Launched as a child of this coroutine on the main dispatcher, so onFinish runs only
            // after every write above has completed without throwing.
            launch(Dispatchers.Main) {
                onFinish()
            }
        }
    }
}
