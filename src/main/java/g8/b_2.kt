// kotlin-reflect's ClassId under its minified name.
package g8

typealias b_2 = kotlin.reflect.jvm.internal.impl.name.ClassId
