/*
 * Wraps a Locale so that equality, hashing and text all use its language tag, which lets two
 * distinct Locale objects with the same tag act as one key in maps and sets.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (!(other is LocaleKey)) {
            return false
        }
        if (this === other) {
            return true
        } else {
            return this.locale.toLanguageTag() == other.locale.toLanguageTag()
        }
    }
    override fun hashCode(): Int {
        return this.locale.toLanguageTag().hashCode()
    }
    override fun toString(): String {
        return this.locale.toLanguageTag()
    }
}
