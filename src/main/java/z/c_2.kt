// The horizontal expand and shrink's default widths under their minified holder: u expands from 0, w shrinks to 0.
package z

object c_2 {
    @JvmField val u: (Int) -> Int = { 0 }
    @JvmField val w: (Int) -> Int = { 0 }
}
