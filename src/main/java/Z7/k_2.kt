// kotlin-reflect's JvmType under its minified name.
package Z7

typealias k_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
