// A merged lottie-compose lambda under its minified name; kind 2 gives the animatable's progress (the progress LottieAnimation draws).
package J3

import com.airbnb.lottie.compose.LottieAnimatable

class f_2(private val animatable: LottieAnimatable, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = animatable.progress
}
