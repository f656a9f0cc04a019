// A material3 modifier node that launches its work in its coroutine scope (E0: that scope): stands in for the library's internal node.
package app.coroutines

import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineScope

class J_2 : Modifier.Node() {
    fun E0(): CoroutineScope = coroutineScope
}
