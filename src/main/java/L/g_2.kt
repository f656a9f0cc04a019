@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// foundation's LazyGridIntervalContent (a lazy grid's items, built from its content lambda) under its minified name.
package L

typealias g_2 = androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
