// kotlin-reflect's type attribute functions (TypeAttributesKt) under their minified holder: x the default attributes of annotations.
package x8

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.types.TypeAttributes
import kotlin.reflect.jvm.internal.impl.types.TypeAttributesKt

object c_2 {
    @JvmStatic
    fun x(annotations: Annotations): TypeAttributes = TypeAttributesKt.toDefaultAttributes(annotations)
}
