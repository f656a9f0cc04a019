@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// The text selection's SelectionAdjustment (how far a tap or drag extends the selection) under its minified name.
package A

typealias B_2 = androidx.compose.foundation.text.selection.SelectionAdjustment
