// One animated item of the snackbar host (a: its transition content): stands in for material's package-private FadeInFadeOutAnimationItem.
package app.belrovan

class q0_2(transition: Any?) {
    @Suppress("UNCHECKED_CAST")
    @JvmField val a: (Any?, Any?, Int) -> Any? = transition as (Any?, Any?, Int) -> Any?
}
