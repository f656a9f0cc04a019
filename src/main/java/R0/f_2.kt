@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// foundation's MouseSelectionObserver (a text field's mouse selection handler) under its minified name.
package R0

typealias f_2 = androidx.compose.foundation.text.selection.MouseSelectionObserver
