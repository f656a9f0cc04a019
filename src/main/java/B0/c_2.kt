// The R8-merged lambda class B0.c_2 (a Function0 whose [id] picks the body), with the bodies compiled code builds it for:
// kotlin-reflect's lazy default type qualifiers (12, 13) and compose-foundation's bounds to bring into view (22).
package B0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.load.java.lazy.ContextKt
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext

class c_2(private val id: Int, private val first: Any?, private val second: Any?) : () -> Any? {
    override fun invoke(): Any? = when (id) {
        // childForClassOrPackage's qualifiers: from the annotations of the class or package
        12 -> ContextKt.computeNewDefaultTypeQualifiers(first as LazyJavaResolverContext, (second as ClassOrPackageFragmentDescriptor).annotations)
        // copyWithNewDefaultTypeQualifiers' qualifiers: from the additional annotations
        13 -> ContextKt.computeNewDefaultTypeQualifiers(first as LazyJavaResolverContext, second as Annotations)
        // bringIntoView's rectangle: the one the caller gives, or the whole node
        22 -> (first as (() -> Rect?)?)?.invoke() ?: Rect(Offset.Zero, (second as LayoutCoordinates).size.toSize())
        else -> throw IllegalStateException("No lambda body $id")
    }
}
