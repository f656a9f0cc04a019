// kotlin-reflect's KotlinJvmBinaryClass under its minified name.
package N7

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
