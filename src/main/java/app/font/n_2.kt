// FontFamily's minified statics holder as the renamed package names it (hands on to m1.n_2).
package app.font

object n_2 {
    @JvmField val m = m1.n_2.m
}
