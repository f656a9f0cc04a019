// material3's TopAppBarDefaults under its minified holder: a the top app bar's height (in dp); a(color) its colours on that container colour.
package h0

import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composer
import app.state.runtime.packedColor
import app.state.runtime.value

object n3_2 {
    @JvmField val a: Float = TopAppBarDefaults.TopAppBarExpandedHeight.value

    @JvmStatic fun a(containerColor: Long, composer: Composer): TopAppBarColors =
        composer.value { TopAppBarDefaults.topAppBarColors(containerColor = packedColor(containerColor)) }
}
