/*
 * Draws one row of a log list for a single Log, in two variants that share the same structure.
 * Each variant skips logs with eventType 4 and keeps a saveable flag that a row tap sets to true.
 * It then lays out an event icon, the time, the address, optional document, trailer and note
 * cells, and a trailing status icon or a spacer of the same width. While the flag is set, each
 * variant composes k with the log, a context, the preference, the connectivity value and two
 * callbacks, and both callbacks clear the flag. The first variant picks its layout from the
 * caller's isMobilePort lambda, and the second reads the device configuration.
 */
package app.ui.compose2

import android.content.Context
import android.support.v4.media.session.k
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.IPreference
import java.util.Locale
import app.theme.LocalAppColors
import app.ui.common.EventTypeIcon
import app.ui.common.isLandscape
import app.ui.common.isMobilePortrait
import app.ui.common.textSize
import app.ui.icons.addressIconPainter
import app.util.formatTimeWithZone
import app.util.getLogStatus
import app.util.isActiveStatus

/**
 * Renders one row of the log list; the layout follows [isMobilePort].
 * Tapping the row opens the log dialog.
 */
@Composable
fun renderLogItemPortrait(
    log: () -> Log,
    index: () -> Int,
    isMobilePort: () -> Boolean,
    isNetworkConnected: Boolean,
    iPreference: IPreference,
    analiticsHelper: AnaliticsHelper,
    getContext: @Composable () -> Context,
    onAnnotationRequested: (Log) -> Unit
) {
    // Returning here emits nothing for the row, so a log with eventType 4 takes up no space in the
    // list.
    if (log().eventType == 4) return

    // rememberSaveable keeps the flag across configuration changes and activity recreation, so an
    // open k call is composed again after rotation.
    var isDialogVisible by rememberSaveable { mutableStateOf(false) }

    // Uppercasing with Locale.ROOT applies the same case mapping on every device, whatever the
    // user's language.
    val timeText = formatTimeWithZone(log().startDate, iPreference).uppercase(Locale.ROOT)
    // The compact layout uses narrower fixed cells: 80dp for time and 130dp for address, against
    // 120dp and 250dp otherwise.
    val timeZoneWidth = if (isMobilePort()) 80 else 120
    val addressWidth = if (isMobilePort()) 130 else 250

    // Row index 3 gives 3 % 2 = 1 and the odd background, and index 0 gives the even background,
    // so neighbouring rows alternate colour.
    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickable(
                indication = remember { ripple(bounded = true) },
                interactionSource = remember { MutableInteractionSource() },
                onClick = { isDialogVisible = true }
            )
            .semantics { }
            .background(
                if (index() % 2 != 0) LocalAppColors.current.rowBackgroundOdd
                else LocalAppColors.current.rowBackgroundEven
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        EventTypeIcon(log())

        // Time cell
        Text(
            text = timeText,
            modifier = Modifier.width(timeZoneWidth.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = if (isMobilePort()) textSize(13) else textSize(16)
        )

        // Address cell
        Row(verticalAlignment = Alignment.CenterVertically) {
            Image(
                painter = addressIconPainter(),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp)
            )
            // A null address shows as an empty string, and a single ellipsized line keeps the row
            // inside its fixed 56dp height.
            Text(
                text = log().address ?: "",
                modifier = Modifier.width(addressWidth.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = if (isMobilePort()) textSize(14) else textSize(16),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Document cell (hidden in compact layout)
        if (!isMobilePort())
            // The document, trailer and note cells each take weight 1f, so they split the width
            // left after the fixed cells into three equal parts.
            Text(
                text = log().shippingDocument ?: "",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = textSize(16),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // Trailer cell (hidden in compact layout)
        if (!isMobilePort())
            Text(
                text = log().trailer ?: "",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = textSize(16),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // Notes cell (hidden in compact layout)
        if (!isMobilePort())
            Text(
                text = log().note ?: "",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = textSize(16),
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // In compact layout no weighted cell exists, so this weighted spacer takes the free width
        // and pushes the status cell to the right edge.
        if (isMobilePort()) {
            Spacer(modifier = Modifier.weight(1f))
        }

        // Status icon cell
        if ((log().eventType == 1 || log().eventType == 3) &&
            !isActiveStatus(getLogStatus(log())) && log().endDate != null
        ) {
            // The icon shows only for eventType 1 or 3 when the status from getLogStatus is not
            // active and an endDate is set. A log of type 1 with no endDate falls to the spacer
            // branch.
            Image(
                painter = painterResource(2131230906),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = if (isMobilePort()) 6.dp else 16.dp)
                    .size(24.dp),
                alignment = Alignment.CenterEnd
            )
        } else {
            // The 40dp spacer equals the 24dp icon plus its 16dp end padding, so the cells to its
            // left line up whether or not the icon is shown.
            Spacer(modifier = Modifier.width(40.dp))
        }
    }

    // getContext is a composable lambda, so it is called here inside composition and only while
    // the flag is set.
    if (isDialogVisible) {
        val context = getContext()
        k(
            log(),
            context,
            iPreference,
            isNetworkConnected,
            { selected ->
                isDialogVisible = false
                // The flag is cleared before the selected Log goes to the caller, so k leaves
                // composition on the next recomposition.
                onAnnotationRequested(selected)
            },
            {
                // The second callback only hides k and forwards nothing.
                isDialogVisible = false
            }
        )
    }
}

/**
 * Renders one row of the log list; the layout follows the device configuration.
 * Tapping the row opens the log dialog.
 */
@Composable
fun renderLogItemLandscape(
    log: () -> Log,
    index: () -> Int,
    isNetworkConnected: Boolean,
    iPreference: IPreference,
    getContext: @Composable () -> Context,
    analiticsHelper: AnaliticsHelper,
    onAnnotationRequested: (Log) -> Unit
) {
    // The layout branch comes from the current configuration rather than a parameter, so the row
    // switches layout when the device rotates.
    val isLandscape = isLandscape(LocalConfiguration.current)
    // Every text cell uses this one size: 19 in landscape and 16 otherwise.
    val fontSize = if (isLandscape) textSize(19) else textSize(16)

    // This skip sits after the configuration reads, but it still returns before any state or
    // layout is created for an eventType 4 log.
    if (log().eventType == 4) return

    var isDialogVisible by rememberSaveable { mutableStateOf(false) }
    val timeText = formatTimeWithZone(log().startDate, iPreference).uppercase(Locale.ROOT)
    val timeZoneWidth = 120
    // The time cell keeps 120dp in both orientations. The address gets a fixed 250dp in landscape,
    // and the 190 value is never read in portrait because the weighted branch is used there.
    val addressWidth = if (isLandscape) 250 else 190

    Row(
        modifier = Modifier
            .height(56.dp)
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .clickable(
                indication = remember { ripple(bounded = true) },
                interactionSource = remember { MutableInteractionSource() },
                onClick = { isDialogVisible = true }
            )
            .background(
                if (index() % 2 != 0) LocalAppColors.current.rowBackgroundOdd
                else LocalAppColors.current.rowBackgroundEven
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The second argument is passed only by this variant, and the portrait variant calls
        // EventTypeIcon with the log alone.
        EventTypeIcon(log(), true)

        // Time cell
        Text(
            text = timeText,
            modifier = Modifier.width(timeZoneWidth.dp),
            color = LocalAppColors.current.textPrimary,
            fontSize = fontSize
        )

        // Address cell
        Row(
            modifier = if (isLandscape) Modifier else Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = addressIconPainter(),
                contentDescription = null,
                modifier = Modifier.padding(end = 4.dp)
            )
            // Outside landscape, both the address Row and this Text take weight 1f, so the address
            // fills all the width between the time cell and the status cell.
            Text(
                text = log().address ?: "",
                modifier = if (isLandscape) Modifier.width(addressWidth.dp) else Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = fontSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }

        // Document cell (landscape only)
        if (isLandscape)
            // In landscape the three extra cells share the remaining width equally, and the note
            // cell also gets a 5dp start padding inside its share.
            Text(
                text = log().shippingDocument ?: "",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // Trailer cell (landscape only)
        if (isLandscape)
            Text(
                text = log().trailer ?: "",
                modifier = Modifier.weight(1f),
                color = LocalAppColors.current.textPrimary,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // Notes cell (landscape only)
        if (isLandscape)
            Text(
                text = log().note ?: "",
                modifier = Modifier.weight(1f).padding(start = 5.dp),
                color = LocalAppColors.current.textPrimary,
                fontSize = fontSize,
                textAlign = TextAlign.Start,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )

        // Status icon cell
        if ((log().eventType == 1 || log().eventType == 3) &&
            !isActiveStatus(getLogStatus(log())) && log().endDate != null
        ) {
            // The end padding here depends on the mobile-portrait check of the configuration, not
            // on isLandscape. So a portrait phone gets 6dp and any other configuration gets 16dp.
            Image(
                painter = painterResource(2131230906),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = if (isMobilePortrait(LocalConfiguration.current)) 6.dp else 16.dp)
                    .size(24.dp),
                alignment = Alignment.CenterEnd
            )
        } else {
            // Like the portrait variant, the spacer width matches the 24dp icon plus 16dp padding,
            // so rows with and without the icon keep their columns aligned.
            Spacer(modifier = Modifier.width(40.dp))
        }
    }

    if (isDialogVisible) {
        val context = getContext()
        k(
            log(),
            context,
            iPreference,
            isNetworkConnected,
            { selected ->
                isDialogVisible = false
                // The selected Log comes from the callback argument, not from log(), so the caller
                // receives whatever value k passes back.
                onAnnotationRequested(selected)
            },
            {
                isDialogVisible = false
            }
        )
    }
}
