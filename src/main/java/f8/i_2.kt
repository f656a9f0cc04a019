// kotlin-reflect's JvmProtoBufUtil under its minified name: b is a property's JVM field signature.
package f8

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmMemberSignature
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil

object i_2 {
    /**
     * Static, so callers reach b without naming the instance; JvmProtoBufUtil's INSTANCE does the
     * lookup. The result is nullable, so a caller must handle a property for which no JVM field
     * signature comes back.
     */
    @JvmStatic
    fun b(proto: ProtoBuf.Property, nameResolver: NameResolver, typeTable: TypeTable, requireHasFieldFlag: Boolean): JvmMemberSignature.Field? =
        JvmProtoBufUtil.INSTANCE.getJvmFieldSignature(proto, nameResolver, typeTable, requireHasFieldFlag)
}
