// kotlin-reflect's JvmProtoBuf (the JVM metadata extensions) under its minified name: d is the property signature extension.
package proto

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

object k_2 {
    @JvmField
    val d = JvmProtoBuf.propertySignature
}
