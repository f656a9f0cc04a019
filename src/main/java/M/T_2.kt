// A lazy layout's saveable state holder (the registry it saves into, what it restored, the holder it wraps): stands in for foundation's internal LazySaveableStateHolder; it keeps item state through the wrapped holder.
package M

import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry

class T_2(
    @JvmField val a: SaveableStateRegistry?, @JvmField val b: Map<*, *>?, @JvmField val c: SaveableStateHolder,
) : SaveableStateHolder by c
