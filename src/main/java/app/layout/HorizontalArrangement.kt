// Compose's Arrangement.Horizontal under a readable name.
@file:JvmName("HorizontalArrangementKt")
package app.layout

typealias HorizontalArrangement = androidx.compose.foundation.layout.Arrangement.Horizontal
