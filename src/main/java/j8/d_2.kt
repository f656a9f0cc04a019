// kotlin-reflect's DescriptorUtils statics under their minified holder: n tells whether a descriptor is a class of the given kind
// (R8 passes the ClassKind unboxed, as its ordinal plus one: 1 a class, 3 an enum class).
package j8

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor

object d_2 {
    @JvmStatic
    fun n(descriptor: DeclarationDescriptor?, kind: Int): Boolean =
        descriptor is ClassDescriptor && descriptor.kind.ordinal + 1 == kind
}
