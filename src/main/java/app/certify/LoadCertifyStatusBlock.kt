// The block CertifyConfirmAction launches, in the form it builds it (screen model, continuation): LoadCertifyStatus.
package app.certify

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

fun LoadCertifyStatus(screenModel: CertifyScreenModel, continuation: Continuation<*>?): Function2<*, *, *> {
    val block: suspend (CoroutineScope) -> Unit = { LoadCertifyStatus(screenModel) }
    return block as Function2<*, *, *>
}
