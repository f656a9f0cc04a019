// kotlin-reflect's StandardNames.FqNames under its minified name: the names compiled code reads (Unit, ExtensionFunctionType, ContextFunctionTypeParams, ParameterName).
package F7

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object n_2 {
    @JvmField
    val d: FqNameUnsafe = StandardNames.FqNames.unit

    @JvmField
    val p: FqName = StandardNames.FqNames.extensionFunctionType

    @JvmField
    val q: FqName = StandardNames.FqNames.contextFunctionTypeParams

    @JvmField
    val r: FqName = StandardNames.FqNames.parameterName
}
