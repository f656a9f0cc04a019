// A LiveData read as Compose state under the name the VIN prompt's compiled body calls (collectAsState): observeAsState.
package app.ui.compose2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

@Composable
internal fun <T> LiveData<T>.collectAsState(): State<T?> = observeAsState()
