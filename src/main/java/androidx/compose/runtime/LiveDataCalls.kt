// collectAsState over a LiveData, as compiled code calls it (MainScreenContent's DriveStatusPanel): runtime-livedata's observeAsState.
package androidx.compose.runtime

import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

@Composable
fun <T> LiveData<T>.collectAsState(): State<T?> = observeAsState()
