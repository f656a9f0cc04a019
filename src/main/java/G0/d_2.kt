// compose-ui's DrawScope under its minified name (the static m0 and Z, drawRect and drawRoundRect with their default masks, are in app/state/runtime/MiscCalls.kt on DrawScope's companion).
package G0

typealias d_2 = androidx.compose.ui.graphics.drawscope.DrawScope
