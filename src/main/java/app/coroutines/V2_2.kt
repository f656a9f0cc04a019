// material3's time picker parts under their minified holder, on the analog picker's state: d its time input, e the hour/minute separator (and its width in dp), k an hour or minute field, q the clock dial's size, r whether the time is after noon.
package app.coroutines

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TimeInput
import androidx.compose.material3.TimePickerColors
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.state.runtime.call

object V2_2 {
    @JvmField val e: Float = 24f

    /** The time input of [state]'s time. */
    @JvmStatic fun d(modifier: Modifier, state: h0.d_2, selection: Int, autoSwitchToMinute: Boolean, composer: Composer, changed: Int) =
        composer.call { TimeInput(state.a, modifier) }

    /** The separator between the hour and minute fields. */
    @JvmStatic fun e(modifier: Modifier, composer: Composer, changed: Int) = composer.call {
        Box(modifier, contentAlignment = Alignment.Center) { Text(":", style = MaterialTheme.typography.displayLarge) }
    }

    /** The field showing [value] (hour when [selection] is 0, minute when 1), in the selected colours when that part is selected. */
    @JvmStatic fun k(modifier: Modifier, value: Int, state: h0.d_2, selection: Int, colors: TimePickerColors, composer: Composer, changed: Int) =
        composer.call {
            val selected = state.a.selection == if (selection == 0) TimePickerSelectionMode.Hour else TimePickerSelectionMode.Minute
            Box(modifier, contentAlignment = Alignment.Center) {
                Text(
                    value.toString().padStart(2, '0'), style = MaterialTheme.typography.displayLarge,
                    color = if (selected) colors.timeSelectorSelectedContentColor else colors.timeSelectorUnselectedContentColor,
                )
            }
        }

    /** The clock dial's size (256 dp square), packed. */
    @JvmStatic fun q(state: h0.d_2): Long = (256f.toRawBits().toLong() shl 32) or (256f.toRawBits().toLong() and 0xffffffffL)

    /** Whether [state]'s hour is after noon. */
    @JvmStatic fun r(state: h0.d_2): Boolean = state.a.hour >= 12
}
