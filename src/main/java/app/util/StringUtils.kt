// The blank check the documents form's keyboard action calls: empty or whitespace only.
package app.util

object StringUtils {
    @JvmStatic fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}
