package app.certify

import com.caltafen.domain.model.UnsignedDates
import app.coroutines.B2_2
import app.coroutines.V2_2
import app.state.runtime.s_2
import P.d_2
import s0.b_2

/**
 * One class serves two call sites. Kind records which constructor ran and decides how the stored
 * fields are cast back on invoke.
 */
class CertifyContentLambda private constructor(
    val kind: Int,
    val flag: Boolean,
    val callback: () -> Any?,
    val flags: Int,
    val owner: Any?,
    val dates: Any?,
    val screenModel: Any?,
) : (Any?, Any?) -> Any? {
    /**
     * The secondary constructors fix kind, so callers never choose it directly.
     */
    constructor(owner: CertifyScreen, dates: UnsignedDates, flag: Boolean, screenModel: CertifyScreenModel, callback: () -> Any?, flags: Int) : this(0, flag, callback, flags, owner, dates, screenModel)
    constructor(flag: Boolean, owner: d_2, callback: () -> Any?, dates: B2_2, screenModel: b_2, flags: Int) : this(1, flag, callback, flags, owner, dates, screenModel)

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Bit 0 of flags is always set before being passed on.
            0 -> (owner as CertifyScreen).DateRow(dates as UnsignedDates, flag, screenModel as CertifyScreenModel, callback, composer as s_2, k0.b_2.A(flags or 1))
            else -> V2_2.l(flag, owner as d_2, callback, dates as B2_2, screenModel as b_2, composer as s_2, k0.b_2.A(flags or 1))
        }
        return Unit
    }
}
