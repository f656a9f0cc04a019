// Compose's GenericFontFamily (the type of FontFamily.SansSerif) under its minified name.
package app.font

typealias k_2 = androidx.compose.ui.text.font.GenericFontFamily
