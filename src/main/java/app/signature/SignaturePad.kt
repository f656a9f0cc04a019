package app.signature

import android.content.Context
import image.ImageTarget

/** The DVIR screen's signature pad: the library's pad; [drew] is set once it was cleared for a new signature. */
class SignaturePad(context: Context) : com.github.gcacace.signaturepad.views.SignaturePad(context, null), ImageTarget {
    var drew: Boolean = false
}
