// The change duty body's status selector (one box a status, the selected one filled) in the compiled form.
package dutystatus

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.theme.LocalAppColors
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.model.Log
import utils.scaledSp

/**
 * Both entry points hand StatusSelector the same arguments taken from the compiled call and differ
 * only in the text size passed to scaledSp: 20 for the large form, 16 for the phone form.
 */
object DutyStatusSelectors {
    /** The tablet's selector: larger text. */
    @JvmStatic fun statusSelectorLarge(
        changed: Int, changed1: Int, defaults: Int, log: Log?, selectedStatus: String?, composer: Composer, onClick: Any, onChange: Any,
        modifier: Modifier, yardEnabled: Boolean, personalEnabled: Boolean, drivingEnabled: Boolean, compact: Boolean, sleepDisabled: Boolean, p14: Boolean,
    ) = composer.call { StatusSelector(selectedStatus, onClick, onChange, modifier, yardEnabled, personalEnabled, drivingEnabled, sleepDisabled, 20) }

    /** The phone's selector. */
    @JvmStatic fun statusSelector(
        changed: Int, changed1: Int, defaults: Int, log: Log?, selectedStatus: String?, composer: Composer, onClick: Any, onChange: Any,
        modifier: Modifier, yardEnabled: Boolean, personalEnabled: Boolean, drivingEnabled: Boolean, compact: Boolean, sleepDisabled: Boolean, p14: Boolean,
    ) = composer.call { StatusSelector(selectedStatus, onClick, onChange, modifier, yardEnabled, personalEnabled, drivingEnabled, sleepDisabled, 16) }
}

/**
 * Off, Sleeper (unless [sleepDisabled]), Driving (with [drivingEnabled]), On duty, then PC and YM
 * when enabled; a tap calls [onClick], then [onChange] with the status.
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun StatusSelector(
    selectedStatus: String?, onClick: Any, onChange: Any, modifier: Modifier, yardEnabled: Boolean, personalEnabled: Boolean,
    drivingEnabled: Boolean, sleepDisabled: Boolean, textSize: Int,
) {
    // The theme's colours pair up: a selected box is accent with onAccent text, any other is
    // cardBackground with textPrimary text.
    val colors = LocalAppColors.current
    // takeIf and takeUnless turn a disabled option into null and listOfNotNull drops it, so the
    // order stays fixed while the count varies; with sleepDisabled true, drivingEnabled true and
    // the PC and YM flags false, the row is Off, Driving, On duty, three boxes.
    val statuses = listOfNotNull(
        LogParameterEnum.OFF_DUTY to "Off",
        (LogParameterEnum.SLEEPING to "Sleeper").takeUnless { sleepDisabled },
        (LogParameterEnum.DRIVING to "Driving").takeIf { drivingEnabled },
        LogParameterEnum.ON_DUTY to "On duty",
        (LogParameterEnum.PERSONAL_CONVEYANCE to "PC").takeIf { personalEnabled },
        (LogParameterEnum.YARD_MODE to "YM").takeIf { yardEnabled },
    )
    // Every box gets weight 1f, so the boxes split the width equally after the 8 dp gaps; fewer
    // statuses give wider boxes.
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        for ((status, label) in statuses) {
            // Selection compares the enum's label with the selectedStatus string, so a string that
            // matches no label leaves every box unfilled.
            val selected = status.label == selectedStatus
            // A tap calls onClick with no argument, then onChange with the enum value rather than
            // its text; the casts need the callers to pass a no-argument function and a
            // one-argument function, or the tap throws ClassCastException. The semantics flag
            // reports the selected box to accessibility services, and heightIn keeps every box at
            // least 48 dp tall.
            Box(
                Modifier.weight(1f).fillMaxHeight().heightIn(min = 48.dp).clip(RoundedCornerShape(8.dp))
                    .background(if (selected) colors.accent else colors.cardBackground)
                    .semantics { this.selected = selected }
                    .clickable { (onClick as () -> Any?).invoke(); (onChange as (Any?) -> Any?).invoke(status) },
                contentAlignment = Alignment.Center,
            ) {
                Text(label, color = if (selected) colors.onAccent else colors.textPrimary, fontSize = scaledSp(textSize), fontWeight = FontWeight.SemiBold)
            }
        }
    }
}
