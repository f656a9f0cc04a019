// The merged Int -> Int lambda class Q.w0_2 (its [id] picks the body) as the home's banner builds it: the vertical slide of the
// slide-in (28) and slide-out (29), the banner's full height from above.
package Q

class w0_2(private val id: Int) : (Int) -> Int {
    override fun invoke(height: Int): Int = when (id) {
        28, 29 -> -height
        else -> throw IllegalStateException("No lambda body $id")
    }
}
