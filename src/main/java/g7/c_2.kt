// A merged static holder under its minified name: a the app's text of a value, b Font(resId, weight), o the Constraints of the given bounds, q LiveData.observeAsState.
package g7

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Constraints
import androidx.lifecycle.LiveData
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.value

object c_2 {
    /** The app's line of text showing [value] (nothing while it is null). */
    @JvmStatic fun a(value: Any?, composer: Composer, changed: Int) = composer.call {
        if (value != null) Text(value.toString())
    }

    /** Font(resId, weight) in the normal style; bit 1 of [defaults] keeps the normal weight. */
    @JvmStatic fun b(resId: Int, weight: FontWeight?, defaults: Int): Font = Font(resId, if (defaults.isDefault(1)) FontWeight.Normal else weight!!)

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun o(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long = Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /** LiveData.observeAsState(). */
    @JvmStatic fun <T> q(liveData: LiveData<T>, composer: Composer): State<T?> = composer.value { liveData.observeAsState() }
}
