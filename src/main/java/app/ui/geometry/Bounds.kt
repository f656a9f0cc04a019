// Compose's Rect under a readable name.
@file:JvmName("BoundsKt")
package app.ui.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect
