// kotlin-reflect's PropertyDescriptor (a descriptor of its metadata model) under its minified name.
package I7

typealias M_2 = kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
