// Compose's FontFamily under its minified name.
package m1

typealias q_2 = androidx.compose.ui.text.font.FontFamily
