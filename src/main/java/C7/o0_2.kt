// The Kotlin standard library's KTypeBase (internal: a KType that knows its Java type) under its minified name (its Java type's computation, n, in app/state/runtime/ReflectCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package C7

typealias o0_2 = kotlin.jvm.internal.KTypeBase
