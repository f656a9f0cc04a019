// The minified members that compiled code reads on kotlin-reflect's JVM metadata signatures, each mapped to the member it names.
package app.state.runtime

import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf

/** A property signature's presence bits (1 field, 2 synthetic method, 4 getter, 8 setter, 16 delegate method). */
val JvmProtoBuf.JvmPropertySignature.n: Int
    get() = (if (hasField()) 1 else 0) or (if (hasSyntheticMethod()) 2 else 0) or (if (hasGetter()) 4 else 0) or
        (if (hasSetter()) 8 else 0) or (if (hasDelegateMethod()) 16 else 0)

/** A property signature's synthetic method. */
val JvmProtoBuf.JvmPropertySignature.p: JvmProtoBuf.JvmMethodSignature get() = syntheticMethod

/** A method signature's name (o) and descriptor (p), as string table indexes. */
val JvmProtoBuf.JvmMethodSignature.o: Int get() = name
val JvmProtoBuf.JvmMethodSignature.p: Int get() = desc
