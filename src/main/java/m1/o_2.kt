// Compose's FontFamily.Resolver under its minified name (its resolve is the extension b in TextCalls.kt).
package m1

typealias o_2 = androidx.compose.ui.text.font.FontFamily.Resolver
