// AndroidX Core's EditorInfo calls for API 30 under their minified holder: k sets the initial surrounding text.
package J1

import android.view.inputmethod.EditorInfo

object a_2 {
    @JvmStatic
    fun k(editorInfo: EditorInfo, text: CharSequence) = editorInfo.setInitialSurroundingText(text)
}
