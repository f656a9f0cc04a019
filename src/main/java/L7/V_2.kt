// kotlin-reflect's ValueParameterDescriptorImpl under its minified name (its members s, u, v, w, C0 in app/state/runtime/DescriptorCalls.kt).
package L7

typealias V_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl
