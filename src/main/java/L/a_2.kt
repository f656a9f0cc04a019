// foundation's GridCells (a lazy grid's columns) under its minified name.
package L

typealias a_2 = androidx.compose.foundation.lazy.grid.GridCells
