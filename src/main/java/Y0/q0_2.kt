// Compose UI's platform composition locals (CompositionLocals.kt) under their minified holder, each by its use (the order R8 named them in).
package Y0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalAccessibilityManager
import androidx.compose.ui.platform.LocalCursorBlinkEnabled
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalFontFamilyResolver
import androidx.compose.ui.platform.LocalGraphicsContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalScrollCaptureInProgress
import androidx.compose.ui.platform.LocalWindowInfo

object q0_2 {
    /** LocalAccessibilityManager. */
    @JvmField
    val a: ProvidableCompositionLocal<*> = LocalAccessibilityManager

    /** LocalGraphicsContext. */
    @JvmField
    val g: ProvidableCompositionLocal<*> = LocalGraphicsContext

    /** LocalDensity. */
    @JvmField
    val h: ProvidableCompositionLocal<*> = LocalDensity

    /** LocalFocusManager. */
    @JvmField
    val i: ProvidableCompositionLocal<androidx.compose.ui.focus.FocusManager> = LocalFocusManager

    /** LocalFontFamilyResolver. */
    @JvmField
    val k: ProvidableCompositionLocal<*> = LocalFontFamilyResolver

    /** LocalLayoutDirection. */
    @JvmField
    val n: ProvidableCompositionLocal<*> = LocalLayoutDirection

    /** LocalWindowInfo. */
    @JvmField
    val t: ProvidableCompositionLocal<*> = LocalWindowInfo

    /** LocalScrollCaptureInProgress. */
    @JvmField
    val v: androidx.compose.runtime.CompositionLocal<*> = LocalScrollCaptureInProgress

    /** LocalCursorBlinkEnabled. */
    @JvmField
    val w: ProvidableCompositionLocal<*> = LocalCursorBlinkEnabled
}
