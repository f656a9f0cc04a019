// kotlin-reflect's BuiltInAnnotationDescriptor as compiled code builds it: the built-ins, the annotation's name and its values (forcePropagationDeprecationToOverrides left false, its default).
package J7

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.BuiltInAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue

@Suppress("UNCHECKED_CAST")
fun k_2(builtIns: KotlinBuiltIns, fqName: FqName, allValueArguments: Map<*, *>): BuiltInAnnotationDescriptor =
    BuiltInAnnotationDescriptor(builtIns, fqName, allValueArguments as Map<Name, ConstantValue<*>>, false)
