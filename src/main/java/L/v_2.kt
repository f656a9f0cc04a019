// foundation's LazyGridState under its minified name.
package L

typealias v_2 = androidx.compose.foundation.lazy.grid.LazyGridState
