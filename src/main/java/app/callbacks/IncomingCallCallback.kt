/*
 * Acts on an incoming-call screen choice. An accept with RECORD_AUDIO not granted only requests
 * the permission, so that invocation neither accepts the call nor closes the screen. Every other
 * path calls the view model and then finishes the activity.
 */
package app.callbacks

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import com.dralator.app.IncomingCallActivity
import com.dralator.app.MainActivity

// kind 0 accepts the incoming call, any other kind declines it
class IncomingCallCallback(val activity: IncomingCallActivity, val kind:Int): () -> Unit {
    override fun invoke() {
        when(kind){
            0 -> {
                if (activity.checkSelfPermission(Manifest.permission.RECORD_AUDIO)
                    != PackageManager.PERMISSION_GRANTED
                ) {
                    // 123123 is the request code that the permission result carries back to this
                    // activity.
                    activity.requestPermissions(
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        123123
                    )
                } else {
                    activity.appModel.acceptCall()
                    // MainActivity is started before finish() closes the call screen, so that
                    // screen is replaced rather than just closed.
                    activity.startActivity(Intent(activity, MainActivity::class.java))
                    activity.finish()
                }
            }
            else -> {
                activity.appModel.declineCall()
                activity.finish()
            }
        }

    }
}
