// kotlin-reflect's KotlinBuiltIns statics under their minified holder: x tells Any and Any? apart from other types; H whether a descriptor is under the kotlin package.
package F7

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

object i_2 {
    @JvmStatic
    fun x(type: KotlinType): Boolean = KotlinBuiltIns.isAnyOrNullableAny(type)

    @JvmStatic
    fun H(descriptor: DeclarationDescriptor): Boolean = KotlinBuiltIns.isUnderKotlinPackage(descriptor)
}
