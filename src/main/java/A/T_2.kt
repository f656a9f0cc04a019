// animation-core's KeyframesSpec.KeyframesSpecConfig of a Float under its minified name; its members are extensions in TextCalls.kt.
package A

typealias T_2 = androidx.compose.animation.core.KeyframesSpec.KeyframesSpecConfig<Float>
