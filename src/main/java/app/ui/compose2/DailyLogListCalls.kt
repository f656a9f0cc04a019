// DailyLogListLambda's names: the day's duty graph (DutyGraphUtils), the card, the signing body and its dialog on Compose's public API.
package app.ui.compose2

import android.content.Context
import android.view.ViewGroup
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.signature.SignaturePad
import app.ui.dutygraph.DutyGraphUtils
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.model.Log
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/** The day's 24-hour duty graph. */
@Composable
fun drawDailyGraph(response: DailyLogResponse?, dateTime: DateTime?, log: Log?, context: Context, dateHelper: DateHelper, preferences: IPreference, highlightColor: Int?) =
    DutyGraphUtils.drawDailyGraph(response, dateTime!!, log, context, dateHelper, preferences, highlightColor)

/** A card of the given shape around [content]. */
@Composable
fun ContentCard(modifier: Modifier, shape: Shape, content: @Composable ColumnScope.() -> Unit) =
    Card(modifier, shape, content = content)

/** The signing card's body: the pad the driver signs on (its arguments are the caller's; nothing in the build constructs this branch). */
@Composable
fun SignBody(first: Any?, second: Any?, third: Any?, fourth: Any?) {
    AndroidView(
        factory = { SignaturePad(it).apply { layoutParams = ViewGroup.LayoutParams(-1, -1) } },
        modifier = Modifier.fillMaxWidth().height(240.dp),
    )
}

/** The dialog held up while the flag is set: a spinner. */
@Composable
fun DailyLogDialogContent() = CircularProgressIndicator()
