// kotlin-reflect's JvmProtoBuf.JvmPropertySignature under its minified name (its flags n and synthetic method p in app/state/runtime/ProtoCalls.kt).
package e8

typealias e_2 = kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf.JvmPropertySignature
