/*
 * Forces composed content to US English by providing a LocalContext built from a copy of the
 * current configuration with its locale set to en_US, then renders ThemedContent under it.
 */
package app.duty

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalContext
import java.util.Locale

class LocaleWrapper(
    private val context: Context,
    private val viewModel: DutyViewModel,
    private val tag: Int,
) {
    @Composable
    fun Content() {
        val current = LocalContext.current
        val locale = Locale("en", "US")
        val configuration = Configuration(current.resources.configuration).apply {
            setLocale(locale)
        }
        val localeContext = context.createConfigurationContext(configuration)
        // Tag 0 maps to 0, and every other tag, including negative ones, maps to 1.
        val cacheArg = if (tag == 0) 0 else 1

        CompositionLocalProvider(LocalContext provides localeContext) {
            ThemedContent(viewModel, cacheArg)
        }
    }
}
