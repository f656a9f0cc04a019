// kotlin-reflect's DeclarationDescriptorWithSource (a descriptor with its source element) under its minified name.
package L7

typealias p_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource
