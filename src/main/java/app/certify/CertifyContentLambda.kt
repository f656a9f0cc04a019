package app.certify

import com.caltafen.domain.model.UnsignedDates
import androidx.compose.runtime.Composer

/**
 * A day row of the certify list (CertifyScreen.DateRow) as a content lambda. The second call site
 * this class once served, a toggle of material3's time picker internals, is not built.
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

    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            // Bit 0 of flags is always set before being passed on.
            else -> (owner as CertifyScreen).DateRow(dates as UnsignedDates, flag, screenModel as CertifyScreenModel, callback, composer as Composer, flags or 1)
        }
        return Unit
    }
}
