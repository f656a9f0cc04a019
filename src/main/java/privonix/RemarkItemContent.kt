/*
 * Wraps a stored item render call as a composer callback: kind 0 renders
 * PrivoNixContent.RemarkItem with the stored remark, modifier and toggle handler, and other kinds
 * pass the same stored values to app.coroutines.A0_2.b.
 */
package privonix

import com.caltafen.domain.model.RemarkData
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class RemarkItemContent(
    val owner: Any?,
    val remark: Any?,
    val modifier: Any?,
    val onToggleRemark: Function<*>,
    val changed: Int,
    val defaults: Int,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as Composer?
        p2 as Int
        when (kind) {
            // The untyped fields are cast to RemarkItem's parameter types, so they must match for
            // kind 0 or a ClassCastException is thrown.
            0 -> (owner as PrivoNixContent).RemarkItem(
                remark as RemarkData,
                modifier as Modifier?,
                onToggleRemark as (RemarkData) -> Unit,
                composer,
                k0.b_2.A(changed or 1),
                defaults
            )
            else -> app.coroutines.A0_2.b(
                owner as app.coroutines.L_2?,
                remark as app.coroutines.P1_2?,
                modifier as h0.q3_2?,
                onToggleRemark as s0.b_2,
                composer,
                k0.b_2.A(changed or 1),
                defaults
            )
        }
        return Unit
    }
}
