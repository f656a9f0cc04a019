// Compose's FontWeight under the readable name compiled code gives it (app/font/FontWeight.kt, out of the build, is a decompiled copy of the library class).
package app.font

typealias FontWeight = androidx.compose.ui.text.font.FontWeight
