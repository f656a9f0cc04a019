// Compose foundation's AnchoredDraggableState under its minified name (its anchored drag to a target, d, in app/state/runtime/MiscCalls.kt).
package d3

typealias q_2 = androidx.compose.foundation.gestures.AnchoredDraggableState<Any?>
