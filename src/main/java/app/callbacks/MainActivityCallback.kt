/*
 * Handles results delivered to MainActivity, with kind deciding how value is read: kind 0 takes a
 * daily log response, kind 1 a single log, kind 2 an app update check result, and any other kind
 * ignores value. Each branch casts value to the type it expects, so a mismatched kind and value
 * fail with a ClassCastException. Depending on the branch, the result updates the view model's
 * certification count and starts services, sets picture-in-picture parameters, records and
 * launches an immediate update, or clears the service update flow.
 */
package app.callbacks

import android.app.PictureInPictureParams
import android.os.Build
import android.util.Rational
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.domain.model.DailyOnlyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.usecase.LogHelper
import com.caltafen.domain.usecase.LogUseCase
import com.dralator.app.MainActivity
import app.ui.helpers.StackTraceFormatter
import eld.util.isDrivingOrPcOrYard
import eld.util.startEldServiceIfNeeded
import eld.util.startTrackingService
import org.joda.time.DateTime

class MainActivityCallback(val activity:MainActivity, val kind:Int): (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when(kind){
            0->{
                val dailyOnlyLogResponse = value as DailyOnlyLogResponse
                val mainActivityViewModel = activity.appModel
                // event type 4 marks a certification
                mainActivityViewModel.certifyCount = 1+dailyOnlyLogResponse.logs
                    .filter { log->log.eventType==4 }
                    .size


                val isGPS = activity.appModel.isGpsRunning
                // The ELD and tracking services are started only when GPS is not reported as
                // running, so responses that arrive while GPS runs start nothing.
                if (!isGPS!!) {
                    activity.startEldServiceIfNeeded()
                    activity.startTrackingService()
                }

            }
            1->{

                val log = value as Log
                // Picture-in-picture is set up only for driving, PC or yard logs and only when the
                // pref does not disable it; any other log turns it off.
                if (log.isDrivingOrPcOrYard()) {
                    if (!AppStatePref.pipModeDisabled) {
                        val build = PictureInPictureParams.Builder()
                            .setAspectRatio(Rational(16, 9))

                        // Auto-enter and seamless resize are set only on API 31 and above, so
                        // older devices get only the 16:9 aspect ratio.
                        if (Build.VERSION.SDK_INT >= 31) {
                            build.setAutoEnterEnabled(true).setSeamlessResizeEnabled(true)
                        }

                        activity.setPictureInPictureParams(build.build())
                    }
                } else {
                    activity.disablePictureInPicture()
                }
            }

            2->{
                val result = value as AppUpdateInfo
                // 2 means an update is available
                if (result.updateAvailability() == 2) {
                    val options = AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                    if (result.isUpdateTypeAllowed(options)) {
                        // The display time is saved before the launch, so it is recorded even when
                        // the manager is null or the launch throws.
                        activity.prefs.saveLastUpdateDisplayedTime(
                            DateTime.now().toString()
                        )

                        try {
                            if (activity.appUpdateManager != null) {
                                val requestCode = activity.updateRequestCode
                                // The manager marks the result as used, so one result launches the
                                // update flow at most once.
                                activity.appUpdateManager!!.startUpdateFlowForResult(result, activity, options, requestCode)
                            }
                        } catch (exception: Exception) {
                            // Launch failures are logged as errors and not rethrown, so the
                            // callback returns normally.
                            LogHelper.log(
                                activity,
                                StackTraceFormatter.format(exception),
                                LogUseCase.Type.Error
                            )
                        }
                    }
                }
            }
            else->{
                // This branch ignores value and resets serviceUpdate to null.
                activity.dataFlowsUseCase.serviceUpdate.value = null
            }
        }

    }




}
