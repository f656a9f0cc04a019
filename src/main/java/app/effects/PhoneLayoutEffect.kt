/*
 * Locks the hosting activity to portrait after each successful composition; when the context isn't
 * an Activity nothing changes.
 */
package app.effects

import android.app.Activity
import android.content.pm.ActivityInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.platform.LocalContext

/**
 * Keeps a phone's screen in portrait; tablets turn freely.
 */
@Composable
fun PhoneLayoutEffect() {
    val activity = LocalContext.current as? Activity
    SideEffect {
        // Comparing first skips reassigning an orientation that is already portrait on every
        // recomposition.
        if (activity != null && activity.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
