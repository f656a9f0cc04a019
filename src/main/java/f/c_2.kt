// activity-compose's BackHandler callback under its minified name: enabled as given, a back press runs the latest onBack it holds.
package f

import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.State

class c_2(private val onBack: State<Any?>, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (onBack.value as () -> Any?).invoke()
    }
}
