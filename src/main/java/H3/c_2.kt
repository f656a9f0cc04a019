// OkHttp's Headers.Builder under its minified name: `c_2(2, false)` makes an empty one (the arguments name the merged class's kind); its lenient add b and build h are in app/state/runtime/MiscCalls.kt.
@file:JvmName("c_2Kt")
package H3

import okhttp3.Headers

typealias c_2 = Headers.Builder

fun c_2(kind: Int, flag: Boolean): Headers.Builder = Headers.Builder()
