// kotlin-reflect's ReflectKCallable (internal: a callable that knows its callers) under its minified name, as C7.A0_2.a returns it (m its caller, o its default caller: app/state/runtime/ReflectCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package C7

typealias s_2 = kotlin.reflect.jvm.internal.ReflectKCallable<*>
