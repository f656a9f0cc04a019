/*
 * Serves as an (Any?) -> Any view factory or updater. Mode 1 reloads pdfBytes into an existing
 * PdfView, and every other mode creates a PdfView that fills its parent and loads the bytes. p1
 * must be a Context when a view is created and a PdfView in mode 1, or the cast throws
 * ClassCastException.
 */
package app.ui.compose2

import android.content.Context
import android.view.ViewGroup
import app.pdf.PdfView
import app.actions.ClickHandler
import app.state.runtime.*

class PdfViewFactory(private val pdfBytes: ByteArray?, private val mode: Int) : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
             return when (mode) {
            // Mode 0 sets ClickHandler(19) as the listener before calling start, and the default
            // branch starts without setting a listener.
            0 -> PdfView(p1 as Context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            load(pdfBytes).apply {
                                listener = ClickHandler(19)
                            }.start()
                        }

            // This branch returns Unit rather than a view, and a null pdfBytes leaves the existing
            // view untouched.
            1 -> Unit.apply {
                val view = p1 as PdfView
                if (pdfBytes != null) {
                    view.load(pdfBytes).apply {
                        listener = ClickHandler(18)
                    }.start()
                }
            }

            else -> PdfView(p1 as Context).apply {
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT
                            )
                            load(pdfBytes).start()
                        }
        }
    }
}
