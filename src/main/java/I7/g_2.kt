// kotlin-reflect's ClassifierDescriptor (a descriptor of its metadata model) under its minified name.
package I7

typealias g_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor
