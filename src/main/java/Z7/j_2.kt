// kotlin-reflect's JvmType.Primitive under its minified name (its primitive type, i, in app/state/runtime/DescriptorCalls.kt).
package Z7

typealias j_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType.Primitive
