// kotlin-reflect's Annotations.Companion under its minified holder: a its EMPTY. Kotlin reads Annotations without its metadata, so its companion is fetched as the Java field it is.
package J7

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations

object h_2 {
    @JvmField
    val a: Annotations = (Annotations::class.java.getField("Companion").get(null) as Annotations.Companion).getEMPTY()
}
