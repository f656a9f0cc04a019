@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// app.sidesheet.UiUtils's scaled text size and zoom under the package Java code names (sidesheet.UiUtils), a text size packed (TextUnit.packedValue) as Java reads it.
package sidesheet

import androidx.compose.runtime.Composer

object UiUtils {
    @JvmStatic
    fun dpToTextSize(size: Int, composer: Composer): Long = app.sidesheet.UiUtils.dpToTextSize(size, composer).packedValue

    @JvmStatic
    fun scaleIntForZoom(size: Int, composer: Composer): Int = app.sidesheet.UiUtils.scaleIntForZoom(size, composer)
}
