// foundation's LazyGridItemInfo (a visible grid item) under its minified name; p its packed size, q its row, r its column (TextCalls.kt).
package L

typealias n_2 = androidx.compose.foundation.lazy.grid.LazyGridItemInfo
