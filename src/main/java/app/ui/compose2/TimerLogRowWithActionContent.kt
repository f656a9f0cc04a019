/*
 * Renders a taller variant of the clickable log row: a divider, then the time derived from logId
 * with a tinted timer icon at the end, and a tap reports logId to onLogClick. Compared with
 * TimerLogRowContent, compact mode here gives a taller row and larger text than regular mode, and
 * isHighlighted changes only the icon size. The scope argument is not read.
 */
package app.ui.compose2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.caltafen.domain.extensions.displayTime
import com.caltafen.domain.repository.IPreference
import app.R
import app.ui.theme2.Typography
import app.theme.AppTheme
import app.util.parseDateWithZone

class TimerLogRowWithActionContent(
    private val isCompact: Boolean, private val onLogClick: (String) -> Unit,
    private val logId: String, private val position: Int,
    private val preferences: IPreference, private val isHighlighted: Boolean) {

        @Composable
        operator fun invoke(scope: AnimatedVisibilityScope) {
            // isCompact true gives 78.dp and false gives 65.dp; the divider, the text row and an
            // icon of up to 30.dp must fit in this fixed height.
            val modifier: Modifier = Modifier.height(if (isCompact) 78.dp else 65.dp)
            // remember keeps one ripple and one interaction source across recompositions, so a
            // press in progress keeps its state.
            val indication = remember { ripple(bounded = true) }
            val interactionSource = remember { MutableInteractionSource() }

            // The whole Column is the click target, divider included; the empty semantics block
            // adds nothing and leaves child nodes unmerged.
            Column(
                modifier = modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = indication,
                        onClick = { onLogClick(logId) }
                    )
                    .semantics(mergeDescendants = false) { }
            ) {
                // Full-width divider only at position 0; any other position insets it 16.dp on
                // each side.
                Divider(
                    modifier = Modifier.padding(
                        horizontal = if (position == 0) 0.dp else 16.dp,
                        vertical = 0.dp
                    )
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Time text comes from parseDateWithZone on logId with preferences, formatted
                    // by displayTime, and is recomputed on each recomposition.
                    val displayTime: String = parseDateWithZone(logId, preferences).displayTime()
                    val rememberRememberHelper2 = Modifier.padding(horizontal = 16.dp)
                    // Only fontSize is overridden on the shared default style.
                    val defaultTextStyle = Typography.defaultTextStyle(androidx.compose.runtime.currentComposer)
                    Text(
                        text = displayTime,
                        modifier = rememberRememberHelper2,
                        style = defaultTextStyle.copy(
                            fontSize = if (isCompact) {
                                // dp-to-sp through the current density cancels the user's font
                                // scale, so compact text is 24.dp tall on screen and regular text
                                // 19.dp, whatever that scale is.
                                with(LocalDensity.current) { 24.dp.toSp() }
                            } else {
                                with(LocalDensity.current) { 19.dp.toSp() }
                            }
                        )
                    )
                    // Takes the remaining width so the icon lands at the row's end.
                    Spacer(modifier = Modifier.weight(1f))
                    val painterResource: Painter = painterResource(R.drawable.ic_timer_step_last)
                    val rememberRememberHelper3: Color = AppTheme.colors.accent

                    // Icon size is 25.dp only when isCompact and isHighlighted are both false; any
                    // other mix gives 30.dp, e.g. isCompact false with isHighlighted true gives
                    // 30.dp.
                    Image(
                        painter = painterResource,
                        contentDescription = "logs",
                        modifier = Modifier
                            .padding(end = 16.dp)
                            .size(if (!isCompact && !isHighlighted) 25.dp else 30.dp),
                        colorFilter = ColorFilter.tint(rememberRememberHelper3))
                }
            }
        }
    }
