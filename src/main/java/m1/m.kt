// Compose's FontFamily.Resolver under its minified name.
package m1

typealias m = androidx.compose.ui.text.font.FontFamily.Resolver
