// kotlin-reflect's ClassLiteralValue under its minified name.
package l8

typealias f_2 = kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue
