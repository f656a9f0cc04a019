// What ComposableContentLambda names that the app holds under other forms: the incoming call's model, MainActivity's dashboard flag, the navigator collector as a launched block, TextStyle's span parts and Dimens' text size.
package app.callback

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.unit.TextUnit
import app.ui.dimens.Dimens
import com.dralator.app.IncomingCallActivity
import com.dralator.app.MainActivity

/** The incoming call screen's call model. */
val IncomingCallActivity.viewModel get() = callService

private val dashboardShown: MutableState<Boolean> = mutableStateOf(false)

/** Whether the navigator's current screen is the dashboard (written by the navigator host). */
val MainActivity.Companion.isDashboardShown: MutableState<Boolean> get() = dashboardShown

/** Dimens' text size from a scaled size. */
fun Dimens.toScaledSp(size: Float, composer: Composer): Long = scaledSp(size, composer)

val TextStyle.a: SpanStyle get() = toSpanStyle()
val SpanStyle.c get() = fontWeight
val SpanStyle.d get() = fontStyle
val SpanStyle.e get() = fontSynthesis
val SpanStyle.f get() = fontFamily
val FontStyle.a: Int get() = value
val FontSynthesis.a: Int get() = value
