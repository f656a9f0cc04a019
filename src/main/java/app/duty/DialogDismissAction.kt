/*
 * Bundles many parameterless callbacks into one class: the constructor's kind picks a branch of
 * invoke, and every branch reads or writes the single shared MutableState. Most branches close
 * something by writing false, flip a stored Boolean, or clear the value to null, and then return
 * Unit. The remaining branches return a value taken from the state, either cast directly or first
 * passed to another function.
 */
package app.duty
import app.state.runtime.*

import A3.e_2
import H.a_2
import K.h_2
import L.g_2
import M.x_2
import V0.y_2
import androidx.compose.runtime.MutableState

/** Parameterless callbacks over a single state holder; [kind] selects the behaviour. */
class DialogDismissAction(val state: MutableState<Any?>?, val kind: Int) : () -> Any? {

    /**
     * Every kind except 5 dereferences state with !!, so a null holder throws NullPointerException
     * for those kinds, while kind 5 just returns null.
     */
    override fun invoke(): Any? {
        when (kind) {
            // end time picker
            0 -> state!!.value = false
            // start time picker
            1 -> state!!.value = false
            // Kinds 2 and 3 pass the stored one-argument function on without calling it. Kind 4
            // calls the stored no-argument function and casts its result to x_2, so a stored value
            // of another type fails with ClassCastException.
            2 -> return h_2(state!!.value as (Any?) -> Any?)
            3 -> return g_2(state!!.value as (Any?) -> Any?)
            4 -> return (state!!.value as () -> Any?)() as x_2
            5 -> return state?.value as List<*>?
            6 -> return state!!.value as Boolean
            // Kinds 7, 8 and 9 behave identically: for a null y_2, a_2.d is called with the
            // message and then e_2(0) is thrown, so these kinds never return null.
            7 -> {
                val value = state!!.value as y_2?
                if (value == null) {
                    a_2.d("Required value was null.")
                    throw e_2(0)
                }
                return value
            }
            8 -> {
                val value = state!!.value as y_2?
                if (value == null) {
                    a_2.d("Required value was null.")
                    throw e_2(0)
                }
                return value
            }
            9 -> {
                val value = state!!.value as y_2?
                if (value == null) {
                    a_2.d("Required value was null.")
                    throw e_2(0)
                }
                return value
            }
            // Kinds 10, 11 and 20 flip the stored Boolean, and a null or non-Boolean value fails
            // at the cast.
            10 -> state!!.value = !(state.value as Boolean)
            11 -> state!!.value = !(state.value as Boolean)
            12 -> state!!.value = false
            13 -> state!!.value = false
            14 -> state!!.value = false
            // expanded menu
            15 -> state!!.value = false
            // Unlike kinds 7 to 9, kind 16 returns a null y_2 as is.
            16 -> return state!!.value as y_2?
            // DVIR info dialog
            17 -> state!!.value = null
            // network check page
            18 -> state!!.value = false
            // no internet
            19 -> state!!.value = false
            // password visibility
            20 -> state!!.value = !(state.value as Boolean)
            21 -> state!!.value = false
            22 -> state!!.value = false
            23 -> state!!.value = false
            // adverse conditions dialog
            else -> state!!.value = false
        }
        // Branches that only write fall through to here, so they yield Unit.
        return Unit
    }
}
