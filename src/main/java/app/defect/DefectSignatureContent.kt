/*
 * Renders the body of a defect-signature screen: a status card whose checkboxes depend on the
 * defect status label, then driver and mechanic signature pads, and a blocking progress dialog
 * while the model submits. The two MutableState flags are only read here. Every user change goes
 * back out through the callback lambdas, so the caller must write those states for the checkboxes
 * and the mechanic pad to react. The signature pads are classic Android Views built by
 * caller-supplied factories and embedded with AndroidView. Clearing a pad is also left to the
 * caller. Large screens stack the pads vertically, and other screens place them side by side.
 */
package app.defect

import android.content.Context
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.modifier.contentFrame
import app.ui.sizing.cardShadow
import app.ui.sizing.scaledSize
import app.ui.sizing.textSize
import controls.appCheckboxColors
import app.ui.style.bodyTextStyle
import app.theme.LocalAppColors

/**
 * Defect status checkboxes, driver and mechanic signature pads and the progress dialog,
 * laid out inside [immersivePadding].
 */
@Composable
fun DefectSignatureContent(
    immersivePadding: PaddingValues,
    isLargeScreen: Boolean,
    model: DvirScreenModel,
    defectStatusLabel: String,
    isFixRequestLocked: Boolean,
    needsFixChecked: MutableState<Boolean>,
    defectsFixed: MutableState<Boolean>,
    onNeedsFixClick: () -> Unit,
    onNeedsFixCheckedChange: (Boolean) -> Unit,
    onFixedDefectsClick: () -> Unit,
    onFixedDefectsChange: (Boolean) -> Unit,
    driverSignatureFactory: (Context) -> View,
    mechanicSignatureFactory: (Context) -> View,
    onClearDriverSignature: () -> Unit,
    onClearMechanicSignature: () -> Unit,
    driverClearIcon: @Composable () -> Unit,
    mechanicClearIcon: @Composable () -> Unit,
    progressDialogContent: @Composable () -> Unit,
) {
    // Outer padding in dp: 12 on large screens and 16 otherwise, so large screens get the tighter
    // margin.
    val pad = if (isLargeScreen) 12 else 16
    // The Box holds both the scrolling column and the dialog, so the dialog condition is
    // re-evaluated in the same composition as the content.
    Box(modifier = Modifier.padding(immersivePadding)) {
        // Padding comes before verticalScroll, so it stays fixed around the scroll viewport and is
        // not scrolled with the content.
        Column(
            modifier = Modifier
                .padding(pad.dp)
                .verticalScroll(rememberScrollState())
                .contentFrame(),
        ) {
            // Defect status card
            Column(
                modifier = Modifier
                    .cardShadow()
                    .fillMaxWidth()
                    .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                    .clip(RoundedCornerShape(scaledSize(12)))
                    .background(LocalAppColors.current.cardBackground),
            ) {
                // Exact string comparison. A label that matches neither this nor the next branch
                // leaves the card with no rows, showing only its background.
                if (defectStatusLabel == "No defects") {
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // This is a read-only indicator. The box is always checked, and its no-op
                        // handler means a tap leaves it checked.
                        Checkbox(checked = true, onCheckedChange = {}, colors = appCheckboxColors())
                        // Row text is 14 scaled units on large screens and 16 otherwise, the
                        // reverse of what the sizes might suggest, and matches the other two rows.
                        Text(
                            text = "No defects",
                            style = bodyTextStyle().copy(
                                color = LocalAppColors.current.textColor,
                                fontSize = textSize(if (isLargeScreen) scaledSize(14) else scaledSize(16)),
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                }
                // Both "Working on it" and "Fixed" show the fix-related rows. Any other label
                // shows none of them.
                if (defectStatusLabel in listOf("Working on it", "Fixed")) {
                    // When the fix request is locked, this row is removed entirely rather than
                    // shown disabled.
                    if (!isFixRequestLocked) {
                        // A tap anywhere on the row calls onNeedsFixClick, but a tap on the
                        // checkbox itself calls onNeedsFixCheckedChange with the new value. The
                        // caller must keep both paths consistent.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { onNeedsFixClick() }
                                .semantics { },
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // Checked state mirrors needsFixChecked.value. Nothing here writes it,
                            // so it changes only if a callback updates it.
                            Checkbox(
                                checked = needsFixChecked.value,
                                onCheckedChange = onNeedsFixCheckedChange,
                                colors = appCheckboxColors(),
                            )
                            Text(
                                text = "Selected defects need to be fixed",
                                style = bodyTextStyle().copy(
                                    color = LocalAppColors.current.textColor,
                                    fontSize = textSize(if (isLargeScreen) scaledSize(14) else scaledSize(16)),
                                    textAlign = TextAlign.Start,
                                ),
                            )
                        }
                    }
                    // The "fixed" row is shown for both labels whether or not the fix request is
                    // locked.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { onFixedDefectsClick() }
                            .semantics { },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The same defectsFixed flag also decides below whether the mechanic
                        // signature pad exists at all.
                        Checkbox(
                            checked = defectsFixed.value,
                            onCheckedChange = onFixedDefectsChange,
                            colors = appCheckboxColors(),
                        )
                        Text(
                            text = "Selected defects fixed",
                            style = bodyTextStyle().copy(
                                color = LocalAppColors.current.textColor,
                                fontSize = textSize(if (isLargeScreen) scaledSize(14) else scaledSize(16)),
                                textAlign = TextAlign.Start,
                            ),
                        )
                    }
                }
            }
            // Spacer with only top padding gives a 16dp vertical gap between the card and the
            // signatures.
            Spacer(modifier = Modifier.padding(top = 16.dp))
            // Large screens stack the pads at 300dp tall. Otherwise the pads share one Row at
            // 320dp tall.
            if (isLargeScreen) {
                // Signatures stacked one below the other
                Text(
                    text = "Driver signature",
                    modifier = Modifier.padding(bottom = 8.dp),
                    style = bodyTextStyle().copy(
                        color = LocalAppColors.current.textColor,
                        fontSize = textSize(scaledSize(14)),
                        textAlign = TextAlign.Start,
                    ),
                )
                // Clip is applied before background, so the white fill follows the 12-unit rounded
                // corners.
                Box(
                    modifier = Modifier
                        .cardShadow()
                        .fillMaxWidth()
                        .height(300.dp)
                        .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                        .clip(RoundedCornerShape(scaledSize(12)))
                        .background(Color(0xFFFFFFFF)),
                ) {
                    // The factory runs when this AndroidView first enters composition, and the
                    // empty update block leaves the view alone on recomposition. Drawn strokes
                    // live only in the view. Leaving this branch, for example when isLargeScreen
                    // changes, discards it and calls the factory again.
                    AndroidView(
                        factory = driverSignatureFactory,
                        modifier = Modifier.fillMaxSize().semantics { },
                        update = {},
                    )
                    // Declared after the AndroidView in the Box, so the clear button is drawn on
                    // top of the pad in its top-right corner.
                    IconButton(
                        onClick = onClearDriverSignature,
                        modifier = Modifier.semantics { }.align(Alignment.TopEnd),
                    ) {
                        driverClearIcon()
                    }
                }
                // The mechanic pad exists only while defectsFixed is true. Unchecking it removes
                // the view and its strokes, and checking it again builds a fresh view through
                // mechanicSignatureFactory.
                if (defectsFixed.value) {
                    Column {
                        Text(
                            text = "Mechanic signature",
                            modifier = Modifier.padding(top = 16.dp, bottom = 8.dp),
                            style = bodyTextStyle().copy(
                                color = LocalAppColors.current.textColor,
                                fontSize = textSize(scaledSize(14)),
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // This matches the driver pad box, at 300dp tall with rounded corners and
                        // a white fill.
                        Box(
                            modifier = Modifier
                                .cardShadow()
                                .fillMaxWidth()
                                .height(300.dp)
                                .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                                .clip(RoundedCornerShape(scaledSize(12)))
                                .background(Color(0xFFFFFFFF)),
                        ) {
                            AndroidView(
                                factory = mechanicSignatureFactory,
                                modifier = Modifier.fillMaxSize().semantics { },
                                update = {},
                            )
                            IconButton(
                                onClick = onClearMechanicSignature,
                                modifier = Modifier.semantics { }.align(Alignment.TopEnd),
                            ) {
                                mechanicClearIcon()
                            }
                        }
                    }
                }
            } else {
                // Signatures side by side
                Row {
                    // With the mechanic pad present, the driver column takes half the row. On an
                    // 800dp row that gives 400dp, and the mechanic column fills the remaining
                    // 400dp. Without it, the driver column takes the full width.
                    Column(modifier = Modifier.fillMaxWidth(if (defectsFixed.value) 0.5f else 1.0f)) {
                        Text(
                            text = "Driver signature",
                            modifier = Modifier.padding(bottom = 8.dp),
                            style = bodyTextStyle().copy(
                                color = LocalAppColors.current.textColor,
                                fontSize = textSize(scaledSize(14)),
                                textAlign = TextAlign.Start,
                            ),
                        )
                        // The 8dp end padding appears only beside the mechanic column. Together
                        // with the mechanic box's 8dp start padding, it leaves a 16dp gap between
                        // the pads.
                        Box(
                            modifier = Modifier
                                .padding(end = if (defectsFixed.value) 8.dp else 0.dp)
                                .cardShadow()
                                .fillMaxWidth()
                                .height(320.dp)
                                .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                                .clip(RoundedCornerShape(scaledSize(12)))
                                .background(Color(0xFFFFFFFF)),
                        ) {
                            // The driver pad is created here separately from the large-screen
                            // branch, so the two layouts never share a view instance.
                            AndroidView(
                                factory = driverSignatureFactory,
                                modifier = Modifier.fillMaxSize().semantics { },
                                update = {},
                            )
                            IconButton(
                                onClick = onClearDriverSignature,
                                modifier = Modifier.semantics { }.align(Alignment.TopEnd),
                            ) {
                                driverClearIcon()
                            }
                        }
                    }
                    // The mechanic column exists only while defectsFixed is true, matching the
                    // width fraction chosen above.
                    if (defectsFixed.value) {
                        // fillMaxWidth inside the Row takes whatever width remains after the
                        // driver column's half.
                        Column(modifier = Modifier.fillMaxWidth()) {
                            Text(
                                text = "Mechanic signature",
                                modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                                style = bodyTextStyle().copy(
                                    color = LocalAppColors.current.textColor,
                                    fontSize = textSize(scaledSize(14)),
                                    textAlign = TextAlign.Start,
                                ),
                            )
                            Box(
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .cardShadow()
                                    .fillMaxWidth()
                                    .height(320.dp)
                                    .padding(start = 0.5.dp, top = 0.5.dp, end = 0.5.dp, bottom = 1.5.dp)
                                    .clip(RoundedCornerShape(scaledSize(12)))
                                    .background(Color(0xFFFFFFFF)),
                            ) {
                                // As with the driver pad, the empty update means the view keeps
                                // its own state across recompositions until this node leaves
                                // composition.
                                AndroidView(
                                    factory = mechanicSignatureFactory,
                                    modifier = Modifier.fillMaxSize().semantics { },
                                    update = {},
                                )
                                IconButton(
                                    onClick = onClearMechanicSignature,
                                    modifier = Modifier.semantics { }.align(Alignment.TopEnd),
                                ) {
                                    mechanicClearIcon()
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reads the model's observable isSubmitting, so the dialog appears and disappears as the
        // flag flips.
        if (model.isSubmitting.value) {
            // The no-op dismiss handler ignores back presses and outside taps. The dialog closes
            // only when isSubmitting becomes false. Turning off the platform default width lets
            // the supplied content size itself.
            Dialog(
                onDismissRequest = {},
                properties = DialogProperties(usePlatformDefaultWidth = false),
            ) {
                // The caller supplies the dialog's content, such as a progress indicator, and it
                // is shown only while submission is in progress.
                progressDialogContent()
            }
        }
    }
}
