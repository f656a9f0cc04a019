// animation's ContentTransform (what AnimatedContent's transition spec gives) under its minified name.
package z

typealias x_2 = androidx.compose.animation.ContentTransform
