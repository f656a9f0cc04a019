/*
 * Turns a selection action into a one-argument function. invoke casts its argument to Log, so any
 * other type throws ClassCastException. For every kind value it then passes the captured log, not
 * the argument, to onSelect and returns Unit.
 */
package app.ui.compose2

import com.caltafen.domain.model.Log
import app.belrovan.ui.DvirScreenEventAction

class LogClickHandler(
    @JvmField val onSelect: DvirScreenEventAction,
    @JvmField val log: Log,
    @JvmField val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (this.kind) {
            0 -> {
                (p1 as Log).let {
                    onSelect.invoke(log)

                    Unit
                }
            }

            else -> {
                (p1 as Log).let {
                    onSelect.invoke(log)

                    Unit
                }
            }
        }

        return Unit
    }
}
