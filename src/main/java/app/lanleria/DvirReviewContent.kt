package app.lanleria

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues as l0_2
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState as e0
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import app.caltevik.DefectsViewModel
import app.compose.common.AppTextField
import app.sidesheet.UiUtils
import app.state.runtime.*
import app.theme.LocalAppColors
import app.theme.LocalAppTypography
import buttons.AppButton
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.displayTime
import com.caltafen.domain.model.DefectsData

/**
 * This class is the body content for the review screen, taking padding, the composer and change
 * flags. `compact` chooses between one column and paired rows and also selects the smaller
 * spacing, text and label sizes.
 */
class DvirReviewContent(
    @JvmField val compact: Boolean,
    @JvmField val viewModel: DefectsViewModel,
    @JvmField val modifier: MutableInteractionSource,
    @JvmField val defectsState: e0,
    @JvmField val defectsHandler: MutableState<Boolean>,
    @JvmField val onNextClick: CreateDvirScreen
) : Function3<l0_2, Composer, Int, Unit> {

    /**
     * The content is emitted in a fixed order: the form column (vehicle, trailer, both defects
     * fields, note), then the card with its time and location rows, then the Next button.
     */
    override fun invoke(contentPadding: l0_2, composer: Composer, changed: Int) {
        // Change flags for contentPadding are worked out only when the caller left bits 0xe clear;
        // `composer.f` then adds 4 or 2. With changed = 16 and `f` returning false, dirty = 18,
        // and 18 and 0x5b = 18, so the skip test can pass. With `f` returning true, dirty = 20 and
        // 20 and 0x5b = 16, so the body always runs.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(contentPadding)) 4 else 2) else changed
        // Nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.D()) {
            composer.U()
        } else {
            val base: Modifier = Modifier
            val screenModifier = base.padding(contentPadding).background(composer.j(LocalAppColors).background)
            val verticalArrangement = Arrangement.Top
            val startAlignment = Alignment.Start
            val screenPolicy = LayoutNodes.column(verticalArrangement, startAlignment, composer, 0)
            // The hash is taken before the column's children are emitted. It is compared again at
            // 50 against what the composer returns.
            val screenHash = composer.T.hashCode()
            val screenLocals = composer.y()
            val screenMaterialized = composer.materialize(screenModifier)
            val screenFactory = LayoutNodes.startLayoutNode(composer)
            if (composer.C()) {
                composer.k(screenFactory)
            } else {
                composer.o0()
            }
            val screenSetter = LayoutNodes.setPolicyAndLocals(composer, screenPolicy, screenLocals)
            if (composer.C() || composer.O() != screenHash) {
                LayoutNodes.setKeyHash(screenHash, composer, screenSetter)
            }
            LayoutNodes.setModifier(screenMaterialized, composer)

            // Scrollable form column
            val scrollModifier = LayoutNodes.weight(base.verticalScroll(composer.value { rememberScrollState() }))
            // The padding values are 12f in compact mode and 16f otherwise; the second value is
            // always 0f.
            val formModifier = scrollModifier.padding(
                (if (compact) 12f else 16f).dp,
                0.dp,
                (if (compact) 12f else 16f).dp,
                (if (compact) 12f else 16f).dp
            )
            val formPolicy = LayoutNodes.column(verticalArrangement, startAlignment, composer, 0)
            val formHash = composer.T.hashCode()
            val formLocals = composer.y()
            val formMaterialized = composer.materialize(formModifier)
            val formFactory = LayoutNodes.factory()
            composer.e0()
            if (composer.C()) {
                composer.k(formFactory)
            } else {
                composer.o0()
            }
            val formSetter = LayoutNodes.setPolicyAndLocals(composer, formPolicy, formLocals)
            if (composer.C() || composer.O() != formHash) {
                LayoutNodes.setKeyHash(formHash, composer, formSetter)
            }
            LayoutNodes.setModifier(formMaterialized, composer)
            val empty = Composer.Empty
            if (compact) {
                // Each branch opens with its own key, 964677438 here and 973670352 at 169. Each
                // branch ends with its own `s()` call, at 167 and 303.
                composer.a0(964677438)
                val vehicleNumber = viewModel.preferences.loadVehicleNumber()
                composer.a0(1139499761)
                // The change handler is created from `i1.z_2` only when the value read back is
                // identical to `empty`. Otherwise the stored instance is cast and reused. Each
                // field in each branch uses its own code: 13, 18 and 14 in compact, 15, 16 and 17
                // in wide.
                var vehicleChange = composer.O()
                if (vehicleChange === empty) {
                    // This handler is built from the code 13 alone and gets no viewModel. The
                    // vehicle text itself comes from preferences at 84 on every pass.
                    vehicleChange = { _: String -> }
                    composer.l0(vehicleChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onVehicleChange = vehicleChange as (String) -> Unit
                // This `s()` pairs with the `a0` key call before the handler lookup. The same
                // bracket appears around every cached handler, and the pairs must stay matched.
                composer.s()
                composer.call { AppTextField(vehicleNumber, "Vehicle", "Vehicle", onVehicleChange, enabled = false) }
                // A null trailer value fails this cast. Only the trailer field receives
                // REGEX_ALPHANUMBERIC; the vehicle, defects and note fields pass null in that
                // position.
                val trailer = viewModel.trailer.value as String
                val alphanumeric = REGEX_ALPHANUMBERIC
                // The trailer field's handler takes selector 3 here and 1 in the wide layout at
                // 213. The note uses 0 here and 2 at 295.
                composer.call { AppTextField(trailer, "Trailer", "Trailer", DvirTextInputHandler(viewModel, 3), regex = alphanumeric) }
                // Checked truck defects joined into one line
                val truckDefectsText = (viewModel.unitDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                // Tapping the truck defects row builds DefectsRowClickHandler with 3 here. The
                // wide layout uses 1 for the same row, and the trailer row uses 0 here and 2
                // there.
                val truckDefectsModifier = base.clickable(
                    modifier, null, onClick = DefectsDialogAction(defectsState, viewModel, defectsHandler, 3)
                )
                composer.a0(1139630383)
                var truckDefectsChange = composer.O()
                if (truckDefectsChange === empty) {
                    truckDefectsChange = { _: String -> }
                    composer.l0(truckDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTruckDefectsChange = truckDefectsChange as (String) -> Unit
                composer.s()
                composer.call { AppTextField(
                    truckDefectsText, "Truck defects", "Truck defects", onTruckDefectsChange, truckDefectsModifier,
                    trailingIcon = { TruckDefectsPlusSecond(defectsState, viewModel, defectsHandler).invoke(currentComposer, 0) },
                    enabled = false
                ) }
                // Checked trailer defects joined into one line
                val trailerDefectsText = (viewModel.trailerDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                val trailerDefectsModifier = base.clickable(
                    modifier, null, onClick = DefectsDialogAction(defectsState, viewModel, defectsHandler, 0)
                )
                composer.a0(1139746351)
                var trailerDefectsChange = composer.O()
                if (trailerDefectsChange === empty) {
                    trailerDefectsChange = { _: String -> }
                    composer.l0(trailerDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTrailerDefectsChange = trailerDefectsChange as (String) -> Unit
                composer.s()
                composer.call { AppTextField(
                    trailerDefectsText, "Trailer defects", "Trailer defects", onTrailerDefectsChange,
                    trailerDefectsModifier,
                    trailingIcon = { TrailerDefectsPlusFirst(defectsState, viewModel, defectsHandler).invoke(currentComposer, 0) },
                    enabled = false
                ) }
                // A null note value fails this cast. The note field differs from the others by a
                // true value near the end of its arguments and by the 1f width from 157.
                val driverNote = viewModel.driverNote.value as String
                val noteModifier = base.fillMaxWidth(1f)
                composer.call { AppTextField(driverNote, "Note", "Note", DvirTextInputHandler(viewModel, 0), noteModifier) }
                composer.call { Divider(base.padding(vertical = 24.dp), LocalAppColors.current.divider) }
                composer.s()
            } else {
                composer.a0(973670352)
                val horizontalArrangement = Arrangement.Start
                val topAlignment = Alignment.Top
                // Vehicle and trailer side by side
                val vehicleRowPolicy = LayoutNodes.row(horizontalArrangement, topAlignment, composer, 0)
                val vehicleRowHash = composer.T.hashCode()
                val vehicleRowLocals = composer.y()
                val vehicleRowMaterialized = composer.materialize(base)
                val vehicleRowFactory = LayoutNodes.factory()
                composer.e0()
                if (composer.C()) {
                    composer.k(vehicleRowFactory)
                } else {
                    composer.o0()
                }
                val vehicleRowSetter = LayoutNodes.setPolicyAndLocals(composer, vehicleRowPolicy, vehicleRowLocals)
                if (composer.C() || composer.O() != vehicleRowHash) {
                    LayoutNodes.setKeyHash(vehicleRowHash, composer, vehicleRowSetter)
                }
                LayoutNodes.setModifier(vehicleRowMaterialized, composer)
                val vehicleNumber = viewModel.preferences.loadVehicleNumber()
                // Vehicle and trailer share the row. The vehicle gets the 0.5f value and the
                // trailer the 1f value at 210. The 8f `gap` is passed to both modifiers.
                val halfWidth = base.fillMaxWidth(0.5f)
                val gap = 8f
                val vehicleModifier = halfWidth.padding(end = gap.dp)
                composer.a0(1137018128)
                var vehicleChange = composer.O()
                if (vehicleChange === empty) {
                    vehicleChange = { _: String -> }
                    composer.l0(vehicleChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onVehicleChange = vehicleChange as (String) -> Unit
                composer.s()
                composer.call { AppTextField(vehicleNumber, "Vehicle", "Vehicle", onVehicleChange, vehicleModifier, enabled = false) }
                val trailer = viewModel.trailer.value as String
                val alphanumeric = REGEX_ALPHANUMBERIC
                val trailerModifier = base.fillMaxWidth(1f).padding(start = gap.dp)
                composer.call { AppTextField(trailer, "Trailer", "Trailer", DvirTextInputHandler(viewModel, 1), trailerModifier, regex = alphanumeric) }
                composer.r()
                // Truck and trailer defects side by side
                val defectsRowPolicy = LayoutNodes.row(horizontalArrangement, topAlignment, composer, 0)
                val defectsRowHash = composer.T.hashCode()
                val defectsRowLocals = composer.y()
                val defectsRowMaterialized = composer.materialize(base)
                val defectsRowFactory = LayoutNodes.factory()
                composer.e0()
                if (composer.C()) {
                    composer.k(defectsRowFactory)
                } else {
                    composer.o0()
                }
                val defectsRowSetter = LayoutNodes.setPolicyAndLocals(composer, defectsRowPolicy, defectsRowLocals)
                if (composer.C() || composer.O() != defectsRowHash) {
                    LayoutNodes.setKeyHash(defectsRowHash, composer, defectsRowSetter)
                }
                LayoutNodes.setModifier(defectsRowMaterialized, composer)
                // Only entries whose `checked` is exactly true are kept, so null and false both
                // drop out. The names are joined with a bare comma. For [A checked, B unchecked, C
                // null] the text is "A". An empty or fully unchecked list gives "". A null list
                // value fails the Iterable cast, and an element that is not DefectsData fails its
                // cast.
                val truckDefectsText = (viewModel.unitDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                // The wide defects row repeats the vehicle row's sizing, 0.5f then 1f with `gap`.
                val truckDefectsModifier = base.fillMaxWidth(0.5f).padding(end = gap.dp).clickable(
                    modifier, null, onClick = DefectsDialogAction(defectsState, viewModel, defectsHandler, 1)
                )
                composer.a0(1137173202)
                var truckDefectsChange = composer.O()
                if (truckDefectsChange === empty) {
                    truckDefectsChange = { _: String -> }
                    composer.l0(truckDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTruckDefectsChange = truckDefectsChange as (String) -> Unit
                composer.s()
                composer.call { AppTextField(
                    truckDefectsText, "Truck defects", "Truck defects", onTruckDefectsChange, truckDefectsModifier,
                    trailingIcon = { TruckDefectsPlusFirst(defectsState, viewModel, defectsHandler).invoke(currentComposer, 0) },
                    enabled = false
                ) }
                // Same filter and join as the truck text, applied to trailerDefects. The compact
                // branch builds the same string independently, so a change to the format has to be
                // made in both branches.
                val trailerDefectsText = (viewModel.trailerDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                val trailerDefectsModifier = base.fillMaxWidth(1f).padding(start = gap.dp).clickable(
                    modifier, null, onClick = DefectsDialogAction(defectsState, viewModel, defectsHandler, 2)
                )
                composer.a0(1137306162)
                var trailerDefectsChange = composer.O()
                if (trailerDefectsChange === empty) {
                    trailerDefectsChange = { _: String -> }
                    composer.l0(trailerDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTrailerDefectsChange = trailerDefectsChange as (String) -> Unit
                composer.s()
                composer.call { AppTextField(
                    trailerDefectsText, "Trailer defects", "Trailer defects", onTrailerDefectsChange,
                    trailerDefectsModifier,
                    trailingIcon = { TrailerDefectsPlusSecond(defectsState, viewModel, defectsHandler).invoke(currentComposer, 0) },
                    enabled = false
                ) }
                composer.r()
                val driverNote = viewModel.driverNote.value as String
                val noteModifier = base.fillMaxWidth(1f)
                composer.call { AppTextField(driverNote, "Note", "Note", DvirTextInputHandler(viewModel, 2), noteModifier) }
                composer.call { Divider(base.padding(vertical = 24.dp), LocalAppColors.current.divider) }
                composer.s()
            }

            // Card with time and location
            val cardBase = UiUtils.bottomShadow(0f, 6, 127, 0L, composer, base).fillMaxWidth()
            // Three sides take 0.5f and the last takes 1.5f.
            val border = 0.5f
            val cardModifier = cardBase.padding(border.dp, border.dp, border.dp, 1.5f.dp)
                .clip(RoundedCornerShape(UiUtils.scaledSize(12, composer)))
                .background(composer.j(LocalAppColors).cardBackground)
            val spacing = 8f
            val cardPadded = cardModifier.padding(16.dp, spacing.dp)
            val cardPolicy = LayoutNodes.column(Arrangement.Top, startAlignment, composer, 0)
            val cardHash = composer.T.hashCode()
            val cardLocals = composer.y()
            val cardMaterialized = composer.materialize(cardPadded)
            val cardFactory = LayoutNodes.startLayoutNode(composer)
            if (composer.C()) {
                composer.k(cardFactory)
            } else {
                composer.o0()
            }
            val cardSetter = LayoutNodes.setPolicyAndLocals(composer, cardPolicy, cardLocals)
            if (composer.C() || composer.O() != cardHash) {
                LayoutNodes.setKeyHash(cardHash, composer, cardSetter)
            }
            LayoutNodes.setModifier(cardMaterialized, composer)
            val centerVertically = Alignment.CenterVertically
            // The row value is 12f in compact mode and 14f otherwise. The location row repeats
            // this at 405.
            val timeRowModifier = base.padding(vertical = (if (compact) 12f else 14f).dp)
            val rowArrangement = Arrangement.Start
            val timeRowPolicy = LayoutNodes.row(rowArrangement, centerVertically, composer, 48)
            val timeRowHash = composer.T.hashCode()
            val timeRowLocals = composer.y()
            val timeRowMaterialized = composer.materialize(timeRowModifier)
            val timeRowFactory = LayoutNodes.factory()
            composer.e0()
            if (composer.C()) {
                composer.k(timeRowFactory)
            } else {
                composer.o0()
            }
            val timeRowSetter = LayoutNodes.setPolicyAndLocals(composer, timeRowPolicy, timeRowLocals)
            if (composer.C() || composer.O() != timeRowHash) {
                LayoutNodes.setKeyHash(timeRowHash, composer, timeRowSetter)
            }
            LayoutNodes.setModifier(timeRowMaterialized, composer)
            composer.call { Image(
                painterResource(2131230925), "Calendar",
                base.size(UiUtils.scaledSize(24, composer).toFloat().dp)
            ) }
            val timeLabelBase = composer.j(LocalAppTypography).title1Semi
            val timeLabelColor = composer.j(LocalAppColors).secondaryText
            val timeLabelSize: Int
            if (compact) {
                // Both arms open a keyed call, and a single `s()` at 368 follows the `if`. Each
                // arm must therefore open exactly one.
                composer.a0(481077400)
                timeLabelSize = UiUtils.scaledSize(14, composer)
            } else {
                composer.a0(481078456)
                timeLabelSize = UiUtils.scaledSize(16, composer)
            }
            // The label size is 14 in compact mode and 16 otherwise, converted by `K` after `F`.
            // The location label at 429–437 follows the same rule.
            val timeLabelFontSize = UiUtils.scaledSp(timeLabelSize, composer)
            composer.s()
            val timeLabelStyle = timeLabelBase.copy(timeLabelColor, timeLabelFontSize, textAlign = TextAlign.Start)
            // The label width is 100f in compact mode and 160f otherwise, and the location label
            // at 443 uses the same values. Changing one without the other misaligns the two value
            // columns.
            composer.call { Text(
                "Time",
                base.padding(start = spacing.dp).width(
                    (if (compact) 100f else 160f).dp
                ),
                style = timeLabelStyle
            ) }
            // The time is read from preferences while this body runs; nothing else here re-reads
            // it.
            val timeText = viewModel.preferences.datetime().displayTime()
            val timeValueBase = composer.j(LocalAppTypography).title1Semi
            val timeValueColor = composer.j(LocalAppColors).text
            val timeValueFontSize: TextUnit
            if (compact) {
                // Unlike the label at 361–368, each arm here closes itself with its own `s()`.
                composer.a0(481097784)
                timeValueFontSize = UiUtils.scaledSp(UiUtils.scaledSize(14, composer), composer)
                composer.s()
            } else {
                composer.a0(481098840)
                timeValueFontSize = UiUtils.scaledSp(UiUtils.scaledSize(16, composer), composer)
                composer.s()
            }
            // This starts at 14 and is raised to 16 only in the wide arm at 460. It feeds the
            // address font size at 462 alone; the time value sizes at 386–393 are computed
            // separately.
            var valueSize = 14
            composer.call { Text(timeText, style = timeValueBase.copy(timeValueColor, timeValueFontSize)) }
            composer.r()
            val locationRowModifier = base.padding(vertical = (if (compact) 12f else 14f).dp)
            val locationRowPolicy = LayoutNodes.row(rowArrangement, centerVertically, composer, 48)
            val locationRowHash = composer.T.hashCode()
            val locationRowLocals = composer.y()
            val locationRowMaterialized = composer.materialize(locationRowModifier)
            val locationRowFactory = LayoutNodes.factory()
            composer.e0()
            if (composer.C()) {
                composer.k(locationRowFactory)
            } else {
                composer.o0()
            }
            val locationRowSetter = LayoutNodes.setPolicyAndLocals(composer, locationRowPolicy, locationRowLocals)
            if (composer.C() || composer.O() != locationRowHash) {
                LayoutNodes.setKeyHash(locationRowHash, composer, locationRowSetter)
            }
            LayoutNodes.setModifier(locationRowMaterialized, composer)
            composer.call { Image(
                painterResource(2131230950), "Calendar",
                base.size(UiUtils.scaledSize(24, composer).toFloat().dp)
            ) }
            val locationLabelBase = composer.j(LocalAppTypography).title1Semi
            val locationLabelColor = composer.j(LocalAppColors).secondaryText
            val locationLabelFontSize: TextUnit
            if (compact) {
                composer.a0(481130776)
                locationLabelFontSize = UiUtils.scaledSp(UiUtils.scaledSize(14, composer), composer)
                composer.s()
            } else {
                composer.a0(481131832)
                locationLabelFontSize = UiUtils.scaledSp(UiUtils.scaledSize(16, composer), composer)
                composer.s()
            }
            val locationLabelStyle = locationLabelBase.copy(locationLabelColor, locationLabelFontSize, textAlign = TextAlign.Start)
            composer.call { Text(
                "Location",
                base.padding(start = spacing.dp).width(
                    (if (compact) 100f else 160f).dp
                ),
                style = locationLabelStyle
            ) }
            // The address is read straight from TrackingPref rather than from the view model.
            val address = TrackingPref.address
            val addressAlign = TextAlign.Start
            val addressBase = composer.j(LocalAppTypography).title1Semi
            val addressColor = composer.j(LocalAppColors).text
            if (compact) {
                composer.a0(481152248)
            } else {
                composer.a0(481153304)
                // In compact mode valueSize keeps 14, so the address text is 14 there and 16 here.
                // This matches the time value sizes.
                valueSize = 16
            }
            val addressFontSize = UiUtils.scaledSp(UiUtils.scaledSize(valueSize, composer), composer)
            composer.s()
            composer.call { Text(address, textAlign = addressAlign, style = addressBase.copy(addressColor, addressFontSize)) }
            composer.r()
            composer.r()
            composer.r()
            // The Next button is emitted after the card. It receives DvirReviewCallback with 1 and
            // a `k0.s0_2` value that carries onNextClick.
            composer.call { AppButton(text = "Next", onClick = DvirNavigationAction(viewModel, 1, onNextClick)) }
            composer.r()
        }
    }
}
