// kotlin-reflect's JavaTypeAttributes under its minified name; `a_2(usage, isRaw, isForAnnotationParameter, visited, mask)` is its constructor with the flexibility and default type left to their defaults (the mask), the usage by its ordinal (to check).
@file:JvmName("a_2Kt")
package W7

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeAttributes
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility
import kotlin.reflect.jvm.internal.impl.types.TypeUsage

typealias a_2 = JavaTypeAttributes

fun a_2(usage: Int, isRaw: Boolean, isForAnnotationParameter: Boolean, visited: Set<TypeParameterDescriptor>?, mask: Int): JavaTypeAttributes =
    JavaTypeAttributes(TypeUsage.values()[usage], JavaTypeFlexibility.INFLEXIBLE, isRaw, isForAnnotationParameter, visited, null)
