// kotlin-reflect's FqName under its minified name.
package g8

typealias c_2 = kotlin.reflect.jvm.internal.impl.name.FqName
