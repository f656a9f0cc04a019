// The minified PDF viewer members the log report calls (Y3.f_2), mapped to PDFView's API.
package inspection.report

import com.github.barteksc.pdfviewer.PDFView

fun PDFView.k(bytes: ByteArray): PDFView.Configurator = fromBytes(bytes)
fun PDFView.Configurator.a() = load()
