// OkHttp's Headers under its minified name (its size, name c, value i and get b in app/state/runtime/MiscCalls.kt).
package a9

typealias q_2 = okhttp3.Headers
