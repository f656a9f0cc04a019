// Lottie's Utils under its minified holder: c is dpScale.
package S3

object g_2 {
    @JvmStatic fun c(): Float = com.airbnb.lottie.utils.Utils.dpScale()
}
