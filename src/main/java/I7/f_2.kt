// kotlin-reflect's ClassOrPackageFragmentDescriptor (a descriptor of its metadata model) under its minified name.
package I7

typealias f_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
