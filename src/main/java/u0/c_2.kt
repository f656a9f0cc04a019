// Compose's SaveableStateHolderImpl (package-private in runtime-saveable) under its minified name: a SaveableStateHolder over the saved states map, built through the library's own constructor.
package u0

import androidx.compose.runtime.saveable.SaveableStateHolder

class c_2 private constructor(holder: SaveableStateHolder) : SaveableStateHolder by holder {
    constructor(savedStates: MutableMap<Any, Map<String, List<Any?>>>) : this(
        Class.forName("androidx.compose.runtime.saveable.SaveableStateHolderImpl").getDeclaredConstructor(Map::class.java)
            .apply { isAccessible = true }.newInstance(savedStates) as SaveableStateHolder
    )
}
