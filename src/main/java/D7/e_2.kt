// kotlin-reflect's Caller (internal: what calls a reflected member) under its minified name; a its parameter types (app/state/runtime/ReflectCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package D7

typealias e_2 = kotlin.reflect.jvm.internal.calls.Caller<*>
