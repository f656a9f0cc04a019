// kotlin-reflect's ErrorReporter under its minified name.
package t8

typealias k_2 = kotlin.reflect.jvm.internal.impl.serialization.deserialization.ErrorReporter
