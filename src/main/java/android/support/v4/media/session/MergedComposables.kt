// App composables the duty status and regeneration bodies call in compiled form: the day's timers card and the Lottie composition.
package android.support.v4.media.session

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.value
import app.theme.LocalAppColors
import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.caltafen.domain.extensions.toHHmm
import com.caltafen.domain.model.DailyTimersResponse
import utils.scaledSp

/**
 * Holds the entry points that compiled callers reach with an explicit Composer. The two timer
 * forms differ only in the title and value text sizes they hand to DailyTimers: 18 and 24 for the
 * large form, 14 and 18 for the phone form.
 */
object MergedComposables {
    /** The day's clocks (break, drive, shift, cycle) in a row, larger text. */
    @JvmStatic fun dailyTimersLarge(modifier: androidx.compose.ui.Modifier, timers: DailyTimersResponse?, composer: Composer, changed: Int) =
        composer.call { DailyTimers(modifier, timers, 18, 24) }

    /** The day's clocks in a row, phone sizes. */
    @JvmStatic fun dailyTimers(modifier: androidx.compose.ui.Modifier, timers: DailyTimersResponse?, composer: Composer, changed: Int) =
        composer.call { DailyTimers(modifier, timers, 14, 18) }

    /**
     * The inner call takes one argument, so it cannot match this two-parameter member. It resolves
     * to Lottie's top-level rememberLottieComposition, and that result comes back through
     * composer.value.
     */
    @JvmStatic fun rememberLottieComposition(spec: LottieCompositionSpec, composer: Composer): LottieCompositionResult =
        composer.value { rememberLottieComposition(spec) }
}

/**
 * Lays out four clocks left to right, each a title over its value. titleSize and valueSize are sp
 * numbers passed through scaledSp, so the callers' 18/24 and 14/18 pairs scale the same way.
 */
@Composable
private fun DailyTimers(modifier: Modifier, timers: DailyTimersResponse?, titleSize: Int, valueSize: Int) {
    val colors = LocalAppColors.current
    // This is null when timers is null or carries no timers. Every clock then falls through to
    // "--" below instead of failing.
    val clocks = timers?.timers
    // The padding is chained after the caller's modifier, so it sits inside any size or background
    // the caller set. The 24dp spacing goes only between the columns, not at the ends.
    Row(modifier.padding(12.dp), horizontalArrangement = Arrangement.spacedBy(24.dp)) {
        // The order is fixed: Break, Drive, Shift, Cycle. Each value is that clock's raw string,
        // or null.
        for ((title, value) in listOf("Break" to clocks?.timeBreak, "Drive" to clocks?.driving, "Shift" to clocks?.shift, "Cycle" to clocks?.cycle)) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Text(title, color = colors.textSecondary, fontSize = scaledSp(titleSize))
                // The string is parsed as a Float before toHHmm formats it. A null or non-numeric
                // value, such as "abc", shows "--".
                Text(value?.toFloatOrNull()?.toHHmm() ?: "--", color = colors.textPrimary, fontSize = scaledSp(valueSize), fontWeight = FontWeight.Bold)
            }
        }
    }
}
