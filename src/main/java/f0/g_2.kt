// A composition local of a test tag under its minified name; its default is DefaultProviders' case 2 ("DEFAULT_TEST_TAG").
package f0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import app.feedback.DefaultProviders

object g_2 {
    @JvmField val a: ProvidableCompositionLocal<String> = staticCompositionLocalOf { DefaultProviders(2).invoke() as String }
}
