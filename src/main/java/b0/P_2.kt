@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// foundation's TextFieldPreparedSelection (a key command's view of a text field's text and selection) under its minified name; its members are extensions in TextCalls.kt.
package b0

typealias P_2 = androidx.compose.foundation.text.selection.TextFieldPreparedSelection
