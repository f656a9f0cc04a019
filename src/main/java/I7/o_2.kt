// kotlin-reflect's DescriptorVisibilities under its minified name: `f` maps a Visibility to its DescriptorVisibility.
package I7

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
import kotlin.reflect.jvm.internal.impl.descriptors.Visibility

object o_2 {
    @JvmStatic
    fun f(visibility: Visibility): DescriptorVisibility = DescriptorVisibilities.toDescriptorVisibility(visibility)
}
