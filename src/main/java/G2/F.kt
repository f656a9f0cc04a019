// foundation's TextSelectionColors under its minified name.
package G2

typealias F = androidx.compose.foundation.text.selection.TextSelectionColors
