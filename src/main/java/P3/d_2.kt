// kotlin-reflect's KotlinClassFinder under its minified name (its lookup A in app/state/runtime/MiscCalls.kt).
package P3

typealias d_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder
