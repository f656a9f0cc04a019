// kotlin-reflect's JavaDescriptorVisibilities under its minified name: d its map of the Java visibilities to their descriptor visibilities.
package R7

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility
import kotlin.reflect.jvm.internal.impl.descriptors.java.JavaVisibilities
import kotlin.reflect.jvm.internal.impl.load.java.JavaDescriptorVisibilities

object o_2 {
    @JvmField
    val d: Map<Visibility, DescriptorVisibility> = mapOf(
        JavaVisibilities.PackageVisibility.INSTANCE to JavaDescriptorVisibilities.PACKAGE_VISIBILITY,
        JavaVisibilities.ProtectedStaticVisibility.INSTANCE to JavaDescriptorVisibilities.PROTECTED_STATIC_VISIBILITY,
        JavaVisibilities.ProtectedAndPackage.INSTANCE to JavaDescriptorVisibilities.PROTECTED_AND_PACKAGE,
    )
}
