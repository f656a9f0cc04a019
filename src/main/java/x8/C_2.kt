// kotlin-reflect's SimpleType under its minified name.
package x8

typealias C_2 = kotlin.reflect.jvm.internal.impl.types.SimpleType
