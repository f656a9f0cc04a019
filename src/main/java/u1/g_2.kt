// Compose's DpSize under its minified name: a is the width, b the height of a packed size, in dp.
package u1

object g_2 {
    @JvmStatic fun a(size: Long): Float = Float.fromBits((size shr 32).toInt())

    @JvmStatic fun b(size: Long): Float = Float.fromBits((size and 0xffffffffL).toInt())
}
