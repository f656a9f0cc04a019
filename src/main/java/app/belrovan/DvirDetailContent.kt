/*
 * Builds the read-only detail view for one DvirData record as a composable lambda, which the
 * caller runs inside its own composition. A header row shows the truck number and an optional
 * offline badge on the left, and icon buttons on the right that invoke onEditClick and
 * onActionClick. Labelled sections follow: status coloured by its value, created and fixed dates
 * parsed with dateFormat, the address, truck and trailer defects, and a note. Which sections
 * appear depends on exact, case-sensitive string matches against status and defect type, and on
 * null checks of the record's optional fields.
 */
package app.belrovan

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.jaltetro.DvirCardUtils
import app.theme.AppTheme
import app.theme.text.headlineTextStyle
import app.ui.util.appClickable
import app.ui.util.scaledDp
import app.ui.util.scaledSp
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.displayDayMonthYear
import com.caltafen.domain.model.DvirData
import com.dralator.app.R

/**
 * Dvir Detail Content: truck header with its actions, status, dates, location, defects and note.
 */
internal fun dvirDetailContent(
    labelStyle: TextStyle,
    dvirData: DvirData,
    valueStyle: TextStyle,
    onEditClick: () -> Unit,
    onActionClick: () -> Unit,
    dateFormat: String
): @Composable () -> Unit = {
    Column(
        modifier = Modifier.padding(16.dp),
    ) {

        // SpaceBetween pushes the truck block to the start and the icon buttons to the end of the
        // full-width row.
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            Row(verticalAlignment = Alignment.CenterVertically) {

                // A missing vehicle or truck number gives an empty headline rather than failing.
                val truck = dvirData.vehicle?.truck_number ?: ""

                Text(
                    text = truck,
                    style = headlineTextStyle().copy(fontSize = scaledSp(scaledDp(22)))
                )

                // isOffline is nullable, so only an explicit true shows the badge; both null and
                // false hide it.
                if (dvirData.isOffline == true) {
                    DvirCardUtils.OfflineBadge(true)
                }
            }

            Row {

                // The edit button exists only while status is exactly "Working on it"; any other
                // spelling or case hides it.
                if (dvirData.status == "Working on it") {
                    val painter = painterResource(id = R.drawable.ic_edit)
                    val tint = ColorFilter.tint(AppTheme.getColors().iconTint)
                    // clip comes before appClickable, so the click area's drawing is bounded by
                    // the 8 dp rounded shape. padding comes after it, so the 16 by 12 dp margin
                    // around the icon is part of the tappable area.
                    Image(
                        painter,
                        "",
                        modifier = Modifier
                            .background(
                                AppTheme.getColors().iconBackground,
                                RoundedCornerShape(8.dp)
                            )
                            .clip(RoundedCornerShape(8.dp))
                            .appClickable(onEditClick)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        colorFilter = tint
                    )
                }

                // This spacer is drawn even when the edit button is absent, so the action button
                // then has an 8 dp gap on its left.
                Spacer(modifier = Modifier.width(8.dp))

                Image(
                    painterResource(id = 2131230938),
                    "",
                    modifier = Modifier
                        .background(
                            AppTheme.getColors().iconBackground,
                            RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .appClickable(onActionClick)
                        .padding(horizontal = 16.dp, vertical = 12.dp)
                )
            }
        }

        Spacer(modifier = Modifier.height(24.dp))

        Text(
            text = "Status",
            style = labelStyle
        )

        // A null status prints as empty text but still takes the alert colour from the else
        // branch.
        Text(
            text = dvirData.status ?: "",
            style = valueStyle.copy(
                color = when {
                    // Mapping examples: "Fixed" and "Completed" are green, "Working on it" is
                    // orange, and anything else ("No defects", null, unknown values) is alert.
                    dvirData.status == "Fixed" ||
                            dvirData.status == "Completed" -> AppTheme.getColors().green

                    dvirData.status == "Working on it" -> AppTheme.getColors().orange

                    else -> AppTheme.getColors().alert
                }
            )
        )

        Spacer(modifier = Modifier.height(20.dp))

        Row {
            // With weight 1f and no fixed-date column, this column takes the whole row minus the
            // 12 dp spacer. With both columns present, each gets half of the remainder.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Created date",
                    style = labelStyle
                )
                // Parses the raw date with the caller's dateFormat, then reformats it for display.
                // A null at any step of the chain shows an empty string.
                Text(
                    text = dvirData.date?.datetime(dateFormat)
                        ?.displayDayMonthYear() ?: "",
                    style = valueStyle
                )
            }

            Spacer(Modifier.width(12.dp))

            // The fixed-date column appears only when fixedDate is non-null. The safe calls below
            // still fall back to an empty string if parsing yields null.
            if (dvirData.fixedDate != null) {
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        text = "Fixed date",
                        style = labelStyle
                    )
                    Text(
                        text = dvirData.fixedDate?.datetime(dateFormat)
                            ?.displayDayMonthYear() ?: "",
                        style = valueStyle
                    )
                }
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        Row {
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = "Location",
                    style = labelStyle
                )
                Text(
                    text = dvirData.address ?: "",
                    style = valueStyle
                )
            }
        }

        Spacer(modifier = Modifier.height(20.dp))

        // Only the exact status "No defects" hides this section. A null status still shows the
        // divider and the defect area, even if both lists turn out empty.
        if (dvirData.status != "No defects") {
            Column {
                Divider()

                Spacer(modifier = Modifier.height(20.dp))

                Row {
                    // Defects whose type matches neither "UNIT_DEFECTS" nor "TRAILER_DEFECTS" are
                    // not displayed. A null defects list makes both filters null.
                    val unitDefects = dvirData.defects?.filter { it.type == "UNIT_DEFECTS" }
                    val trailerDefects = dvirData.defects?.filter { it.type == "TRAILER_DEFECTS" }

                    // isNullOrEmpty covers both a null list and a list with no matching entries.
                    // In either case the whole truck column is skipped.
                    if (!unitDefects.isNullOrEmpty()) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "Truck defects",
                                style = labelStyle
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Each defect is one text line, and a null name renders as an empty
                            // line.
                            unitDefects.forEach { defectData ->
                                Text(
                                    text = defectData.name ?: "",
                                    style = valueStyle
                                )
                            }
                        }
                    }

                    // Always present, so when only trailer defects exist the trailer column starts
                    // 12 dp in from the left.
                    Spacer(Modifier.width(12.dp))

                    if (!trailerDefects.isNullOrEmpty()) {
                        Column(modifier = Modifier.weight(1f)) {
                            Text(
                                text = "Trailer defects",
                                style = labelStyle
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            trailerDefects.forEach { defectData ->
                                Text(
                                    text = defectData.name ?: "",
                                    style = valueStyle
                                )
                            }
                        }
                    }
                }

                Spacer(modifier = Modifier.height(20.dp))
            }
        }

        // Shows the note for any non-null, non-empty comment, including one made only of spaces.
        if (dvirData.comment.isNullOrEmpty().not()) {
            Column {
                Divider()

                Spacer(modifier = Modifier.height(20.dp))

                Text(
                    text = "Note",
                    style = labelStyle
                )
                Text(
                    text = dvirData.comment ?: "",
                    style = valueStyle
                )
            }
        }
    }
}
