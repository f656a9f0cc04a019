/*
 * Key pairing a float position with an owner and a mutable revision. equals and hashCode cover all
 * three, so raising revision stops a key from matching one that was equal before.
 */
package app.actions

import app.hashing.HashHelpers

class PositionKey(
    val position: Float,
    var owner: ColorOwner
) {
    var revision: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PositionKey) return false
        return other.position.equals(position) && other.owner == owner && other.revision == revision
    }

    override fun hashCode(): Int {
        val i = position.hashCode() * 31
        val d = HashHelpers.combine(revision, i, 31)
        return owner.hashCode() + d
    }
}
