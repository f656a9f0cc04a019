// kotlinx.coroutines' dispatchers under the holder name CommaxViewModel reads them by: its background dispatcher is Dispatchers.IO.
package coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object Constants {
    @JvmStatic val backgroundDispatcher: CoroutineDispatcher get() = Dispatchers.IO
}
