// Lottie's LottieComposition under its minified name (b() its duration, j its bounds: MiscCalls.kt).
package F3

typealias j_2 = com.airbnb.lottie.LottieComposition
