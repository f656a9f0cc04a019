// The minified holder o8.c_2: kotlin-reflect's JvmPrimitiveType.get by a primitive's name (its member d, getPrimitiveType, is in app/state/runtime/MiscCalls.kt).
package o8

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType

object c_2 {
    @JvmStatic
    fun b(name: String): JvmPrimitiveType = JvmPrimitiveType.get(name)
}
