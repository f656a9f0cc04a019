// Compose's saveable state holder (its saved states, and o: the parent registry): stands in for the library's internal class.
package u0

import androidx.compose.runtime.saveable.SaveableStateRegistry

class c_2(@JvmField val savedStates: MutableMap<Any, Map<String, List<Any?>>>) {
    @JvmField var o: SaveableStateRegistry? = null
}
