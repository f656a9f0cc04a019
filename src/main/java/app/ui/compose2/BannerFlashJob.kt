package app.ui.compose2

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import app.ui.theme2.ThemeColors
import com.dralator.app.MainActivity
import kotlinx.coroutines.delay

// While [flag] is set the activity color is [color]; once it clears, the surface color is shown
// briefly before [visible] is reset and the color goes back to [reset].
internal suspend fun BannerFlashJob(flag: MutableState<Boolean>, visible: MutableState<Boolean>, reset: Color, color: Color) {
    // While flag is set, each call reapplies color. Once flag clears, the hide sequence runs only
    // while visible is still true.
    if (flag.value) {
        (MainActivity.colorState as MutableState<Any?>).value = color
        visible.value = true
    } else if (visible.value) {
        (MainActivity.colorState as MutableState<Any?>).value = ThemeColors.colorSurface
        // The hide sequence shows the surface color for 2000 ms and resets 300 ms after visible
        // clears, about 2.3 s in all.
        delay(2000L)
        visible.value = false
        delay(300L)
        (MainActivity.colorState as MutableState<Any?>).value = reset
    }
}
