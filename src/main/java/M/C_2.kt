// The lazy layout's composables under their minified holder: a is LazyLayout, d a lazy item's content in its saveable state.
package M

import androidx.compose.foundation.lazy.layout.LazyLayout
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.ui.Modifier
import app.state.runtime.call

object C_2 {
    @JvmStatic fun a(
        itemProvider: Function0<*>, modifier: Modifier, prefetchState: LazyLayoutPrefetchState?,
        measurePolicy: LazyLayoutMeasurePolicy, composer: Composer, changed: Int,
    ) = composer.call { @Suppress("UNCHECKED_CAST") LazyLayout(itemProvider as () -> LazyLayoutItemProvider, modifier, prefetchState, measurePolicy) }

    /** The item at [index] of [itemProvider], its state kept in [saveableStateHolder] under [key]. */
    @JvmStatic fun d(itemProvider: LazyLayoutItemProvider, saveableStateHolder: Any?, index: Int, key: Any?, composer: Composer, changed: Int) =
        composer.call { (saveableStateHolder as SaveableStateHolder).SaveableStateProvider(key!!) { itemProvider.Item(index, key) } }
}
