// Members ScreenContentLambda's merged bodies call by minified or compiled names: material3 Typography's
// body style (j), a composition local's provides (a), and the certify screen's composables with the composer passed.
package app.state.runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.ui.text.TextStyle
import app.certify.CertifyScreen
import app.certify.CertifyScreenModel
import app.certify.DateRow
import app.dashboard.DateModel
import com.caltafen.domain.model.UnsignedDates

/** DateModel's fields under their compiled names: a the day, b whether it is today. */
val DateModel.a get() = date
val DateModel.b get() = today

val androidx.compose.material3.Typography.j: TextStyle get() = bodyLarge

@Suppress("UNCHECKED_CAST")
fun <T> ProvidableCompositionLocal<T>.a(value: Any?): ProvidedValue<T> = provides(value as T)

fun CertifyScreen.Content(screenModel: CertifyScreenModel, composer: Composer, changed: Int) = composer.call { Content(screenModel) }

fun CertifyScreen.DateItem(dates: UnsignedDates?, selected: Boolean, screenModel: CertifyScreenModel, onClick: () -> Any?, composer: Composer, changed: Int) =
    DateRow(dates as UnsignedDates, selected, screenModel, onClick, composer, changed)
