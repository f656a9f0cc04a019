package app.callbacks

import android.content.DialogInterface

/** A dialog button that only closes its dialog (kind 2: the background location prompt's cancel). */
class DismissClickListener(val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
