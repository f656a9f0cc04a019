// kotlin-reflect's DeclarationDescriptorImpl under its minified name.
package L7

typealias o_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.DeclarationDescriptorImpl
