// kotlin-reflect's ClassDescriptor (a descriptor of its metadata model) under its minified name.
package I7

typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
