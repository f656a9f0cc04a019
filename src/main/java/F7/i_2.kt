// kotlin-reflect's KotlinBuiltIns statics under their minified holder: x tells Any and Any? apart from other types.
package F7

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object i_2 {
    @JvmStatic
    fun x(type: KotlinType): Boolean = KotlinBuiltIns.isAnyOrNullableAny(type)
}
