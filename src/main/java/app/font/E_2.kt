// Compose's Font (one font of a family) under its minified name.
package app.font

typealias E_2 = androidx.compose.ui.text.font.Font
