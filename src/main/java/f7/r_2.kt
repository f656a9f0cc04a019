// Kotlin's Unit under its minified name: `a` is the Unit value that bodies and lambdas return (a field Java reads).
package f7

object r_2 {
    @JvmField
    val a: Unit = Unit
}
