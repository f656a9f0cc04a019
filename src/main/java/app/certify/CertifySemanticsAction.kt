/*
 * Sets a semantics property on the receiver: kind 0 passes a text such as "certifytrue", and other
 * kinds pass the flag itself.
 */
package app.certify

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import f1.v_2

class CertifySemanticsAction(val flag: Boolean, val kind: Int) : (Any?) -> Any? {
    override fun invoke(semantics: Any?): Any? {
        val receiver = semantics as SemanticsPropertyReceiver
        when (kind) {
            0 -> v_2.c(receiver, "certify$flag")
            else -> v_2.f(receiver, flag)
        }
        return Unit
    }
}
