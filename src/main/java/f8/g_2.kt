// kotlin-reflect's metadata version (the JVM one compiled callers pass is a MetadataVersion) under its minified name.
package f8

typealias g_2 = kotlin.reflect.jvm.internal.impl.metadata.deserialization.MetadataVersion
