/*
 * Acts as a ComposerBase whose effect, record, dependency and coroutine-context calls are
 * forwarded to composer.parentContext, while its skipping, force-recompose and version answers
 * come from its constructor values. It also moves composer.depth up and down and keeps two pieces
 * of its own state: the set of pending child composers and lazily created removal sets. Whenever a
 * pending child is removed or the pending set is flushed, that child's groupTable is taken out of
 * every registered removal set.
 */
package app.state.runtime

class ComposerWrapper(
    val composer: Composer,
    @JvmField val version: Long,
    val skipping: Boolean,
    val forceRecompose: Boolean,
    listener: D4.d_2?
) : ComposerBase() {
    /**
     * Stays null until recordRemoval first runs, and because it is a HashSet of sets, two
     * registered sets with equal contents count as one.
     */
    var removalSets: HashSet<MutableSet<Any?>>? = null

    val pendingComposers: MutableSet<Composer> = mutableSetOf()

    val providersState: StateValue<Any?> = StateValue(
        s0.g_2.p,
        EmptyComposerKey.providersPolicy
    )

    override fun dispatchEffect(composition: PrivoNixScreenModel, content: Function2<Any?, Any?, Any?>) {
        val currentComposerState = composer
        currentComposerState.parentContext.dispatchEffect(composition, content)
    }

    override fun createRecord(composition: PrivoNixScreenModel, changes: A.B_2, content: Function2<Any?, Any?, Any?>): x.I_2 {
        val currentComposerState = composer
        return currentComposerState.parentContext.createRecord(composition, changes, content)
    }

    /**
     * Paired with incrementDepth, the two change composer.depth by one each way with no bounds
     * check.
     */
    override fun decrementDepth() {
        val currentComposerState = composer
        currentComposerState.depth--
    }

    override fun hasPendingWork(): Boolean {
        return composer.parentContext.hasPendingWork()
    }

    override fun isSkipping(): Boolean {
        return skipping
    }

    override fun isForceRecompose(): Boolean {
        return forceRecompose
    }

    override fun getVersion(): Long {
        return version
    }

    override fun getCompositionData(): ChatViewModel {
        return composer.composition
    }

    override fun getProviders(): ComposeScope {
        return providersState.value as ComposeScope
    }

    override fun getCoroutineContext(): j7.h_2 {
        return composer.parentContext.getCoroutineContext()
    }

    /**
     * Reports two deletions, first this wrapper's own composer.composition and then the
     * composition passed in.
     */
    override fun recordDeletion(composition: PrivoNixScreenModel) {
        val currentComposerState = composer
        currentComposerState.parentContext.recordDeletion(currentComposerState.composition)
        currentComposerState.parentContext.recordDeletion(composition)
    }

    override fun contentStateFor(reference: ContentReference): ContentState {
        return composer.parentContext.contentStateFor(reference)
    }

    override fun updateRecord(composition: PrivoNixScreenModel, changes: A.B_2, record: x.I_2): x.I_2 {
        return composer.parentContext.updateRecord(composition, changes, record)
    }

    /**
     * The collection of removal sets is created on first use and only grows afterwards.
     */
    override fun recordRemoval(set: MutableSet<Any?>) {
        var sets = removalSets
        if (sets == null) {
            sets = HashSet()
            removalSets = sets
        }
        sets.add(set)
    }

    override fun addPendingComposer(child: Composer) {
        pendingComposers.add(child)
    }

    override fun recordEffect(composition: PrivoNixScreenModel) {
        composer.parentContext.recordEffect(composition)
    }

    /**
     * The child's groupTable is removed from each removal set before the child leaves the pending
     * set, and with no removal sets registered only the pending entry is dropped.
     */
    override fun removePendingComposer(child: Composer) {
        val sets = removalSets
        if (sets != null) {
            for (set in sets) {
                set.remove(child.groupTable)
            }
        }
        pendingComposers.remove(child)
    }

    override fun dispatchRecord(scope: RecomposeScope) {
        composer.parentContext.dispatchRecord(scope)
    }

    override fun recordDependency(composition: PrivoNixScreenModel) {
        composer.parentContext.recordDependency(composition)
    }

    override fun incrementDepth() {
        val currentComposerState = composer
        currentComposerState.depth++
    }

    /**
     * Does the same cleanup as removePendingComposer for every pending child at once and then
     * empties the pending set, so an empty pending set makes it a no-op.
     */
    fun flushPendingComposers() {
        val pending = pendingComposers
        if (pending.isNotEmpty()) {
            val sets = removalSets
            if (sets != null) {
                for (child in pending) {
                    for (set in sets) {
                        set.remove(child.groupTable)
                    }
                }
            }
            pending.clear()
        }
    }
}
