// FontStyle's minified name as the renamed package names it (hands on to m1.u_2).
package app.font

object u_2 {
    @JvmStatic operator fun invoke(value: Int) = m1.u_2(value)
}
