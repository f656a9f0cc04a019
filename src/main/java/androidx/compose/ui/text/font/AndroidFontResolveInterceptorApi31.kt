// compose-ui-text's API 31 font-weight helper of an older version, on the platform's public API.
package androidx.compose.ui.text.font

import android.content.Context

object AndroidFontResolveInterceptorApi31 {
    /** The system's font weight adjustment (Configuration.fontWeightAdjustment, API 31). */
    fun getFontWeightAdjustment(context: Context): Int = context.resources.configuration.fontWeightAdjustment
}
