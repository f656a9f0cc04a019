// kotlin-reflect's GeneratedMessageLite.ExtendableMessage (a metadata message with extensions) under its minified name.
package h8

typealias k_2 = kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.ExtendableMessage<*>
