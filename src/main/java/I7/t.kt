// kotlin-reflect's CallableDescriptor under its minified name.
package I7

typealias t = kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
