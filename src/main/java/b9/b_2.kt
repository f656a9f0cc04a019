// OkHttp's internal utilities (okhttp3.internal) under their minified holder b9.b_2: e its UTC time zone, i its format, q isSensitiveHeader.
package b9

import java.util.TimeZone

object b_2 {
    @JvmField
    val e: TimeZone = okhttp3.internal.UTC

    @JvmStatic
    fun i(format: String, vararg args: Any): String = okhttp3.internal.format(format, *args)

    @JvmStatic
    fun q(name: String): Boolean = okhttp3.internal.isSensitiveHeader(name)
}
