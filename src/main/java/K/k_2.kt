// foundation's LazyListItemProviderImpl under its minified name: a library internal that no path of the program reaches; only its constructor as ActionLambda case 3 calls it.
@file:JvmName("k_2Kt")
package K

class k_2(val state: z_2, val intervalContent: h_2, val itemScope: c_2, val keyIndexMap: K1.d_2)

// LazyListState's private scroll position (its nearest-range state f): a library internal that no path of the program reaches.
abstract class ListScrollPosition {
    abstract val f: androidx.compose.runtime.State<Any?>
}
