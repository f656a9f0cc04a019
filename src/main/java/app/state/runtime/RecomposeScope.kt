/*
 * Ties a recompose scope to its owning composition and holds its block, cached values and flag
 * bits. Invalidation is delegated to the owner, and release detaches the scope, after which
 * invalidate returns IGNORED and hasInvalidations is false.
 */
package app.state.runtime

class RecomposeScope(var owner: PrivoNixScreenModel?) {
    var currentValue: x.H_2? = null
    var lastDerived: x.C_2? = null
    var count: Int = 0
    var flags: Int = 0
    var invalidation: Marker? = null

    @JvmField
    var block: Function2<Any?, Any?, Any?>? = null

    companion object {
        @JvmStatic
        fun isStale(derived: DutyViewModel, dependencies: x.H_2): Boolean {
            val policy = derived.policy
            val effective = policy ?: EmptyComposerKey.defaultPolicy
            return !effective.equivalent(derived.currentRecord().result, dependencies.g(derived))
        }
    }

    fun hasInvalidations(): Boolean {
        val composition = owner
        return composition != null && invalidation?.isValid() ?: false
    }

    fun invalidate(instance: Any?): InvalidationResult {
        val composition = owner
        if (composition != null) {
            // A null answer from the owner is also reported as IGNORED.
            return composition.invalidateScope(this, instance) ?: InvalidationResult.IGNORED
        }
        return InvalidationResult.IGNORED
    }

    fun release() {
        val composition = owner
        if (composition != null) {
            composition.dirty = true
            composition.observations.reset()
        }
        owner = null
        lastDerived = null
        currentValue = null
        block = null
    }

    // Bit 0x20 of the flags marks the scope as used
    fun setUsed(used: Boolean) {
        flags = if (used) {
            flags or 0x20
        } else {
            flags and 0x20.inv()
        }
    }

    fun setBlock(content: Function2<Any?, Any?, Any?>?) {
        block = content
    }
}
