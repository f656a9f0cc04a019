package app.status

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors
import com.caltafen.core.enums.LogParameterEnum
import com.caltafen.domain.model.Log
import com.caltafen.domain.model.getLogStatus

/**
 * The statuses a log may take, one box each, the log's own selected: Off, Sleeper (unless
 * [disableSleep]), Driving (only with [editEnabled]), On, then Personal conveyance with
 * [showSleeper] and Yard move with [show24h]. A tap calls [onClickAction], then [onChangeAction]
 * with the status.
 */
@Composable
fun dutyStatusSelector(
    log: Log?,
    editEnabled: Boolean,
    showSleeper: Boolean,
    disableSleep: Boolean,
    editEnteredBy: Boolean,
    onClickAction: () -> Unit,
    onChangeAction: (LogParameterEnum) -> Unit,
    modifier: Modifier,
    show24h: Boolean,
    landscapeMode: Boolean,
) {
    val colors = LocalAppColors.current
    val current = log?.getLogStatus()
    Row(modifier, horizontalArrangement = Arrangement.spacedBy(if (landscapeMode) 8.dp else 4.dp)) {
        for (status in selectableStatuses(editEnabled, showSleeper, disableSleep, show24h)) {
            val selected = status.label == current
            Box(
                Modifier.weight(1f).fillMaxHeight().clip(RoundedCornerShape(8.dp))
                    .background(if (selected) colors.accent else colors.cardBackground)
                    .semantics { this.selected = selected }
                    .clickable { onClickAction(); onChangeAction(status) },
                contentAlignment = Alignment.Center,
            ) {
                Text(status.label, color = if (selected) colors.onAccent else colors.textPrimary)
            }
        }
    }
}

/** The statuses dutyStatusSelector offers. */
fun selectableStatuses(editEnabled: Boolean, showPersonal: Boolean, disableSleep: Boolean, showYard: Boolean): List<LogParameterEnum> =
    listOfNotNull(
        LogParameterEnum.OFF_DUTY,
        LogParameterEnum.SLEEPING.takeUnless { disableSleep },
        LogParameterEnum.DRIVING.takeIf { editEnabled },
        LogParameterEnum.ON_DUTY,
        LogParameterEnum.PERSONAL_CONVEYANCE.takeIf { showPersonal },
        LogParameterEnum.YARD_MODE.takeIf { showYard },
    )

/** The place of [log]'s status among all statuses (LogParameterEnum), the graph's marker for it; null for none. */
fun logStatusIndex(log: Log): Int? = LogParameterEnum.entries.indexOfFirst { it.label == log.getLogStatus() }.takeIf { it >= 0 }
