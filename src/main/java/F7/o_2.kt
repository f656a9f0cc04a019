// kotlin-reflect's StandardNames under its minified holder: d the name of the context function type's parameter count.
package F7

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.Name

object o_2 {
    @JvmField
    val d: Name = StandardNames.CONTEXT_FUNCTION_TYPE_PARAMETER_COUNT_NAME
}
