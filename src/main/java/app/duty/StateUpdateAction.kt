/*
 * Bundles one-argument callbacks into one class: the constructor's kind selects a branch of
 * invoke. Each branch writes into the single shared MutableState, storing the input, a value
 * derived from it, or a fixed value, or else calls a function held there. Inputs are cast without
 * checks, so an argument of the wrong type fails only at run time.
 */
package app.duty

import C0.s_2
import C0.t
import androidx.compose.ui.geometry.Offset
import V0.y_2
import a0.g_2
import com.caltafen.domain.model.ComponentInfo
import androidx.compose.runtime.MutableState
import u1.f_2

/** One-argument callbacks that write into a single state holder; [kind] selects the behaviour. */
class StateUpdateAction(val state: MutableState?, val kind: Int) : (Any?) -> Any? {

    /**
     * Only kind 14 tolerates a null holder; every other kind uses !! and throws when state is
     * null.
     */
    override fun invoke(input: Any?): Any? {
        when (kind) {
            // error dialog
            0 -> state!!.value = null
            1 -> state!!.value = false
            2 -> state!!.value = false
            // BLE menu expanded
            3 -> state!!.value = input as Boolean
            // selected BLE component
            4 -> state!!.value = input as ComponentInfo
            5 -> state!!.value = input as Boolean
            6 -> state!!.value = input as ComponentInfo
            // MCU menu expanded
            7 -> state!!.value = input as Boolean
            // selected MCU component
            8 -> state!!.value = input as ComponentInfo
            9 -> state!!.value = input as Boolean
            10 -> state!!.value = input as ComponentInfo
            // Kind 11 is the only branch with a result of its own. It passes the Float input to
            // the stored function and converts the returned Number to Float, so a returned Double
            // 2.5 becomes 2.5f; every other kind returns Unit.
            11 -> return ((state!!.value as (Any?) -> Any?)(input as Float) as Number).toFloat()
            // VIN text is kept upper case
            12 -> state!!.value = (input as String).uppercase()
            13 -> {
                val choice = input as g_2
                // The input's c flag decides which field is stored: b when c is true, a otherwise.
                state!!.value = if (choice.c) choice.b else choice.a
            }
            14 -> {
                val list = input as List<*>?
                state?.value = list
            }
            // The stored function's result is discarded here, unlike in kind 11.
            15 -> (state!!.value as (Any?) -> Any?)(input as Offset)
            // Kinds 16 to 18 accept a null input and store it as is.
            16 -> state!!.value = input as y_2?
            17 -> state!!.value = input as y_2?
            18 -> state!!.value = input as y_2?
            19 -> state!!.value = false
            20 -> state!!.value = false
            21 -> state!!.value = false
            22 -> state!!.value = false
            23 -> state!!.value = false
            24 -> state!!.value = false
            25 -> state!!.value = false
            26 -> state!!.value = false
            // maximum dialog height
            27 -> state!!.value = input as f_2?
            // expanded menu toggle
            28 -> state!!.value = !(state.value as Boolean)
            // focus state
            else -> {
                val focus = input as s_2
                // The input must also be a t, since a() is read through that cast; any other s_2
                // throws ClassCastException.
                state!!.value = (focus as t).a()
            }
        }
        return Unit
    }
}
