// compose-ui's CacheDrawScope under its minified name (its members a, m and b are in app/state/runtime/MiscCalls.kt).
package B0

typealias e_2 = androidx.compose.ui.draw.CacheDrawScope
