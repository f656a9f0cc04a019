// kotlin-reflect's Name under its minified name.
package g8

typealias g_2 = kotlin.reflect.jvm.internal.impl.name.Name
