// kotlin-reflect's DescriptorVisibility (a descriptor of its metadata model) under its minified name.
package I7

typealias n_2 = kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility
