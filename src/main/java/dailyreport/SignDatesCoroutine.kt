/*
 * Wraps one certify call on the report model as a suspend block that a coroutine can launch. The
 * continuation argument is not kept.
 */
package dailyreport

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs [dates] on the signature screen. */
class SignDatesCoroutine(
    private val viewModel: DailyReportViewModel,
    private val dates: List<String?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.certify(dates as List<String>)
    }
}
