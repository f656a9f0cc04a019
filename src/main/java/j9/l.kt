@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
// The R8-merged static holder j9.l: F the alert banner's trailing icon (ExpandableTextContent), an ImageVector; the first commit builds one icon so, ComposeViewUtils.closeIcon (Filled.Close), which nothing else reads (to check); O material's string of a Strings index (the snackbar host's pane title, 7); b a PDF view of a report's bytes, AndroidView over PdfViewFactory's factory (mode 0) and update (mode 1), the plain modifier (to check); R Kotlin's lazy(mode, initializer).
package j9

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import app.state.runtime.value
import app.ui.compose2.PdfViewFactory
import app.ui.helpers.ComposeViewUtils

object l {
    @JvmStatic
    fun F(): ImageVector = ComposeViewUtils.closeIcon

    @JvmStatic
    fun O(string: Int, composer: Composer): String = composer.value { androidx.compose.material.getString(androidx.compose.material.Strings(string)) }

    @JvmStatic
    fun R(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)

    @JvmStatic
    fun b(pdfBytes: ByteArray?, composer: Composer, changed: Int) =
        androidx.compose.ui.viewinterop.a_2.a(PdfViewFactory(pdfBytes, 0), null, PdfViewFactory(pdfBytes, 1), composer, changed, 2)
}
