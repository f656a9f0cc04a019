package app.ui.adversereason

import com.caltafen.core.prefs.AppStatePref
import common.ActionLambdas
import components.PrimaryButton
import components.SecondaryButton
import dimens.DimensionUtils
import handlers.ReasonHandler
import androidx.compose.runtime.MutableState as Z_2
import screens.DropdownContent
import screens.ScreenLambdas
import app.theme.AppColors
import app.theme.LocalAppColors
import widgets.StateLambdas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material.Text
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.state.runtime.*

/**
 * Two-layout content lambda. Mode 0 draws the column with title, info row, reason picker and
 * buttons. Any other value draws the rounded outer container and nests a new mode-0 instance
 * inside it. Both layouts share the same callbacks and state holders, so the submit action sees
 * what the picker wrote.
 */
@OptIn(ExperimentalMaterial3Api::class)
class ReasonDialogContent(
    val onDismiss: () -> Unit,
    val isSelectedState: Z_2<Boolean>,
    val reasonTextState: Z_2<String>,
    val onSubmit: ReasonHandler?,
    val mode: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (mode) {
            0 -> {
                val composer = p1 as Composer
                // The body runs unless the p2 bits masked with 0xb equal 2 and composer.D() holds.
                // In that case only composer.U() is called and nothing is drawn.
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    val modifier = Modifier
                    // Width bounds are 200 and 480 scaled dp. The description slot elsewhere uses
                    // 400 as its upper bound.
                    val columnModifier = modifier.sizeIn(
                            minWidth = DimensionUtils.scaledDp(200, composer),
                            maxWidth = DimensionUtils.scaledDp(480, composer),
                        ).verticalScroll(composer.value { rememberScrollState() })
                    // Column layout node
                    composer.call { Column(columnModifier) {
                    val titleSize = DimensionUtils.toSp(DimensionUtils.scaledDp(22, composer), composer)
                    val titleFont = FontFamily(Font(2131296259))
                    val titleWeight = FontWeight.SemiBold
                    val localColors = LocalAppColors
                    val titleColor = (composer.j(localColors) as AppColors).textColor
                    val padding = 16f
                    Text(
                        "Adverse driving", modifier.padding(padding.dp), titleColor,
                        titleSize, fontWeight = titleWeight, fontFamily = titleFont,
                    )
                    // The row background switches on AppStatePref.nightModeState. That value is
                    // cast to Boolean and the cast throws if it holds anything else. Corners are 8
                    // scaled dp.
                    val rowModifier = modifier.padding(horizontal = padding.dp).background(
                        Color(if (AppStatePref.nightModeState.value as Boolean) 4280361508L else 4294046452L),
                        RoundedCornerShape(DimensionUtils.scaledDp(8, composer))
                    )
                    val smallPadding = 10f
                    val innerPadding = 8f
                    // Row layout node
                    Row(rowModifier, verticalAlignment = Alignment.CenterVertically) {
                    val infoIcon = painterResource(2131230984)
                    val iconTint = Color(4287205532L)
                    Icon(
                        infoIcon, "",
                        modifier.padding(start = smallPadding.dp, top = 18.dp).size(
                            DimensionUtils.scaledDp(20, composer)
                        ),
                        iconTint,
                    )
                    val infoText = stringResource(2131886283)
                    val infoSize = DimensionUtils.toSp(DimensionUtils.scaledDp(16, composer), composer)
                    val infoFont = FontFamily(Font(2131296271))
                    val infoColor = (composer.j(localColors) as AppColors).textColor
                    Text(
                        infoText, modifier.padding(horizontal = innerPadding.dp, vertical = smallPadding.dp),
                        infoColor, infoSize, fontFamily = infoFont,
                    )
                    }
                    val labelSize = DimensionUtils.toSp(DimensionUtils.scaledDp(15, composer), composer)
                    val labelFont = FontFamily(Font(2131296258))
                    val labelWeight = FontWeight.Medium
                    val labelColor = (composer.j(localColors) as AppColors).textColor
                    Text(
                        "Reason", modifier.padding(start = padding.dp, top = padding.dp),
                        labelColor, labelSize, fontWeight = labelWeight, fontFamily = labelFont,
                    )
                    val dropdownPadding = modifier.padding(horizontal = padding.dp, vertical = innerPadding.dp)
                    composer.a0(391123150)
                    var semanticsBlock = composer.O()
                    val empty = Composer.Empty
                    if (semanticsBlock === empty) {
                        // Built only when the slot holds the k0.n_2.a sentinel and stored right
                        // after, so later passes reuse this instance instead of allocating again.
                        semanticsBlock = ScreenLambdas(29)
                        composer.l0(semanticsBlock)
                    }
                    val semanticsProperties = semanticsBlock as SemanticsPropertyReceiver.() -> Unit
                    composer.p(false)
                    val dropdownModifier = dropdownPadding.semantics(false, semanticsProperties)
                    val reasons = AdverseReasonDialog.REASONS
                    val expandedState = isSelectedState
                    val expanded = expandedState.value as Boolean
                    composer.a0(391127492)
                    var expandedChange = composer.O()
                    if (expandedChange === empty) {
                        // Bound to isSelectedState, the same holder read into `expanded` above. It
                        // is cached like the semantics block.
                        expandedChange = StateLambdas(expandedState, 28)
                        composer.l0(expandedChange)
                    }
                    val onExpandedChange = expandedChange as (Boolean) -> Unit
                    composer.p(false)
                    val reasonText = this@ReasonDialogContent.reasonTextState
                    // The dropdown content gets the same reasonText and isSelectedState holders
                    // used here, not copies of their current values.
                    ExposedDropdownMenuBox(
                        expanded, onExpandedChange, dropdownModifier,
                    ) { DropdownContent(reasonText, expandedState, 2)(this, currentComposer, 0) }
                    Spacer(modifier.height(20.dp))
                    val buttonsModifier = modifier.padding(4.dp)
                    // Submit is enabled only while the reason text is non-empty. The text starts
                    // as "", so the button starts disabled. A non-String value in the holder makes
                    // the cast throw.
                    val hasReason = (reasonText.value as String).length > 0
                    // The holder itself is passed rather than the string read above.
                    val submitAction = ActionLambdas(21, this@ReasonDialogContent.onSubmit, reasonText)
                    Row(buttonsModifier) {
                        SecondaryButton(Modifier.weight(1f), "Cancel", onDismiss)
                        Spacer(Modifier.width(8.dp))
                        PrimaryButton(Modifier.weight(1f), "Submit", submitAction, hasReason)
                    }
                    } }
                }
                return unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && composer.D()) {
                    composer.U()
                } else {
                    // 16 padding on every side of the outer box.
                    val modifier = Modifier.padding(16.dp)
                    // Box layout node
                    composer.call { Box(modifier) {
                    val background = (composer.j(LocalAppColors) as AppColors).backgroundColor
                    // Corners are 12 scaled dp. The background comes from the theme colors, not
                    // the night-mode pair used by the info row.
                    val shape = RoundedCornerShape(DimensionUtils.scaledDp(12, composer))
                    val onSubmit = this@ReasonDialogContent.onSubmit
                    // Each pass builds a fresh mode-0 instance with the same onDismiss, holders
                    // and onSubmit.
                    Surface(
                        Modifier, shape, background,
                        content = composableLambda(composer,
                            1175331685, true,
                            ReasonDialogContent(onDismiss, isSelectedState, this@ReasonDialogContent.reasonTextState, onSubmit, 0),
                        ) as @Composable () -> Unit,
                    )
                    } }
                }
                return unit
            }
        }
    }
}
