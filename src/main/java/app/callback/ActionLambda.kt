/*
 * Turns a one-argument callback into a no-argument function whose integer kind, fixed at
 * construction, decides what the callback receives on each invoke. Every kind except 6 passes a
 * constant, discards the callback's result and returns Unit.
 */
package app.callback

import app.belrovan.g0_2
import app.belrovan.h0_2
import com.caltafen.core.enums.LogParameterEnum

class ActionLambda(
    val kind: Int,
    val callback: (Any?) -> Any?,
) : () -> Any {

    constructor(callback: (Any?) -> Any?) : this(6, callback)

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                callback.invoke(false)
                Unit
            }

            1 -> {
                callback.invoke(LogParameterEnum.ON_DUTY)
                Unit
            }

            2 -> {
                callback.invoke(LogParameterEnum.OFF_DUTY)
                Unit
            }

            3 -> {
                callback.invoke(LogParameterEnum.ON_DUTY)
                Unit
            }

            4 -> {
                callback.invoke(LogParameterEnum.OFF_DUTY)
                Unit
            }

            5 -> {
                callback.invoke(true)
                Unit
            }

            // Kind 6, which the secondary constructor picks by default, hands the callback to g0_2
            // and returns that call's result instead of Unit.
            6 -> {
                g0_2(h0_2.Closed, callback)
            }
            else -> {
                callback.invoke(true)
                Unit
            }
        }
    }
}
