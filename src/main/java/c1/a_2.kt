// Compose UI's BringIntoViewModifierNode under its minified name (its bringIntoView, b0, in app/state/runtime/NodeCalls.kt).
package c1

typealias a_2 = androidx.compose.ui.relocation.BringIntoViewModifierNode
