// kotlin-reflect's ValueParameterDescriptor under its minified name.
package L7

typealias V_2 = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
