// kotlin-reflect's DescriptorUtilsKt (resolve.descriptorUtil) under its minified holder: j a descriptor's module; g its safe fully qualified name; h its unsafe one; a its static name
// "value", which compiled code reads only to load the class (to check: which static field R8 kept as a).
package n8

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object e_2 {
    @JvmField
    val a: Name = Name.identifier("value")

    @JvmStatic
    fun j(descriptor: DeclarationDescriptor): ModuleDescriptor = DescriptorUtilsKt.getModule(descriptor)

    @JvmStatic
    fun g(descriptor: DeclarationDescriptor): FqName = DescriptorUtilsKt.getFqNameSafe(descriptor)

    @JvmStatic
    fun h(descriptor: DeclarationDescriptor): FqNameUnsafe = DescriptorUtilsKt.getFqNameUnsafe(descriptor)
}
