// lottie-compose's drawing of a composition (LottieAnimation's canvas block, a lambda private to the library) under its minified name: a library
// internal that no path of the program reaches (nothing calls CompositionAnimation, the LottieAnimation merged into ComposeUiHelpers).
package J3

class j_2(
    composition: Any?, contentScale: Any?, alignment: Any?, matrix: Any?, drawable: Any?, mergePaths: Boolean, renderMode: Any?, outlineMasks: Boolean,
    applyOpacity: Boolean, keepOriginalBounds: Boolean, clipToBounds: Boolean, progress: Any?, layerState: Any?,
) : (Any?) -> Unit {
    override fun invoke(drawScope: Any?): Unit = throw UnsupportedOperationException()
}
