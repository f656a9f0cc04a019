// Kotlin's NoWhenBranchMatchedException under its minified name (`e_2(0)`: R8's constructor of it, the argument unused).
package A3

typealias e_2 = NoWhenBranchMatchedException

@Suppress("UNUSED_PARAMETER")
fun e_2(kind: Int): NoWhenBranchMatchedException = NoWhenBranchMatchedException()
