// kotlin-reflect's NameResolver (metadata string table) under its minified name.
package d8

typealias f_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
