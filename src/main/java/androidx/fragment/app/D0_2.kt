// The R8-merged static holder androidx.fragment.app.D0_2: string-building snippets R8 outlined from compiled code.
package androidx.fragment.app

object D0_2 {
    /** [prefix], [number] and [suffix] joined, e.g. "Last 7 days". */
    @JvmStatic
    fun h(number: Int, prefix: String, suffix: String): String = prefix + number + suffix

    /** [message] followed by [value], e.g. the class an error names. */
    @JvmStatic
    fun i(value: Any?, message: String): String = message + value

    @JvmStatic
    fun m(first: String?, second: String?, third: String?, fourth: String?, fifth: String?): String = first + second + third + fourth + fifth
}
