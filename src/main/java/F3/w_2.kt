// Lottie's LottieDrawable under its minified name.
package F3

typealias w_2 = com.airbnb.lottie.LottieDrawable
