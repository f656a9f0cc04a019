/*
 * Builds a form screen body as a lambda object that Compose calls with content padding, a Composer
 * and a change mask. An outer column holds a weighted form column followed by a Next button. The
 * form shows vehicle, trailer, truck-defect, trailer-defect and note fields, then a card with the
 * current time and address. The compact flag chooses between one stacked column and a wider layout
 * that pairs vehicle with trailer and truck defects with trailer defects in rows. Values are read
 * from the view model, its preferences and TrackingPref on each pass, and edits and clicks go back
 * through handler objects built around the same view model and defect state.
 */
package app.lanleria

import androidx.compose.foundation.layout.PaddingValues
import I.q0_2
import I.w_2
import I.z_2
import app.caltevik.DefectsViewModel
import app.belrovan.I1_2
import com.caltafen.core.constants.REGEX_ALPHANUMBERIC
import com.caltafen.core.prefs.TrackingPref
import com.caltafen.domain.extensions.datetime
import com.caltafen.domain.extensions.displayTime
import com.caltafen.domain.model.DefectsData
import app.codec.O_2
import androidx.compose.runtime.MutableState
import app.state.runtime.e0
import app.ui.support.H_2
import app.state.runtime.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource

/**
 * The fields are the inputs captured for one render. compact picks the layout branch, and
 * viewModel supplies every shown value except the address. modifier holds a
 * MutableInteractionSource that is handed to both defect-field click modifiers. defectsState and
 * defectsHandler go into every DefectsRowClickHandler and plus-content object, so all of them act
 * on the same pair. onNextClick is used only by the Next button.
 */
