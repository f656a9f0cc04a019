// kotlin-reflect's FunctionDescriptorImpl under its minified name (its value parameters, M, in app/state/runtime/MiscCalls.kt).
package L7

typealias w_2 = kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
