/*
 * Draws one card in a list of DvirData records and also holds a set of small standalone static
 * helpers. DvirListItem first turns the record into display values: a date and address line, a
 * status colour and the truck and trailer defect counts. It then picks a single-row card for wide
 * landscape screens or a stacked card otherwise, and both layouts share the same modifier chain
 * and values. OfflineBadge is the only helper the card calls. The remaining functions (bit
 * packing, array entry edits, hashing, string interleaving, ranged random numbers and text range
 * updates) keep no state and do not depend on each other.
 */
package app.jaltetro

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.displayDayMonthYear
import com.caltafen.domain.model.DvirData
import extensions.bottomShadow
import extensions.isLandscape
import extensions.isSmallWidth
import extensions.noRippleClick
import extensions.responsiveDp
import extensions.toTextUnit
import g7.D_2
import styles.appCheckboxColors
import styles.titleTextStyle
import theme.LocalColorScheme
import kotlin.random.Random

abstract class DvirCardUtils {

    companion object {

        /**
         * Taps anywhere on the card call onTap with the same dvir, while the checkbox calls
         * viewOnly instead, so the two callbacks stay separate. drawableTruck is shown as the
         * title text as given. isNonPCEnable only sets the checkbox state, so the card shows no
         * change until the caller passes a new value.
         */
        @Composable
        @JvmStatic
        fun DvirListItem(
            dvir: DvirData,
            defaultDateFormat: String,
            drawableTruck: String,
            isNonPCEnable: Boolean,
            viewOnly: () -> Unit,
            onTap: (DvirData) -> Unit,
        ) {
            // Both flags are read from the current configuration, so the layout choice below is
            // made again on each recomposition, for example after rotation.
            val isSmall = isSmallWidth(LocalConfiguration.current)
            val isLand = isLandscape(LocalConfiguration.current)
            val colorScheme = LocalColorScheme.current

            // A null date, or a parse result of null, gives an empty string, so the subtitle can
            // be empty or start directly with the address separator.
            val mDate = dvir.date?.datetime(defaultDateFormat)?.displayDayMonthYear().orEmpty()
            // The bullet and spaces are added only for a non-empty address, so a record with a
            // date and no address shows just the date, with no trailing separator.
            val mAddress = if (!dvir.address.isNullOrEmpty()) " • ${dvir.address.orEmpty()}" else ""

            // A null status is shown as blank text and falls through to textPrimary below; the
            // matches are exact and case-sensitive, so "fixed" in lower case also gets
            // textPrimary.
            val status = dvir.status ?: ""
            val statusColor = if (dvir.status == "Fixed" || dvir.status == "Completed") {
                colorScheme.success
            } else if (dvir.status == "Working on it") {
                colorScheme.warning
            } else {
                colorScheme.textPrimary
            }

            // Counts only defects whose type is exactly "UNIT_DEFECTS"; the result is null when
            // the defect list itself is null.
            val truckDefectCount = dvir.defects?.filter { it.type == "UNIT_DEFECTS" }?.size
            // Null and zero both give "None"; three matching truck defects give "3". The trailer
            // count below follows the same rule with "TRAILER_DEFECTS".
            val truckDefects = if (truckDefectCount != null && truckDefectCount != 0) truckDefectCount.toString() else "None"
            val trailerDefectCount = dvir.defects?.filter { it.type == "TRAILER_DEFECTS" }?.size
            val trailerDefects = if (trailerDefectCount != null && trailerDefectCount != 0) trailerDefectCount.toString() else "None"

            // Modifier order matters here. The outer padding and shadow come first. The thin inset
            // (0.5 dp on three sides, 1.5 dp at the bottom) comes before the clip, so the rounded
            // background is drawn inside that inset. Clipping before background rounds the fill,
            // and the click sits after the clip so its area matches the card.
            val cardModifier = Modifier
                .padding(horizontal = 12.dp, vertical = 4.dp)
                .bottomShadow()
                .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.responsiveDp()))
                .background(colorScheme.cardBackground)
                .noRippleClick { onTap(dvir) }
                .padding(vertical = 4.dp)

            // The single-row layout is used only when the screen is both not small-width and
            // landscape; a small landscape screen, or any portrait screen, gets the stacked
            // layout.
            if (!isSmall && isLand) {
                // Wide landscape layout: every section sits in a single row
                Box(modifier = cardModifier) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // onCheckedChange ignores the new boolean and only calls viewOnly, so
                            // checked stays tied to isNonPCEnable.
                            Checkbox(
                                checked = isNonPCEnable,
                                onCheckedChange = { viewOnly() },
                                colors = appCheckboxColors(),
                            )
                            // This column and the status column both have weight 1f, so they split
                            // the width left over after the checkbox, the separator and the two
                            // defect columns, which take only their own width.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Row(verticalAlignment = Alignment.CenterVertically) {
                                    Text(
                                        text = drawableTruck,
                                        style = titleTextStyle().copy(fontSize = 17.responsiveDp().toTextUnit()),
                                    )
                                    // Only an exact true shows the badge; false and null both hide
                                    // it.
                                    if (dvir.isOffline == true) {
                                        OfflineBadge()
                                    }
                                }
                                // maxLines = 1 keeps a long address from growing the row height.
                                Text(
                                    text = mDate + mAddress,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = colorScheme.textSecondary,
                                        fontSize = 14.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Start,
                                    ),
                                )
                            }
                            // The header and value here are centre-aligned inside the column,
                            // unlike the left-aligned subtitle beside it.
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = "Status",
                                    style = TextStyle(
                                        color = colorScheme.textHeader,
                                        fontSize = 14.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                                Text(
                                    text = status,
                                    style = TextStyle(
                                        color = statusColor,
                                        fontSize = 16.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                            }
                            // Vertical separator
                            Box(
                                modifier = Modifier
                                    .padding(horizontal = 24.dp)
                                    .width(1.dp)
                                    .height(46.dp)
                                    .background(colorScheme.textSecondary),
                            )
                            // No weight, so the column is only as wide as its longer text, "Truck
                            // defects" or the count.
                            Column(
                                modifier = Modifier.padding(end = 24.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = "Truck defects",
                                    style = TextStyle(
                                        color = colorScheme.textSecondary,
                                        fontSize = 14.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                                Text(
                                    text = truckDefects,
                                    style = TextStyle(
                                        color = colorScheme.textPrimary,
                                        fontSize = 16.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                            }
                            // Same sizing as the truck column; its end padding leaves a gap before
                            // the card edge.
                            Column(
                                modifier = Modifier.padding(end = 24.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                Text(
                                    text = "Trailer defects",
                                    style = TextStyle(
                                        color = colorScheme.textSecondary,
                                        fontSize = 14.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                                Text(
                                    text = trailerDefects,
                                    style = TextStyle(
                                        color = colorScheme.textPrimary,
                                        fontSize = 16.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Center,
                                    ),
                                )
                            }
                        }
                    }
                }
            } else {
                // Stacked layout: the title, badge and status share one row, the subtitle goes
                // below, and a divider with the two defect counts follows.
                Box(modifier = cardModifier) {
                    Column {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 4.dp, vertical = 8.dp),
                            verticalAlignment = Alignment.Top,
                        ) {
                            // Same checkbox behaviour as the wide layout, but the row is
                            // top-aligned, so it lines up with the title row and not the middle of
                            // the taller card.
                            Checkbox(
                                checked = isNonPCEnable,
                                onCheckedChange = { viewOnly() },
                                colors = appCheckboxColors(),
                            )
                            // Adds the 4 dp gap between checkbox and text here, because this row's
                            // horizontal padding is 4 dp instead of 12 dp.
                            Spacer(modifier = Modifier.width(4.dp))
                            Column(
                                modifier = Modifier
                                    .weight(1f)
                                    .padding(end = 16.dp),
                                verticalArrangement = Arrangement.spacedBy(2.dp),
                            ) {
                                // SpaceBetween pushes the title to the start and the status to the
                                // end; when the badge is present it becomes a third child and sits
                                // between them.
                                Row(
                                    modifier = Modifier.fillMaxWidth(),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Text(
                                        text = drawableTruck,
                                        style = titleTextStyle().copy(fontSize = 17.responsiveDp().toTextUnit()),
                                    )
                                    // Same offline check as the wide layout, shown inline after
                                    // the title.
                                    if (dvir.isOffline == true) {
                                        OfflineBadge()
                                    }
                                    Text(
                                        text = status,
                                        style = TextStyle(
                                            color = statusColor,
                                            fontSize = 16.responsiveDp().toTextUnit(),
                                            fontWeight = D_2.g(),
                                            fontStyle = FontStyle.Normal,
                                            fontFamily = FontFamily(Font(2131296257)),
                                            textAlign = TextAlign.Center,
                                        ),
                                    )
                                }
                                Text(
                                    text = mDate + mAddress,
                                    maxLines = 1,
                                    style = TextStyle(
                                        color = colorScheme.textSecondary,
                                        fontSize = 14.responsiveDp().toTextUnit(),
                                        fontWeight = D_2.g(),
                                        fontStyle = FontStyle.Normal,
                                        fontFamily = FontFamily(Font(2131296257)),
                                        textAlign = TextAlign.Start,
                                    ),
                                )
                                // The 16 dp spacer and divider separate the header block from the
                                // defect counts.
                                Spacer(modifier = Modifier.height(16.dp))
                                Divider()
                                Row(modifier = Modifier.padding(vertical = 12.dp)) {
                                    // Both defect columns have weight 1f, so in this layout they
                                    // split the width equally instead of taking their own width.
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(end = 24.dp),
                                        verticalArrangement = Arrangement.spacedBy(2.dp),
                                    ) {
                                        Text(
                                            text = "Truck defects",
                                            style = TextStyle(
                                                color = colorScheme.textSecondary,
                                                fontSize = 14.responsiveDp().toTextUnit(),
                                                fontWeight = D_2.g(),
                                                fontStyle = FontStyle.Normal,
                                                fontFamily = FontFamily(Font(2131296257)),
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                        Text(
                                            text = truckDefects,
                                            style = TextStyle(
                                                color = colorScheme.textPrimary,
                                                fontSize = 16.responsiveDp().toTextUnit(),
                                                fontWeight = D_2.g(),
                                                fontStyle = FontStyle.Normal,
                                                fontFamily = FontFamily(Font(2131296257)),
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                    }
                                    Column(
                                        modifier = Modifier
                                            .weight(1f)
                                            .padding(end = 24.dp),
                                        verticalArrangement = Arrangement.spacedBy(2.dp),
                                    ) {
                                        Text(
                                            text = "Trailer defects",
                                            style = TextStyle(
                                                color = colorScheme.textSecondary,
                                                fontSize = 14.responsiveDp().toTextUnit(),
                                                fontWeight = D_2.g(),
                                                fontStyle = FontStyle.Normal,
                                                fontFamily = FontFamily(Font(2131296257)),
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                        Text(
                                            text = trailerDefects,
                                            style = TextStyle(
                                                color = colorScheme.textPrimary,
                                                fontSize = 16.responsiveDp().toTextUnit(),
                                                fontWeight = D_2.g(),
                                                fontStyle = FontStyle.Normal,
                                                fontFamily = FontFamily(Font(2131296257)),
                                                textAlign = TextAlign.Center,
                                            ),
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        /**
         * With the default isVisible of false, the chip background and inner padding are skipped
         * and the text uses offlineContent, so only an icon and the word "Offline" are drawn; true
         * adds the rounded textOffline chip and switches the text to colorScheme.text. Both calls
         * in this file pass no argument.
         */
        @Composable
        @JvmStatic
        fun OfflineBadge(isVisible: Boolean = false) {
            val colorScheme = LocalColorScheme.current

            // The fixed 24 height applies in both modes, so the badge does not change the title
            // row height whether or not the chip is drawn.
            Row(
                modifier = Modifier
                    .padding(horizontal = 8.dp)
                    .height(24.responsiveDp())
                    .then(
                        if (isVisible) {
                            // The background gets its own rounded shape, so no clip is needed; the
                            // padding after it lies inside the painted chip.
                            Modifier
                                .background(colorScheme.textOffline, RoundedCornerShape(12.responsiveDp()))
                                .padding(
                                    start = 10.responsiveDp(),
                                    top = 4.responsiveDp(),
                                    end = 10.responsiveDp(),
                                    bottom = 4.responsiveDp(),
                                )
                        } else {
                            // Adds nothing, so the row keeps only the outer padding and height.
                            Modifier
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(6.dp, Alignment.CenterHorizontally),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon tint is offlineContent in both modes; only the text colour switches.
                Icon(
                    painter = painterResource(2131230908),
                    contentDescription = "image description",
                    modifier = Modifier
                        .padding(1.dp)
                        .size(8.responsiveDp()),
                    tint = colorScheme.offlineContent,
                )
                // The fixed lineHeight keeps the text height steady inside the 24 tall row.
                Text(
                    text = "Offline",
                    style = TextStyle(
                        color = if (isVisible) colorScheme.text else colorScheme.offlineContent,
                        fontSize = 13.responsiveDp().toTextUnit(),
                        fontWeight = FontWeight(500),
                        fontFamily = FontFamily(Font(2131296257)),
                        textAlign = TextAlign.Center,
                        lineHeight = 16.responsiveDp().toTextUnit(),
                    ),
                )
            }
        }

        /** Packs the raw bits of [first] into the high and of [second] into the low 32 bits. */
        @JvmStatic
        fun packFloats(first: Float, second: Float): Long {
            // toRawBits keeps every bit, NaN payloads included, so unpacking gives back the exact
            // same floats.
            val high = first.toRawBits().toLong()
            // The mask is needed because toLong sign-extends: -1f has raw bits 0xBF800000, which
            // would become 0xFFFFFFFFBF800000 and overwrite the high half. With first = 1f
            // (0x3F800000) and second = -1f the result is 0x3F800000BF800000.
            return (second.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
        }

        /**
         * Returns a new array two slots longer and leaves the input unchanged. index must lie
         * between 0 and array.size, or copyInto throws. Example: [k0, v0, k1, v1] with index 2
         * becomes [k0, v0, key, value, k1, v1].
         */
        @JvmStatic
        fun insertEntryAtIndex(index: Int, key: Any?, value: Any?, array: Array<Any?>): Array<Any?> {
            val result = arrayOfNulls<Any?>(array.size + 2)
            // Copies the elements before index to the same positions.
            array.copyInto(result, endIndex = index)
            // Shifts the tail right by two, leaving slots index and index + 1 free for the new
            // pair.
            array.copyInto(result, destinationOffset = index + 2, startIndex = index, endIndex = array.size)
            result[index] = key
            result[index + 1] = value
            return result
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Reverse of insertEntryAtIndex: drops the two adjacent slots at index and index + 1.
            // index + 2 must not be greater than array.size, so an index on the last single
            // element makes copyInto throw. [k0, v0, k1, v1] with index 0 gives [k1, v1].
            val result = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(result, endIndex = index)
            // Moves everything after the removed pair left by two, closing the gap.
            array.copyInto(result, destinationOffset = index, startIndex = index + 2, endIndex = array.size)
            return result
        }

        @JvmStatic
        fun removeAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Single-slot version of removeEntryAtIndex: [a, b, c] with index 1 gives [a, c]. An
            // empty input fails when the array of size -1 is created.
            val result = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(result, endIndex = index)
            array.copyInto(result, destinationOffset = index, startIndex = index + 1, endIndex = array.size)
            return result
        }

        /** Five-bit index of [hash] at the given [shift]. */
        @JvmStatic
        fun indexSegment(hash: Int, shift: Int): Int = (hash shr shift) and 0x1f

        /** Alternates the characters of [first] and [second]; [first] may be one character longer. */
        @JvmStatic
        fun interleave(first: String, second: String): String {
            // Only lengths that are equal, or where first is exactly one longer, pass; "ab" with
            // "abc" and "abcd" with "a" both throw.
            val difference = first.length - second.length
            // Checking before building means that no partial result is produced for bad input.
            if (difference < 0 || difference > 1) {
                throw IllegalArgumentException("Invalid input received")
            }
            val builder = StringBuilder(first.length + second.length)
            // Driven by first, since it is never the shorter string: "abc" with "de" gives
            // "adbec".
            for (index in first.indices) {
                builder.append(first[index])
                // Skipped only on the last step when first is one longer, which adds that extra
                // character alone at the end.
                if (second.length > index) {
                    builder.append(second[index])
                }
            }
            return builder.toString()
        }

        /**
         * Returns a value from first to last, both included. Random.nextInt(from, until) excludes
         * until, so the code has to deal with last = Int.MAX_VALUE, where last + 1 would overflow.
         */
        @JvmStatic
        fun Random.nextIntIn(range: IntRange): Int {
            // An empty range such as 5..4 has no value to return, so it throws instead of passing
            // bad bounds to nextInt.
            if (range.isEmpty()) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            val first = range.first
            val last = range.last
            // Common case: 1..6 calls nextInt(1, 7), which gives 1 to 6.
            return if (last < Int.MAX_VALUE) {
                this.nextInt(first, last + 1)
            } else if (first > Int.MIN_VALUE) {
                // When last is Int.MAX_VALUE, the window is shifted down by one and then back up:
                // 5..Int.MAX_VALUE calls nextInt(4, Int.MAX_VALUE), which gives 4 to MAX - 1, and
                // adding 1 gives 5 to MAX.
                this.nextInt(first - 1, last) + 1
            } else {
                // Reached only for Int.MIN_VALUE..Int.MAX_VALUE, where no shift fits; plain
                // nextInt already covers every Int.
                this.nextInt()
            }
        }

        /**
         * The comparison is exact and case-sensitive, so only upper-case GET and HEAD return
         * false; "get", "POST" and any other string return true.
         */
        @JvmStatic
        fun allowsRequestBody(method: String): Boolean = method != "GET" && method != "HEAD"

        /** Scrambles the bits of [hashCode] so that close values spread apart. */
        @JvmStatic
        fun smear(hashCode: Int): Int =
            (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()

        /** Moves [target] so that it stays consistent after the text in [deleted] is removed. */
        @JvmStatic
        fun adjustRangeAfterDelete(target: TextRange, deleted: TextRange): TextRange {
            // target.min and target.max are used instead of start and end, so a reversed selection
            // is handled the same way and comes back in normal order.
            var start = target.min
            var end = target.max
            // True only when the two ranges share at least one character; ranges that just touch,
            // such as [2,5] and [5,8], skip this block.
            if (deleted.min < target.max && target.min < deleted.max) {
                // The deletion covers the whole target, so it collapses to the point where the
                // deletion began: target [4,6] with deletion [3,8] gives [3,3].
                if (deleted.min <= target.min && target.max <= deleted.max) {
                    start = deleted.min
                    end = start
                } else if (target.min <= deleted.min && deleted.max <= target.max) {
                    // The deletion lies inside the target, so only the end moves back: target
                    // [2,10] with deletion [4,7] gives [2,7].
                    end -= deleted.length
                } else if (start >= deleted.max || deleted.min > start) {
                    // The deletion starts inside the target and runs past its end, so the target
                    // is cut at the deletion start: target [2,8] with deletion [5,12] gives [2,5].
                    end = deleted.min
                } else {
                    // The deletion covers the start of the target, so the kept tail moves left:
                    // target [5,10] with deletion [3,7] gives [3,6].
                    start = deleted.min
                    end -= deleted.length
                }
            } else if (end > deleted.min) {
                // No overlap, and the target lies after the deletion, so both ends move back by
                // its length: target [10,12] with deletion [3,5] gives [8,10]. A cursor at [5,5]
                // after deletion [3,5] also lands here and becomes [3,3]. A target wholly before
                // the deletion is left as it is.
                start -= deleted.length
                end -= deleted.length
            }
            // TextRange stores the values as given; start is never greater than end here, so the
            // result is in normal order.
            return TextRange(start, end)
        }
    }
}
