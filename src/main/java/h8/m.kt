// kotlin-reflect's GeneratedMessageLite.GeneratedExtension (a metadata extension) under its minified name.
package h8

typealias m = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<*, *>
