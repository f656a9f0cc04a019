// Stand-in for AndroidPdfViewer's PDFView (not served by the registry): the pages drawn with the platform's PdfRenderer.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import java.io.File

/** A scrolling column of a PDF's pages. */
class PDFView(context: Context) : ScrollView(context) {

    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    /** The document to show, as the bytes of a PDF file; [Configurator.load] draws it. */
    fun fromBytes(bytes: ByteArray): Configurator = Configurator(bytes)

    inner class Configurator(private val bytes: ByteArray) {
        /** Replaces the pages shown by those of this document, each as wide as the view. */
        fun load() {
            pages.removeAllViews()
            val file = File.createTempFile("report", ".pdf", context.cacheDir)
            file.writeBytes(bytes)
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val width = if (width > 0) width else resources.displayMetrics.widthPixels
                    for (index in 0 until renderer.pageCount) {
                        renderer.openPage(index).use { page ->
                            val bitmap = Bitmap.createBitmap(width, width * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                }
            }
            file.delete()
        }
    }
}
