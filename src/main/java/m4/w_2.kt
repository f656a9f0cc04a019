// The minified holder m4.w_2: datatransport's LogResponse read from the backend's JSON (its member a, nextRequestWaitMillis, is in app/state/runtime/MiscCalls.kt).
package m4

import java.io.Reader
import com.google.android.datatransport.cct.internal.LogResponse

object w_2 {
    @JvmStatic
    fun a(reader: Reader): LogResponse = LogResponse.fromJson(reader)
}
