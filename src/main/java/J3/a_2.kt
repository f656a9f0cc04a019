// lottie-compose's playing effect (animateLottieCompositionAsState's LaunchedEffect block, a lambda private to the library) under its minified
// name: a library internal that no path of the program reaches (nothing calls PlayingCompositionAnimation, into which it is merged).
package J3

class a_2(
    isPlaying: Boolean, restartOnPlay: Boolean, animatable: Any?, composition: Any?, iterations: Int, durationScale: Float, kind: Int,
    wasPlaying: Any?, clipSpec: Any?,
) : (Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, continuation: Any?): Any? = throw UnsupportedOperationException()
}
