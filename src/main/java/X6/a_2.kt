// The minified holder X6.a_2: okio's Base64 alphabet (e) that the line-breaking encoder reads.
package X6

object a_2 {
    @JvmField
    val e: ByteArray = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".toByteArray()
}
