/*
 * Wraps two composable bodies behind one invoke so a single object can stand for either. Index 0
 * draws a daily graph item from typed casts of the stored values. Any other index pads a content
 * card by the incoming PaddingValues and may overlay a full-width dialog.
 */
package app.ui.compose2

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.sidesheet.UiUtils
import com.caltafen.domain.model.DailyLogResponse
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import org.joda.time.DateTime

/**
 * Content lambdas chosen by [index]: 0 draws the daily graph item,
 * any other value draws the padded body and, while [first] is true, a dialog.
 */
internal class DailyLogListLambda(
    private val index: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?
) {
    /**
     * The scope argument is used only by the non-zero branch, where it must be PaddingValues or
     * the cast throws.
     */
    @Composable
    operator fun invoke(scope: Any) {
        when (index) {
            // third, fourth and fifth are cast to non-null types, so a null in any of them throws
            // here.
            0 -> drawDailyGraph(
                first as DailyLogResponse?,
                second as DateTime?,
                null,
                third as Context,
                fourth as DateHelper,
                fifth as IPreference,
                null
            )
            else -> {
                Box(
                    modifier = Modifier.padding(scope as PaddingValues).landscapePadding()
                ) {
                    ContentCard(
                        Modifier.padding(12.dp),
                        RoundedCornerShape(UiUtils.scaleIntForZoom(12))
                    ) {
                        SignBody(second, third, fourth, fifth)
                    }
                    // Reading the MutableState during composition shows or removes the dialog as
                    // its value changes. The empty dismiss handler means back presses and outside
                    // taps leave the dialog open until the state turns false.
                    if ((first as MutableState<Boolean>).value) {
                        Dialog(
                            onDismissRequest = {},
                            properties = DialogProperties(usePlatformDefaultWidth = false)
                        ) {
                            DailyLogDialogContent()
                        }
                    }
                }
            }
        }
    }
}
