// kotlin-reflect's IntValue under its minified name.
package l8

typealias k_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.IntValue
