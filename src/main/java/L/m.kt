// foundation's LazyGridLayoutInfo under its minified name (m: its visible items, in TextCalls.kt).
package L

typealias m = androidx.compose.foundation.lazy.grid.LazyGridLayoutInfo
