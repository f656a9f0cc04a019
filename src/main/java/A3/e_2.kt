// Kotlin's NoWhenBranchMatchedException under its minified name (`e_2(0)`: R8's constructor of it, the argument unused).
package A3

@Suppress("UNUSED_PARAMETER")
class e_2 @JvmOverloads constructor(kind: Int = 0) : NoWhenBranchMatchedException()
