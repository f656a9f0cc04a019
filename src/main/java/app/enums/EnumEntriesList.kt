/*
 * Exposes an enum's entries array as a read-only list; contains and indexOf look an element up by
 * its ordinal instead of scanning, so each constant must sit at the index equal to its ordinal.
 */
package app.enums

import java.io.Serializable

/**
 * Read-only list of the entries of an enum class, indexed by ordinal.
 */
internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) : AbstractList<E>(), EnumEntries<E>, Serializable {
    override val size: Int get() = entries.size

    override fun contains(element: E): Boolean {
        val ordinal = element.ordinal
        if (ordinal !in entries.indices) return false
        return entries[ordinal] === element
    }

    override fun get(index: Int): E {
        return entries.getOrElse(index) { throw IndexOutOfBoundsException("index: $index, size: ${entries.size}") }
    }

    override fun indexOf(element: E): Int {
        val index = element.ordinal
        return if (entries.getOrNull(index) == element) index else -1
    }

    /**
     * With each constant at its own ordinal, it appears once, so its last index equals its first.
     */
    override fun lastIndexOf(element: E): Int = indexOf(element)
}
