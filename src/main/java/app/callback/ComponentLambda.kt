/*
 * Holds the arguments for one of three composable calls and makes that call when invoked with a
 * Composer. kind picks the callee and how each untyped slot is cast. The primary constructor
 * accepts any values, so a slot of the wrong type surfaces as a ClassCastException only on invoke.
 * The secondary constructor fixes kind 1 and has the compiler check its slot types.
 */
package app.callback

import E0.O_2
import com.caltafen.domain.model.ComponentInfo
import com.dralator.app.ui.update_firmware_protrux.ProtruxUpdateActivity
import app.coroutines.E1_2
import app.coroutines.g3_2
import app.coroutines.l3_2
import app.coroutines.p0_2
import i0.a0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.CoroutineScope

/**
 * A two-argument lambda whose slots are untyped and cast per kind. p0 is always the Composer passed
 * to the composable, p1 is never read, and every branch returns Unit.
 */
class ComponentLambda(
    val first: Any,
    val second: Any,
    val target: Any?,
    val third: Any,
    val expanded: Boolean,
    val fourth: Any,
    val callback: Function<*>,
    val flags: Int,
    val kind: Int,
) : (Any?, Any?) -> Any? {

    /**
     * Parameters are reordered into the primary constructor: the Modifier goes to second and the
     * () -> Unit goes to first, matching the casts in kind 1.
     */
    constructor(
        second: Modifier,
        first: () -> Unit,
        expanded: Boolean,
        target: O_2,
        third: p0_2,
        fourth: MutableInteractionSource,
        callback: s0.b_2,
        flags: Int,
    ) : this(first, second, target, third, expanded, fourth, callback, flags, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?, p1: Any?): Any {
        val result = Unit
        when (kind) {
            0 -> {
                val activity = first as ProtruxUpdateActivity
                val modifier = second as Modifier
                val list = third as List<ComponentInfo>
                val onExpandedChange = fourth as (Boolean) -> Unit
                // Function-type casts check only the arity; an element type that does not fit
                // fails later, inside the composable.
                val onSelected = callback as (ComponentInfo) -> Unit
                // Every branch sets the lowest bit of flags before passing it through k0.b_2.A;
                // for example, 6 becomes 7 and 7 stays 7.
                val composerAccess = k0.b_2.A(flags or 0x1)

                activity.ComponentDropdown(
                    modifier,
                    target as ComponentInfo?,
                    list,
                    expanded,
                    onExpandedChange,
                    onSelected,
                    p0 as Composer,
                    composerAccess,
                )

                return result
            }

            1 -> {
                val composerAccess = k0.b_2.A(flags or 0x1)
                val onDismiss = callback as s0.b_2
                E1_2.e(
                    second as Modifier,
                    first as () -> Unit,
                    expanded,
                    target as O_2,
                    third as p0_2,
                    fourth as MutableInteractionSource,
                    onDismiss,
                    p0 as Composer,
                    composerAccess,
                )

                return result
            }

            else -> {
                // Handles every kind other than 0 and 1, so an unknown kind ends up here and fails
                // on the first cast that does not fit.
                val composerAccess = k0.b_2.A(flags or 0x1)
                val onDismiss = callback as s0.b_2
                a0_2.d(
                    first as g3_2,
                    second as l3_2,
                    target as () -> Unit,
                    third as CoroutineScope,
                    expanded,
                    fourth as MutableState<Boolean>,
                    onDismiss,
                    p0 as Composer,
                    composerAccess,
                )
                return result
            }
        }
    }
}
