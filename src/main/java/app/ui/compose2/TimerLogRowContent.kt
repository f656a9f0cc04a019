/*
 * Renders one clickable log row as AnimatedVisibilityScope content: a divider, then the time
 * derived from logId on the left and a tinted timer icon pushed to the right edge. A tap anywhere
 * in the row hands logId to onLogClick. isCompact chooses the row height and font size, and
 * position chooses the divider inset. The scope argument is not read.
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

class TimerLogRowContent(
    private val isCompact: Boolean, private val onLogClick: (String) -> Unit,
    private val logId: String, private val position: Int,
    private val preferences: IPreference) {

    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope) {
        // Compact rows are 44.dp tall and others 48.dp; the divider and the text row must both fit
        // in this fixed height.
        val modifier: Modifier = Modifier.height(if (isCompact) 44.dp else 48.dp)
        // remember keeps the same ripple and interaction source across recompositions, so press
        // state is not reset when the row recomposes.
        val indication = remember { ripple(bounded = true) }
        val interactionSource = remember { MutableInteractionSource() }

        // The click covers the whole Column, divider included; the empty semantics block with
        // mergeDescendants = false adds no properties and keeps child nodes separate.
        Column(
            modifier = modifier
                .clickable(
                    interactionSource = interactionSource,
                    indication = indication,
                    onClick = { onLogClick(logId) }
                )
                .semantics(mergeDescendants = false) { }
        ) {
            // Only the row at position 0 gets an edge-to-edge divider; every other row insets it
            // 16.dp on both sides.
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
                // logId goes through parseDateWithZone with preferences and then displayTime; this
                // work repeats on every recomposition of the Row content.
                val displayTime: String = parseDateWithZone(logId, preferences).displayTime()
                val rememberRememberHelper2 = Modifier.padding(horizontal = 16.dp)
                // Starts from the shared default style and overrides only fontSize.
                val defaultTextStyle = Typography.defaultTextStyle(androidx.compose.runtime.currentComposer)
                Text(
                    text = displayTime,
                    modifier = rememberRememberHelper2,
                    style = defaultTextStyle.copy(
                        fontSize = if (isCompact) {
                            // Converting dp to sp through the current density keeps the on-screen
                            // size fixed regardless of font scale: with fontScale 1.3, 15.dp
                            // becomes about 11.54.sp, which still renders as 15.dp of pixels.
                            with(LocalDensity.current) { 15.dp.toSp() }
                        } else {
                            with(LocalDensity.current) { 16.dp.toSp() }
                        }
                    )
                )
                // The weighted Spacer takes all leftover width, which pushes the icon to the end
                // of the row.
                Spacer(modifier = Modifier.weight(1f))
                val painterResource: Painter = painterResource(R.drawable.ic_timer_step_last)
                val rememberRememberHelper3: Color = AppTheme.colors.accent

                // The icon is tinted with the theme accent colour and always carries the content
                // description "logs".
                Image(
                    painter = painterResource,
                    contentDescription = "logs",
                    modifier = Modifier.padding(end = 16.dp),
                    colorFilter = ColorFilter.tint(rememberRememberHelper3)
                )
            }
        }
    }
}
