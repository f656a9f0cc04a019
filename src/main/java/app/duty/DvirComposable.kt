/*
 * Renders one of several small Compose pieces from one class, where the integer tag picks the
 * branch in Content and decides how the three untyped slots are cast. The secondary constructors
 * fix the tag and slot order for the DVIR action sheet (tag 5) and the boxed content case (tag 4);
 * other callers pass the tag directly. Slots are cast only inside composition, so a slot of the
 * wrong type fails with a ClassCastException when that branch first composes.
 */
package app.duty
import app.state.runtime.*

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp
import app.actions.CompleteDvirAction
import app.components.ScreenButtons
import app.components.SelectPlatformSection
import app.belrovan.DvirActions
import app.icons.TrailingIcons
import com.caltafen.domain.model.DvirData
import androidx.compose.foundation.layout.PaddingValues

class DvirComposable(
    private val tag: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
) {
    /**
     * Tag 4: first holds the layout state, second the value handed to content, third the
     * composable lambda.
     */
    constructor(layoutState: A.A0_2, content: @Composable (h0.h3_2) -> Unit, state: h0.h3_2) :
        this(4, layoutState, state, content)

    /**
     * Tag 5: first is the close callback, second the actions, third the DVIR data shown.
     */
    constructor(data: DvirData, actions: DvirActions, onClose: () -> Unit) :
        this(5, onClose, actions, data)

    /**
     * Takes the slots in third, first, second order with the tag last, and reorders them into the
     * primary constructor.
     */
    constructor(third: Any?, first: Any?, second: Any?, tag: Int) :
        this(tag, first, second, third)

    @Composable
    fun Content() {
        when (tag) {
            // The content is drawn above the Cancel and Update buttons, which call first and
            // second and are never disabled.
            0 -> Column(
                modifier = Modifier.padding(24.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                (third as @Composable () -> Unit)()
                val cancel = first as () -> Unit
                val update = second as () -> Unit
                ScreenButtons(
                    "Cancel",
                    "Update",
                    onCancel = { cancel() },
                    onUpdate = { update() },
                    isEnabled = true,
                )
            }
            1 -> {
                val state = second as State<*>
                // Keyed on the State instance, so the callback is rebuilt only when a different
                // State object arrives, not when its value changes.
                val callback = remember(state) { StateCallback(state, 16) }
                Box(
                    modifier = androidx.compose.ui.layout.a_2.d(first as Modifier, callback),
                    propagateMinConstraints = true,
                ) {
                    (third as @Composable () -> Unit)()
                }
            }
            // Reading value here subscribes this composition to the colour state, so a colour
            // change recomposes and re-provides LocalContentColor to everything inside.
            2 -> CompositionLocalProvider(LocalContentColor provides (first as State<Color>).value) {
                (c0.v_2(second as PaddingValues, third as s0.b_2, 1) as @Composable () -> Unit)()
            }
            3 -> {
                val content = third as s0.b_2
                val slot = first as Function2<*, *, *>
                val indexedSlot = second as Function3<*, *, *, *>
                // The policy is recreated only when one of the three inputs changes identity, so
                // SubcomposeLayout otherwise keeps the same policy object across recompositions.
                val measurePolicy = remember(content, slot, indexedSlot) {
                    E.H_2(content, slot, indexedSlot, 3)
                }
                SubcomposeLayout(
                    modifier = androidx.compose.foundation.layout.c_2.f(Modifier, 1f),
                    measurePolicy = measurePolicy as SubcomposeMeasureScope.(Constraints) -> MeasureResult,
                )
            }
            4 -> Box(x0.a_2.b(Modifier, B6.o_2(first as A.A0_2, 13))) {
                (third as @Composable (h0.h3_2) -> Unit)(second as h0.h3_2)
            }
            5 -> Column {
                val data = third as DvirData
                // Only a DVIR still in progress can be completed from here.
                if (data.status == "Working on it") {
                    val actions = second as DvirActions
                    val onComplete = remember(actions) { CompleteDvirAction(actions, 17) }
                    // This button has no bottom padding, so with the Close button's 12dp top
                    // padding the two buttons sit 12dp apart.
                    SelectPlatformSection(
                        appleBtnModifier = Modifier.padding(start = 12.dp, top = 12.dp, end = 12.dp),
                        title = "Complete this DVIR",
                        onPress = onComplete,
                    )
                }
                // The Close button is shown whatever the status, so the sheet can always be
                // dismissed.
                val close = first as () -> Unit
                SelectPlatformSection(
                    appleBtnModifier = Modifier.padding(12.dp),
                    title = "Close",
                    onPress = { close() },
                )
            }
            else -> {
                // Every tag not matched above ends up here, including out-of-range ones; an empty
                // text shows no trailing icon at all.
                val text = third as State<String>
                if (text.value.isNotEmpty()) {
                    val onClick = remember(text, first, second) {
                        TrailingIconAction(text, second as State<*>, first as State<*>)
                    }
                    IconButton(onClick = onClick, content = TrailingIcons.content)
                }
            }
        }
    }
}
