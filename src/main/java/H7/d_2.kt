// kotlin-reflect's JavaToKotlinClassMap under its minified name: the Kotlin class id of a Java class name (h) and the Java class id of a Kotlin one (f).
package H7

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.name.FqNameUnsafe

object d_2 {
    @JvmStatic
    fun f(kotlinFqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(kotlinFqName)

    /** The map from Java class names to Kotlin class ids (private in JavaToKotlinClassMap), read through mapJavaToKotlin. */
    object h {
        operator fun get(javaFqName: FqNameUnsafe): ClassId? = JavaToKotlinClassMap.INSTANCE.mapJavaToKotlin(javaFqName.toSafe())
    }
}