class DvirReviewContent(
    @JvmField val compact: Boolean,
    @JvmField val viewModel: DefectsViewModel,
    @JvmField val modifier: MutableInteractionSource,
    @JvmField val defectsState: e0,
    @JvmField val defectsHandler: MutableState<Boolean>,
    @JvmField val onNextClick: PrivoNixContent
) : Function3<PaddingValues, Composer, Int, Unit> {

    /**
     * contentPadding is used in only one place, to pad the outer column; changed is the caller's
     * mask and is merged into dirty before the skip test.
     */
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        // When the low bits picked by 0xe are clear, they are filled from
        // composer.f(contentPadding): 4 when it returns true, 2 when false. Otherwise changed is
        // kept as it is. Example: changed = 0 with f false gives dirty = 2, and 2 and 0x5b = 2,
        // which is not 18, so the body renders.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.f(contentPadding)) 4 else 2) else changed
        // Nothing changed and the composer allows skipping
        if ((dirty and 0x5b) == 18 && composer.D()) {
            // Skipping needs dirty and 0x5b to equal exactly 18 and composer.D() to be true. For
            // example, changed = 18 keeps its bits (18 and 0xe = 2) and yields 18; then only
            // composer.U() runs, and no field or handler is built.
            composer.U()
        } else {
            // Every child modifier below starts from this plain Modifier rather than from a
            // parent's modifier.
            val base = Modifier
            val screenModifier = X5.j_2.c(composer, androidx.compose.foundation.layout.a_2.k(base, contentPadding))
            val verticalArrangement = I.j_2.c
            val startAlignment = x0.c_2.y
            val screenPolicy = w_2.a(verticalArrangement, startAlignment, composer, 0)
            // Each layout block repeats this sequence in this order: a policy, a hash of
            // k0.b_2.q(composer), composer.y(), the modifier passed to x0.a_2.d, and a factory. It
            // then calls composer.k(factory) when composer.C() is true or composer.o0() otherwise,
            // and calls r3.b_2.m only when composer.C() is true or composer.O() differs from the
            // hash.
            val screenHash = k0.b_2.q(composer).hashCode()
            val screenLocals = composer.y()
            val screenMaterialized = x0.a_2.d(composer, screenModifier)
            val screenFactory = B2.a_2.k(X0.k_2.i, composer)
            if (composer.C()) {
                composer.k(screenFactory)
            } else {
                composer.o0()
            }
            val screenSetter = B2.a_2.i(composer, screenPolicy, composer, screenLocals)
            if (composer.C() || composer.O() != screenHash) {
                r3.b_2.m(screenHash, composer, screenHash, screenSetter)
            }
            k0.b_2.x(screenMaterialized, composer, X0.j_2.d())

            // Scrollable form column
            val scrollModifier = LayoutNodes.weight(H_2.X(base, H_2.Q(composer)))
            // The second value is 0; the other three are 12 in compact mode and 16 otherwise. The
            // trailing 2 is passed as it stands.
            val formModifier = androidx.compose.foundation.layout.a_2.p(
                scrollModifier,
                if (compact) 12f else 16f,
                0f,
                if (compact) 12f else 16f,
                if (compact) 12f else 16f,
                2
            )
            val formPolicy = w_2.a(verticalArrangement, startAlignment, composer, 0)
            val formHash = k0.b_2.q(composer).hashCode()
            val formLocals = composer.y()
            val formMaterialized = x0.a_2.d(composer, formModifier)
            val formFactory = X0.j_2.a()
            // Unlike the outer column, this block calls composer.e0() first and takes its factory
            // from X0.j_2.a() instead of B2.a_2.k. The row blocks below follow the same variant.
            composer.e0()
            if (composer.C()) {
                composer.k(formFactory)
            } else {
                composer.o0()
            }
            val formSetter = B2.a_2.i(composer, formPolicy, composer, formLocals)
            if (composer.C() || composer.O() != formHash) {
                r3.b_2.m(formHash, composer, formHash, formSetter)
            }
            k0.b_2.x(formMaterialized, composer, X0.j_2.d())
            // Each callback lookup below compares composer.O() with this object by identity, and
            // only that match leads to building a new handler.
            val empty = Composer.Empty
            // Compact branch: all fields are stacked in one column. Each composer.a0 call in it is
            // matched by a composer.s() call, and the a0 opened here ends at the branch's final
            // s(), so both branches leave the same balance.
            if (compact) {
                composer.a0(964677438)
                // The vehicle number is reread from preferences on every pass instead of being
                // held in view-model state.
                val vehicleNumber = viewModel.preferences.loadVehicleNumber()
                composer.a0(1139499761)
                // When composer.O() returns Composer.Empty, a handler from i1.z_2(13) is built and
                // passed to composer.l0. Any other returned object is used directly as the
                // callback. Each field's builder gets its own number, and across both layouts
                // these are 13 to 18.
                var vehicleChange = composer.O()
                if (vehicleChange === empty) {
                    vehicleChange = i1.z_2(13)
                    composer.l0(vehicleChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onVehicleChange = vehicleChange as (String) -> Unit
                composer.s()
                j9.d_2.g(
                    vehicleNumber, "Vehicle", "Vehicle", onVehicleChange, null, null, null, null, null, null, 0, null,
                    null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, true, false, null,
                    false, null, null, composer, 3504, 6, 14155776, 0, 1946156016, 3
                )
                // The trailer value must be a non-null String, or the cast throws. Edits go
                // through DvirTextInputHandler with 3, while the wide layout uses 1 for the same
                // field. REGEX_ALPHANUMBERIC goes in the slot where the other fields pass null.
                val trailer = viewModel.trailer.value as String
                val alphanumeric = REGEX_ALPHANUMBERIC
                j9.d_2.g(
                    trailer, "Trailer", "Trailer", DvirTextInputHandler(viewModel, 3), null, null, null, null, null,
                    null, null, alphanumeric, null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null,
                    false, false, false, null, false, null, null, composer, 432, 64, 0, 0, 2147481584, 3
                )
                // Checked truck defects joined into one line
                val truckDefectsText = (viewModel.truckDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                // Clicks on the truck-defects field run DefectsRowClickHandler with 3, together
                // with the shared interaction source and defect state. The trailer-defects field
                // below uses 0, and the wide layout uses 1 and 2.
                val truckDefectsModifier = androidx.compose.foundation.a_2.d(
                    base, modifier, null, false, null,
                    DefectsRowClickHandler(defectsState, viewModel, defectsHandler, 3), 28
                )
                composer.a0(1139630383)
                var truckDefectsChange = composer.O()
                if (truckDefectsChange === empty) {
                    truckDefectsChange = i1.z_2(18)
                    composer.l0(truckDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTruckDefectsChange = truckDefectsChange as (String) -> Unit
                composer.s()
                // The trailing content slot wraps TruckDefectsPlusSecond through s0.c_2.e. The
                // compact layout pairs the Second truck object with the First trailer object, and
                // the wide layout uses the opposite pairing.
                j9.d_2.g(
                    truckDefectsText, "Truck defects", "Truck defects", onTruckDefectsChange, truckDefectsModifier,
                    null, null, null, null, null, null, null,
                    s0.c_2.e(1555134670, TruckDefectsPlusSecond(defectsState, viewModel, defectsHandler), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, true, false, null, false,
                    null, null, composer, 3504, 384, 14155776, 0, 1946152928, 3
                )
                // Checked trailer defects joined into one line
                val trailerDefectsText = (viewModel.trailerDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                val trailerDefectsModifier = androidx.compose.foundation.a_2.d(
                    base, modifier, null, false, null,
                    DefectsRowClickHandler(defectsState, viewModel, defectsHandler, 0), 28
                )
                // This lookup follows the same pattern as the vehicle callback, with i1.z_2(14).
                composer.a0(1139746351)
                var trailerDefectsChange = composer.O()
                if (trailerDefectsChange === empty) {
                    trailerDefectsChange = i1.z_2(14)
                    composer.l0(trailerDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTrailerDefectsChange = trailerDefectsChange as (String) -> Unit
                composer.s()
                j9.d_2.g(
                    trailerDefectsText, "Trailer defects", "Trailer defects", onTrailerDefectsChange,
                    trailerDefectsModifier, null, null, null, null, null, null, null,
                    s0.c_2.e(-187089171, TrailerDefectsPlusFirst(defectsState, viewModel, defectsHandler), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, true, false, null, false,
                    null, null, composer, 3504, 384, 14155776, 0, 1946152928, 3
                )
                // The note uses the full-width c_2.f(base, 1f) and DvirTextInputHandler index 0
                // here (2 in the wide layout). It also passes true in the slot where every other
                // field passes false.
                val driverNote = viewModel.driverNote.value as String
                val noteModifier = androidx.compose.foundation.layout.c_2.f(base, 1f)
                j9.d_2.g(
                    driverNote, "Note", "Note", DvirTextInputHandler(viewModel, 0), noteModifier, null, null, null,
                    null, null, null, null, null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null,
                    false, true, false, null, true, null, null, composer, 25008, 0, 12582912, 6, 939524064, 3
                )
                // After the note, both branches emit this same call with a 24f value and the
                // theme's m color, read through composer.j(s6.c_2.a()).
                android.support.v4.media.session.a_2.g(
                    androidx.compose.foundation.layout.a_2.n(base, 0f, 24f, 1),
                    (composer.j(s6.c_2.a()) as s6.d_2).m, 0f, 0f, composer, 6, 12
                )
                composer.s()
            } else {
                // Wide branch: fields are paired in two rows, with 0.5f width for the left field
                // and 1f for the right one.
                composer.a0(973670352)
                val horizontalArrangement = I.j_2.a
                val topAlignment = x0.c_2.v
                // Vehicle and trailer side by side
                val vehicleRowPolicy = q0_2.a(horizontalArrangement, topAlignment, composer, 0)
                val vehicleRowHash = k0.b_2.q(composer).hashCode()
                val vehicleRowLocals = composer.y()
                val vehicleRowMaterialized = x0.a_2.d(composer, base)
                val vehicleRowFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(vehicleRowFactory)
                } else {
                    composer.o0()
                }
                val vehicleRowSetter = B2.a_2.j(composer, vehicleRowPolicy, composer, vehicleRowLocals)
                if (composer.C() || composer.O() != vehicleRowHash) {
                    r3.b_2.m(vehicleRowHash, composer, vehicleRowHash, vehicleRowSetter)
                }
                k0.b_2.x(vehicleRowMaterialized, composer, X0.j_2.d())
                val vehicleNumber = viewModel.preferences.loadVehicleNumber()
                val halfWidth = androidx.compose.foundation.layout.c_2.f(base, 0.5f)
                val gap = 8f
                // gap = 8 goes in the third of four values here and in the first for the trailer
                // field. The last argument is 11 here and 14 there, matching which values are left
                // at 0.
                val vehicleModifier = androidx.compose.foundation.layout.a_2.p(halfWidth, 0f, 0f, gap, 0f, 11)
                composer.a0(1137018128)
                var vehicleChange = composer.O()
                if (vehicleChange === empty) {
                    vehicleChange = i1.z_2(15)
                    composer.l0(vehicleChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onVehicleChange = vehicleChange as (String) -> Unit
                composer.s()
                j9.d_2.g(
                    vehicleNumber, "Vehicle", "Vehicle", onVehicleChange, vehicleModifier, null, null, null, null,
                    null, null, null, null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false,
                    true, false, null, false, null, null, composer, 28080, 0, 14155776, 0, 1946157024, 3
                )
                // The trailer has the same non-null String requirement and the same
                // REGEX_ALPHANUMBERIC argument as the compact trailer field, with
                // DvirTextInputHandler index 1.
                val trailer = viewModel.trailer.value as String
                val alphanumeric = REGEX_ALPHANUMBERIC
                val trailerModifier = androidx.compose.foundation.layout.a_2.p(
                    androidx.compose.foundation.layout.c_2.f(base, 1f), gap, 0f, 0f, 0f, 14
                )
                j9.d_2.g(
                    trailer, "Trailer", "Trailer", DvirTextInputHandler(viewModel, 1), trailerModifier, null, null,
                    null, null, null, null, alphanumeric, null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L,
                    null, null, false, false, false, null, false, null, null, composer, 25008, 64, 0, 0, 2147481568, 3
                )
                // This closes the vehicle row before the defects row opens, so the two rows stack
                // inside the form column.
                composer.r()
                // Truck and trailer defects side by side
                val defectsRowPolicy = q0_2.a(horizontalArrangement, topAlignment, composer, 0)
                val defectsRowHash = k0.b_2.q(composer).hashCode()
                val defectsRowLocals = composer.y()
                val defectsRowMaterialized = x0.a_2.d(composer, base)
                val defectsRowFactory = X0.j_2.a()
                composer.e0()
                if (composer.C()) {
                    composer.k(defectsRowFactory)
                } else {
                    composer.o0()
                }
                val defectsRowSetter = B2.a_2.j(composer, defectsRowPolicy, composer, defectsRowLocals)
                if (composer.C() || composer.O() != defectsRowHash) {
                    r3.b_2.m(defectsRowHash, composer, defectsRowHash, defectsRowSetter)
                }
                k0.b_2.x(defectsRowMaterialized, composer, X0.j_2.d())
                // Only entries whose checked is exactly true are kept, so null counts as
                // unchecked, and names are joined with a bare comma. Example: Brakes checked,
                // Lights unchecked and Tires checked gives "Brakes,Tires"; no checked entries
                // gives an empty string. An element that is not DefectsData throws
                // ClassCastException.
                val truckDefectsText = (viewModel.truckDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                val truckDefectsModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.f(base, 0.5f), 0f, 0f, gap, 0f, 11
                    ),
                    modifier, null, false, null,
                    DefectsRowClickHandler(defectsState, viewModel, defectsHandler, 1), 28
                )
                // Only the wide layout passes this gap-by-gap value from a_2.a into the defect
                // fields; the compact fields pass null in that slot.
                val truckDefectsPadding = androidx.compose.foundation.layout.a_2.a(gap, gap)
                composer.a0(1137173202)
                var truckDefectsChange = composer.O()
                if (truckDefectsChange === empty) {
                    truckDefectsChange = i1.z_2(16)
                    composer.l0(truckDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTruckDefectsChange = truckDefectsChange as (String) -> Unit
                composer.s()
                j9.d_2.g(
                    truckDefectsText, "Truck defects", "Truck defects", onTruckDefectsChange, truckDefectsModifier,
                    null, null, null, null, null, null, null,
                    s0.c_2.e(-635116958, TruckDefectsPlusFirst(defectsState, viewModel, defectsHandler), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, true, false,
                    truckDefectsPadding, false, null, null, composer, 3504, 384, 14155776, 6, 335540192, 3
                )
                // The trailer list is built the same way as the truck list and recomputed on every
                // pass, so the text follows viewModel.trailerDefects each time this body runs.
                val trailerDefectsText = (viewModel.trailerDefects.value as Iterable<*>)
                    .filter { (it as DefectsData).checked == true }
                    .map { (it as DefectsData).name }
                    .joinToString(",")
                val trailerDefectsModifier = androidx.compose.foundation.a_2.d(
                    androidx.compose.foundation.layout.a_2.p(
                        androidx.compose.foundation.layout.c_2.f(base, 1f), gap, 0f, 0f, 0f, 14
                    ),
                    modifier, null, false, null,
                    DefectsRowClickHandler(defectsState, viewModel, defectsHandler, 2), 28
                )
                val trailerDefectsPadding = androidx.compose.foundation.layout.a_2.a(gap, gap)
                composer.a0(1137306162)
                var trailerDefectsChange = composer.O()
                if (trailerDefectsChange === empty) {
                    trailerDefectsChange = i1.z_2(17)
                    composer.l0(trailerDefectsChange)
                }
                @Suppress("UNCHECKED_CAST")
                val onTrailerDefectsChange = trailerDefectsChange as (String) -> Unit
                composer.s()
                j9.d_2.g(
                    trailerDefectsText, "Trailer defects", "Trailer defects", onTrailerDefectsChange,
                    trailerDefectsModifier, null, null, null, null, null, null, null,
                    s0.c_2.e(339003211, TrailerDefectsPlusSecond(defectsState, viewModel, defectsHandler), composer),
                    null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null, false, true, false,
                    trailerDefectsPadding, false, null, null, composer, 3504, 384, 14155776, 6, 335540192, 3
                )
                // This closes the defects row; the note below is a direct child of the form
                // column.
                composer.r()
                val driverNote = viewModel.driverNote.value as String
                val noteModifier = androidx.compose.foundation.layout.c_2.f(base, 1f)
                j9.d_2.g(
                    driverNote, "Note", "Note", DvirTextInputHandler(viewModel, 2), noteModifier, null, null, null,
                    null, null, null, null, null, null, 0f, null, null, null, false, 0f, 0f, 0L, 0f, 0L, null, null,
                    false, true, false, null, true, null, null, composer, 25008, 0, 12582912, 6, 939524064, 3
                )
                android.support.v4.media.session.a_2.g(
                    androidx.compose.foundation.layout.a_2.n(base, 0f, 24f, 1),
                    (composer.j(s6.c_2.a()) as s6.d_2).m, 0f, 0f, composer, 6, 12
                )
                composer.s()
            }

            // Card with time and location
            val cardBase = androidx.compose.foundation.layout.c_2.g(X4.a_2.w(0f, 6, 127, 0L, composer, base))
            val border = 0.5f
            val cardModifier = androidx.compose.foundation.a_2.b(
                j9.d_2.p(
                    androidx.compose.foundation.layout.a_2.o(cardBase, border, border, border, 1.5f),
                    P.e_2.b(X4.a_2.F(12, composer))
                ),
                (composer.j(s6.c_2.a()) as s6.d_2).b()
            )
            val spacing = 8f
            val cardPadded = androidx.compose.foundation.layout.a_2.m(cardModifier, 16f, spacing)
            val cardPolicy = w_2.a(I.j_2.c, startAlignment, composer, 0)
            val cardHash = k0.b_2.q(composer).hashCode()
            val cardLocals = composer.y()
            val cardMaterialized = x0.a_2.d(composer, cardPadded)
            // Like the outer column, the card uses the B2.a_2.k factory and no composer.e0() call.
            val cardFactory = B2.a_2.k(X0.k_2.i, composer)
            if (composer.C()) {
                composer.k(cardFactory)
            } else {
                composer.o0()
            }
            val cardSetter = B2.a_2.i(composer, cardPolicy, composer, cardLocals)
            if (composer.C() || composer.O() != cardHash) {
                r3.b_2.m(cardHash, composer, cardHash, cardSetter)
            }
            k0.b_2.x(cardMaterialized, composer, X0.j_2.d())
            val centerVertically = x0.c_2.w
            // The row's top value is 12 in compact mode and 14 otherwise, and the location row
            // below uses the same rule.
            val timeRowModifier = androidx.compose.foundation.layout.a_2.n(base, 0f, if (compact) 12f else 14f, 1)
            val rowArrangement = I.j_2.a
            // Both rows in the card pass 48 here, where every other policy call passes 0.
            val timeRowPolicy = q0_2.a(rowArrangement, centerVertically, composer, 48)
            val timeRowHash = k0.b_2.q(composer).hashCode()
            val timeRowLocals = composer.y()
            val timeRowMaterialized = x0.a_2.d(composer, timeRowModifier)
            val timeRowFactory = X0.j_2.a()
            composer.e0()
            if (composer.C()) {
                composer.k(timeRowFactory)
            } else {
                composer.o0()
            }
            val timeRowSetter = B2.a_2.j(composer, timeRowPolicy, composer, timeRowLocals)
            if (composer.C() || composer.O() != timeRowHash) {
                r3.b_2.m(timeRowHash, composer, timeRowHash, timeRowSetter)
            }
            k0.b_2.x(timeRowMaterialized, composer, X0.j_2.d())
            u7.a_2.e(
                H_2.P(2131230925, composer, 0), "Calendar",
                androidx.compose.foundation.layout.c_2.n(base, X4.a_2.F(24, composer).toFloat()),
                null, null, 0f, null, composer, 56, 120
            )
            val timeLabelBase = y6.b_2.c(composer)
            val timeLabelColor = (composer.j(s6.c_2.a()) as s6.d_2).e()
            val timeLabelSize: Int
            // The label size is 14 in compact mode and 16 otherwise. Both a0 keys close at the
            // shared s() after the if, whereas the value text below closes inside each branch.
            if (compact) {
                composer.a0(481077400)
                timeLabelSize = X4.a_2.F(14, composer)
            } else {
                composer.a0(481078456)
                timeLabelSize = X4.a_2.F(16, composer)
            }
            val timeLabelFontSize = X4.a_2.K(timeLabelSize, composer)
            composer.s()
            val timeLabelStyle = O_2.a(
                timeLabelBase, timeLabelColor, timeLabelFontSize, null, null, null, null, 0L, null, 5, 0L, null, null,
                16744444
            )
            // The label width is 100f in compact mode and 160f otherwise, after a start value of
            // spacing. Both the Time and Location labels receive these same values.
            I1_2.b(
                "Time",
                androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.a_2.p(base, spacing, 0f, 0f, 0f, 14),
                    if (compact) 100f else 160f
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, timeLabelStyle, composer, 6, 0,
                65532
            )
            // The time comes from viewModel.preferences.datetime() formatted by displayTime(). It
            // is read on each pass, so it shows the value present when this body last ran.
            val timeText = viewModel.preferences.datetime().displayTime()
            val timeValueBase = y6.b_2.c(composer)
            val timeValueColor = (composer.j(s6.c_2.a()) as s6.d_2).f()
            val timeValueFontSize: Long
            if (compact) {
                composer.a0(481097784)
                timeValueFontSize = X4.a_2.K(X4.a_2.F(14, composer), composer)
                composer.s()
            } else {
                composer.a0(481098840)
                timeValueFontSize = X4.a_2.K(X4.a_2.F(16, composer), composer)
                composer.s()
            }
            // valueSize starts at 14 and is raised to 16 only in the non-compact address branch;
            // it is then used for the address font size. Compact mode gives F(14) and the wide
            // layout gives F(16).
            var valueSize = 14
            I1_2.b(
                timeText, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                O_2.a(
                    timeValueBase, timeValueColor, timeValueFontSize, null, null, null, null, 0L, null, 0, 0L, null,
                    null, 16777212
                ),
                composer, 0, 0, 65534
            )
            // This closes the time row before the location row opens beneath it in the card.
            composer.r()
            val locationRowModifier = androidx.compose.foundation.layout.a_2.n(base, 0f, if (compact) 12f else 14f, 1)
            val locationRowPolicy = q0_2.a(rowArrangement, centerVertically, composer, 48)
            val locationRowHash = k0.b_2.q(composer).hashCode()
            val locationRowLocals = composer.y()
            val locationRowMaterialized = x0.a_2.d(composer, locationRowModifier)
            val locationRowFactory = X0.j_2.a()
            composer.e0()
            if (composer.C()) {
                composer.k(locationRowFactory)
            } else {
                composer.o0()
            }
            val locationRowSetter = B2.a_2.j(composer, locationRowPolicy, composer, locationRowLocals)
            if (composer.C() || composer.O() != locationRowHash) {
                r3.b_2.m(locationRowHash, composer, locationRowHash, locationRowSetter)
            }
            k0.b_2.x(locationRowMaterialized, composer, X0.j_2.d())
            u7.a_2.e(
                H_2.P(2131230950, composer, 0), "Location",
                androidx.compose.foundation.layout.c_2.n(base, X4.a_2.F(24, composer).toFloat()),
                null, null, 0f, null, composer, 56, 120
            )
            val locationLabelBase = y6.b_2.c(composer)
            val locationLabelColor = (composer.j(s6.c_2.a()) as s6.d_2).e()
            val locationLabelFontSize: Long
            if (compact) {
                composer.a0(481130776)
                locationLabelFontSize = X4.a_2.K(X4.a_2.F(14, composer), composer)
                composer.s()
            } else {
                composer.a0(481131832)
                locationLabelFontSize = X4.a_2.K(X4.a_2.F(16, composer), composer)
                composer.s()
            }
            val locationLabelStyle = O_2.a(
                locationLabelBase, locationLabelColor, locationLabelFontSize, null, null, null, null, 0L, null, 5, 0L,
                null, null, 16744444
            )
            I1_2.b(
                "Location",
                androidx.compose.foundation.layout.c_2.r(
                    androidx.compose.foundation.layout.a_2.p(base, spacing, 0f, 0f, 0f, 14),
                    if (compact) 100f else 160f
                ),
                0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, locationLabelStyle, composer, 6, 0,
                65532
            )
            // The address comes straight from TrackingPref, the only shown value not read through
            // viewModel. It is passed with t1.k_2(5) in the slot where the time value passes null.
            val address = TrackingPref.address
            val addressAlign = t1.k_2(5)
            val addressBase = y6.b_2.c(composer)
            val addressColor = (composer.j(s6.c_2.a()) as s6.d_2).f()
            if (compact) {
                composer.a0(481152248)
            } else {
                composer.a0(481153304)
                valueSize = 16
            }
            val addressFontSize = X4.a_2.K(X4.a_2.F(valueSize, composer), composer)
            composer.s()
            I1_2.b(
                address, null, 0L, 0L, null, null, null, 0L, null, addressAlign, 0L, 0, false, 0, 0, null,
                O_2.a(
                    addressBase, addressColor, addressFontSize, null, null, null, null, 0L, null, 0, 0L, null, null,
                    16777212
                ),
                composer, 0, 0, 65022
            )
            // The three closing calls match the location row, the card and the form column, in
            // reverse of their opening order. This places the Next button after the weighted form
            // inside the outer column.
            composer.r()
            composer.r()
            composer.r()
            // DvirReviewCallback(viewModel, 1) and k0.s0_2(3, viewModel, onNextClick) fill two
            // slots of the button call, and this is the only use of onNextClick.
            e2.a_2.a(
                null, "Next", 0L, 0L, 0L, 0L, null, null, DvirReviewCallback(viewModel, 1),
                k0.s0_2(3, viewModel, onNextClick), false, false, false, false, false, 0, 0f, 0L, 0f, null, composer,
                48, 0, 1047805
            )
            // This closes the outer column, the last of the seven layout blocks opened in this
            // body.
            composer.r()
        }
    }
}
