// kotlin-reflect's ProtoBuf.Property (a property's metadata) under its minified name.
package b8

typealias G_2 = kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property
