// The minified members that compiled code reads on kotlin-reflect's JVM metadata signatures and messages, each mapped to the member it names.
package app.state.runtime

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/** A property signature's presence bits (1 field, 2 synthetic method, 4 getter, 8 setter, 16 delegate method). */
val JvmProtoBuf.JvmPropertySignature.n: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or (if (hasGetter()) 4 else 0) or
        (if (hasSetter()) 8 else 0) or (if (hasDelegateMethod()) 16 else 0)

/** A property signature's synthetic method. */
val JvmProtoBuf.JvmPropertySignature.p: JvmProtoBuf.JvmMethodSignature get() = syntheticMethod

/** A method signature's name (o) and descriptor (p), as string table indexes. */
val JvmProtoBuf.JvmMethodSignature.o: Int get() = name
val JvmProtoBuf.JvmMethodSignature.p: Int get() = desc

/** A metadata message's extension: whether it is set (j, hasExtension) and its value (i, getExtension). */
@Suppress("UNCHECKED_CAST")
fun GeneratedMessageLite.ExtendableMessage<*>.j(extension: GeneratedMessageLite.GeneratedExtension<*, *>): Boolean =
    (this as GeneratedMessageLite.ExtendableMessage<ProtoBuf.Property>).hasExtension(extension as GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, Any?>)

@Suppress("UNCHECKED_CAST")
fun GeneratedMessageLite.ExtendableMessage<*>.i(extension: GeneratedMessageLite.GeneratedExtension<*, *>): Any? =
    (this as GeneratedMessageLite.ExtendableMessage<ProtoBuf.Property>).getExtension(extension as GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, Any?>)
