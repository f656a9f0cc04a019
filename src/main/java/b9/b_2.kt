// OkHttp's internal utilities (okhttp3.internal) under their minified holder b9.b_2: e its UTC time zone.
package b9

import java.util.TimeZone

object b_2 {
    @JvmField
    val e: TimeZone = okhttp3.internal.UTC
}
