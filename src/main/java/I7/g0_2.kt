// kotlin-reflect's Visibility (a descriptor of its metadata model) under its minified name.
package I7

typealias g0_2 = kotlin.reflect.jvm.internal.impl.descriptors.Visibility
