// Compose's Alignment.Vertical under a readable name.
@file:JvmName("VerticalAlignmentKt")
package app.ui

typealias VerticalAlignment = androidx.compose.ui.Alignment.Vertical
