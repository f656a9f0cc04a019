// kotlin-reflect's ClassConstructorDescriptor under its minified name.
package L7

typealias k_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
