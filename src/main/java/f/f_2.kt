// activity-compose's LocalOnBackPressedDispatcherOwner holder under its minified name: a its composition local, which the
// library keeps private (read through reflection; its public `current` adds a lookup that BackHandler's body does itself).
package f

import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.ProvidableCompositionLocal

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a = LocalOnBackPressedDispatcherOwner::class.java.getDeclaredField("LocalOnBackPressedDispatcherOwner")
        .apply { isAccessible = true }.get(null) as ProvidableCompositionLocal<OnBackPressedDispatcherOwner?>
}
