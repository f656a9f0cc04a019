package image

import android.graphics.Bitmap

/** A view that shows a downloaded signature image. */
interface ImageTarget {
    fun setSignatureBitmap(signature: Bitmap)
}
