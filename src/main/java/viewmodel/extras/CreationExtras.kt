package viewmodel.extras

/**
 * A map of extra values. Two instances are equal when their maps are equal.
 */
public abstract class CreationExtras {

    val extras: MutableMap<Any, Any?> = mutableMapOf()

    /**
     * Equality and hash use only the map contents, so any two subclasses holding equal maps
     * compare equal.
     */
    final override fun equals(other: Any?): Boolean {
        return other is CreationExtras && this.extras == other.extras
    }

    final override fun hashCode(): Int {
        return this.extras.hashCode()
    }

    final override fun toString(): String {
        return "CreationExtras(extras=$extras)"
    }
}
