// kotlin-reflect's ConstantValue under its minified name (its value, a, in app/state/runtime/DescriptorCalls.kt).
package l8

typealias g_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue<*>
