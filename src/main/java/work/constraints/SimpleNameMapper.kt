/*
 * Maps an a3.d_2 instance to the simple name of its runtime class.
 */
package work.constraints

object SimpleNameMapper : (a3.d_2) -> String {
    override fun invoke(it: a3.d_2): String = it.javaClass.simpleName
}
