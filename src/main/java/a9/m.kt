// OkHttp's Cookie under its minified name a9.m: the date patterns of its expires parser (private in okhttp3.Cookie), read by
// sidesheet.UiUtils.parseExpires: j the year, k the month names, l_2 the day of month, m the time.
package a9

import java.util.regex.Pattern

object m {
    @JvmField
    val j: Pattern = Pattern.compile("(\\d{2,4})[^\\d]*")

    @JvmField
    val k: Pattern = Pattern.compile("(?i)(jan|feb|mar|apr|may|jun|jul|aug|sep|oct|nov|dec).*")

    @JvmField
    val l_2: Pattern = Pattern.compile("(\\d{1,2})[^\\d]*")

    @JvmField
    val m: Pattern = Pattern.compile("(\\d{1,2}):(\\d{1,2}):(\\d{1,2})[^\\d]*")
}
