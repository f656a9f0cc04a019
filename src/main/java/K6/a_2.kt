@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_FUNCTION_RETURN_TYPE")
// compose-ui-text's AndroidFontLoader under its minified name (the second argument, a defaults mask, is unused).
package K6

import android.content.Context
import androidx.compose.ui.text.font.AndroidFontLoader
import androidx.compose.ui.text.font.PlatformFontLoader

fun a_2(context: Context, defaults: Int): PlatformFontLoader = AndroidFontLoader(context)
