// AndroidX Core's EditorInfo and Window calls for API 30 and 35 under their minified holder: k sets the initial surrounding text, h (API 30) and i (API 35) whether the window's content fits the system windows.
package J1

import android.view.Window
import android.view.inputmethod.EditorInfo
import androidx.core.view.WindowCompat

object a_2 {
    @JvmStatic
    fun k(editorInfo: EditorInfo, text: CharSequence) = editorInfo.setInitialSurroundingText(text)

    @JvmStatic
    fun h(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)

    @JvmStatic
    fun i(window: Window, decorFitsSystemWindows: Boolean) = WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
