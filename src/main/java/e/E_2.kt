// androidx.activity's view-tree lookup of the back-press owner under its minified name: o a view's parent view, p the owner a view holds.
package e

import android.view.View
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.activity.findViewTreeOnBackPressedDispatcherOwner

object E_2 {
    @JvmField val o: (View) -> View? = { view -> view.parent as? View }
    @JvmField val p: (View) -> OnBackPressedDispatcherOwner? = { view -> view.findViewTreeOnBackPressedDispatcherOwner() }
}
