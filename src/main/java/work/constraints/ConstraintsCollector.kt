package work.constraints

import kotlinx.coroutines.CoroutineScope

/** Collects the combined state of the tracked constraints that apply to [constraints]. */
class ConstraintsCollector(
    private val tracker: L7.C_2,
    private val constraints: d3.o_2,
    private val listener: DateRules
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends while the combined flow is collected and returns only when that collection ends or
     * the scope is cancelled.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Only controllers whose b accepts these constraints are tracked; all others never feed
        // the combined state.
        val controllers = (tracker.a as Iterable<*>).filter { (it as a3.d_2).b(constraints) }
        val flows: List<N8.h_2<*>> = controllers.map {
            // Channel-backed flow fed by the controller's callback lambda
            N8.c_2(a3.c_2(it as a3.d_2, null), j7.i_2.m, -2, M8.a_2.SUSPEND)
        }
        val combined = N8.m0_2.l(N8.k_2(flows.toList().toTypedArray(), 4))
        combined.collect(G.f_2(6, listener, constraints))
    }
}
