// Compose's Transition (animation-core) under its minified name; its members are extensions in TextCalls.kt.
package A

typealias A0_2 = androidx.compose.animation.core.Transition<*>
