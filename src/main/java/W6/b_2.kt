// kotlin-reflect's TypeTable (metadata types) under its minified name.
package W6

typealias b_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
