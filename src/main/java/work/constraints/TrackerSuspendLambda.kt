/*
 * Suspend lambda with four kinds. Kind 0 emits to a collector the first ConstraintState that is
 * not ConstraintsSatisfied. Kinds 1 and 2 run the stored block on a field of their d3 holder. Any
 * other kind calls d(null) on previous.b.p and returns next. Only the constructor that takes a
 * kind can select kind 0 or the fallback.
 */
package work.constraints

class TrackerSuspendLambda private constructor(
    private val kind: Int,
    private val holder: Any?,
    private val block: (suspend (E.l) -> Unit)?
) : suspend (Any?, Any?) -> Any? {

    constructor(kind: Int) : this(kind, null, null)

    constructor(holder: d3.c_2, block: suspend (E.l) -> Unit) : this(1, holder, block)

    constructor(holder: d3.k_2, block: suspend (E.l) -> Unit) : this(2, holder, block)

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        0 -> {
            val collector = first as N8.i_2<ConstraintState>
            val states = second as Array<ConstraintState>
            // Emits the first state that is not the satisfied one, or the satisfied one if all match
            collector.emit(states.firstOrNull { it != ConstraintsSatisfied } ?: ConstraintsSatisfied)
            Unit
        }
        1 -> {
            block!!.invoke((holder as d3.c_2).n as E.l)
            Unit
        }
        2 -> {
            block!!.invoke((holder as d3.k_2).m as E.l)
            Unit
        }
        else -> {
            val previous = first as x2.E_2
            val next = second as x2.E_2
            (previous.b.p as K8.w0_2).d(null)
            next
        }
    }
}
