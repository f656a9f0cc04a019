// OkHttp's Headers under its minified name (its size, name c, value i and get b in app/state/runtime/MiscCalls.kt), and Headers from alternating names and values.
@file:JvmName("q_2Kt")
package a9

typealias q_2 = okhttp3.Headers

fun q_2(namesAndValues: Array<out String>): okhttp3.Headers = okhttp3.Headers.headersOf(*namesAndValues)
