// Compose UI's DragAndDropNode under its minified name (its size, D, in app/state/runtime/NodeCalls.kt).
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package A0

typealias g_2 = androidx.compose.ui.draganddrop.DragAndDropNode
