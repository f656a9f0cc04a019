// animation's AnimatedVisibilityScope under its minified name.
package z

typealias u_2 = androidx.compose.animation.AnimatedVisibilityScope
