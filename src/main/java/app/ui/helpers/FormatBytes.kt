package app.ui.helpers

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

fun formatBytes(bytes: Long): String {
    // Zero and negative input return early because log10 of a value that is not positive
    // is negative infinity or NaN.
    if (bytes <= 0L) return "0"
    val bytesVal = bytes.toDouble()
    // Number of whole powers of 1024 in bytes. 1536 gives 1.06, truncated to 1, so 1536 /
    // 1024 = 1.5 is shown as "1.5". 1023 gives 0 and shows "1,023". No unit is appended.
    val digitGroups = (log10(bytesVal) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        bytesVal / 1024.0.pow(digitGroups.toDouble())
    ).toString()
}
