// FontWeight's minified holder as the renamed package names it (hands on to m1.y_2).
package app.font

object y_2 {
    @JvmField val n = m1.y_2.n
    @JvmField val o = m1.y_2.o
    @JvmField val p = m1.y_2.p
    @JvmField val q = m1.y_2.q
    @JvmField val s = m1.y_2.s
    @JvmField val t = m1.y_2.t
    @JvmField val u = m1.y_2.u
    @JvmField val v = m1.y_2.v
    @JvmField val w = m1.y_2.w
    @JvmField val x = m1.y_2.x
    @JvmField val y = m1.y_2.y
    @JvmField val z = m1.y_2.z

    operator fun invoke(weight: Int) = m1.y_2(weight)
}
