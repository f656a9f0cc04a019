// Stand-in for the dashcam's BackgroundVideoRecorder (no camera here): a service that starts and records nothing.
package com.dralator.app.dashcam

import android.app.Service
import android.content.Intent
import android.os.IBinder

class BackgroundVideoRecorder : Service() {
    override fun onBind(intent: Intent?): IBinder? = null
}
