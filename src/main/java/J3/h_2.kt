// lottie-compose's LottieAnimatable under its minified name; `h_2()` makes one (the library's own class is not public: LottieAnimatable() hands it out).
@file:JvmName("h_2Kt")
package J3

import com.airbnb.lottie.compose.LottieAnimatable

typealias h_2 = LottieAnimatable

fun h_2(): LottieAnimatable = com.airbnb.lottie.compose.LottieAnimatable()
