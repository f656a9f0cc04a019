package app.geometry2

import android.content.Context

/**
 * Two keys are equal exactly when their contexts are equal, so lookups match by context.
 */
class ContextKey(val context: Context) {

    // Custom equals to compare based on context
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ContextKey && context == other.context
    }

    // Custom hashCode to match equals
    override fun hashCode(): Int {
        return context.hashCode()
    }
}
