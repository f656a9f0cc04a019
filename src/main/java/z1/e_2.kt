// R8's helper for an enum it unboxed to ints under its minified name: d is the ordinal of a value (stored as ordinal + 1).
package z1

object e_2 {
    @JvmStatic fun d(value: Int): Int = value - 1
}
