// kotlin-reflect's KotlinTypeFactory under its minified holder: q a not-null type of a class with its arguments (simpleNotNullType).
package x8

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeFactory
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeProjection

object e_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun q(attributes: TypeAttributes, descriptor: ClassDescriptor, arguments: List<*>): SimpleType =
        KotlinTypeFactory.simpleNotNullType(attributes, descriptor, arguments as List<TypeProjection>)
}
