// The minified holder Z7.f_2: kotlin-reflect's default type mapping configuration (TypeMappingConfigurationImpl.INSTANCE) as d; d(internalName) the JvmType of a class.
package Z7

import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

object f_2 {
    @JvmField
    val d: TypeMappingConfigurationImpl = TypeMappingConfigurationImpl.INSTANCE

    @JvmStatic
    fun d(internalName: String): JvmType = JvmType.Object(internalName)
}
