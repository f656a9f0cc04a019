/*
 * Coroutine body that calls unsignedDates on the view model's repository each time it is invoked.
 */
package app.call

import com.dralator.app.network.CommaxViewModel
import kotlinx.coroutines.CoroutineScope

class UnsignedDatesJob(val callback: CommaxViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback.repository.unsignedDates()
    }
}
