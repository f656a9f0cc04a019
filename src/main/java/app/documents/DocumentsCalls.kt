// The documents form's pieces under the names and forms its first-commit files call them.
package app.documents

import androidx.compose.ui.text.input.TextFieldValue
import app.ui.compose2.HomeClickAction
import com.caltafen.domain.extensions.datetime as datetimeOf
import com.caltafen.domain.extensions.ddmmyyyy as ddmmyyyyOf
import com.caltafen.domain.model.DailyLogRequest
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/** A form field's value as the change and focus handlers read it (its data). */
val TextFieldValue.data: TextFieldValue get() = this

/** The day's documents as the form posts them (POST logs/update/docs). */
fun DailyLogRequest(note: String?, trailer: String?, shippingDocument: String?) = DailyLogRequest(remarks = note, trailer = trailer, document = shippingDocument)

/** The same request under the names SaveClickHandler gives them (shippingDocs a CharSequence: a String twin would clash with the one above). */
fun DailyLogRequest(note: String?, trailerNbr: String?, shippingDocs: CharSequence?) = DailyLogRequest(remarks = note, trailer = trailerNbr, document = shippingDocs?.toString())

/** The post's answer closes the form ([onSaved], the dialog's dismiss). */
class PostLogCallback(private val onSaved: HomeClickAction, private val kind: Int) : (String) -> Unit {
    override fun invoke(answer: String) = onSaved()
}

/** Now in the driver's time zone, and a day as dd-MM-yyyy, in the plain form SaveDocumentsAction calls them. */
fun datetime(preference: IPreference): DateTime = preference.datetimeOf()

fun ddmmyyyy(date: DateTime): String = date.ddmmyyyyOf()
