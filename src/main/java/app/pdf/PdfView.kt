// android-pdf-viewer's PDFView under the name compiled code in the tree gives it, with the constructor that code calls (a Context alone); its members load and start are in app/state/runtime/MiscCalls.kt.
package app.pdf

import android.content.Context
import com.github.barteksc.pdfviewer.PDFView

typealias PdfView = PDFView

fun PdfView(context: Context): PdfView = PDFView(context, null)
