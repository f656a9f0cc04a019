/*
 * Draws a full-width block on the container background that lists a daily log's violations, then
 * its warnings, each as a label followed by the item values in one row. Nothing is drawn when
 * showLogs is false or when the log or its logs list is null. largeText switches every text size
 * between 18 and 14 before zoom scaling.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sidesheet.UiUtils
import app.ui.dutygraph.DutyGraphUtils.Companion.colorFromResource
import com.dralator.app.R
import com.caltafen.domain.model.DailyLogResponse

/**
 * List item that shows the violations and warnings of a daily log.
 */
internal class DailyLogSectionItem(
    private val showLogs: Boolean,
    private val dailyLog: DailyLogResponse?,
    private val largeText: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // A null dailyLog also ends here, so the code below can use it without null checks;
        // violations and warnings are not checked at this point.
        if (!showLogs || dailyLog?.logs == null) return
        Column(
            Modifier
                .fillMaxWidth()
                .background(colorFromResource(R.color.container_bg))
        ) {
            // A null or empty violation list skips the row entirely, so no bare label is shown.
            dailyLog.violations
                ?.takeIf { it.isNotEmpty() }
                ?.let { violations ->
                    Row(
                        Modifier.padding(8.dp)
                    ) {
                        Text(
                            text = stringResource(R.string.Violations),
                            modifier = Modifier.padding(end = 8.dp),
                            fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(if (largeText) 18 else 14))
                        )
                        // Values are placed side by side with no separator, and each uses toString
                        // of its value field.
                        for (violation in violations) {
                            Text(
                                text = violation.value.toString(),
                                color = colorFromResource(R.color.color_violation),
                                fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(if (largeText) 18 else 14))
                            )
                        }
                    }
                }
            // Top padding is zero so this row sits directly under the violations row, whose own 8
            // dp padding supplies the gap.
            dailyLog.warnings
                ?.takeIf { it.isNotEmpty() }
                ?.let { warnings ->
                    Row(
                        Modifier.padding(
                            start = 8.dp,
                            top = 0.dp,
                            end = 8.dp,
                            bottom = 8.dp
                        )
                    ) {
                        // Uses the same sizing rule as the violation label: for example, 14 is
                        // passed through scaleIntForZoom and then converted to a text unit.
                        Text(
                            text = stringResource(R.string.Warnings),
                            modifier = Modifier.padding(end = 8.dp),
                            fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(if (largeText) 18 else 14))
                        )
                        for (warning in warnings) {
                            Text(
                                text = warning.value.toString(),
                                color = colorFromResource(R.color.color_warning),
                                fontSize = UiUtils.dpToTextSize(UiUtils.scaleIntForZoom(if (largeText) 18 else 14))
                            )
                        }
                    }
                }
        }
    }
}
