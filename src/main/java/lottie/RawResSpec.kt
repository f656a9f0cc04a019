// lottie-compose's LottieCompositionSpec.RawRes (a composition from a raw resource) under the name compiled code in the tree gives it.
package lottie

typealias RawResSpec = com.airbnb.lottie.compose.LottieCompositionSpec.RawRes
