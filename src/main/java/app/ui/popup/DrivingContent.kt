/*
 * Draws the driving screen's bottom area either as a clickable status text or as duty-status
 * buttons, depending on which constructor built the DrivingContent. The String-state constructor
 * stores index 0 and the Boolean-state one stores index 1, and invoke casts the stored state back
 * by that index. Both forms click through DrivingClickAction on the same DrivingScreenModel.
 */
package app.ui.popup
import app.state.runtime.*

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.ActionButton
import app.ui.theme.LocalAppColors
import app.utils.isLandscape
import app.utils.showInfoText
import app.utils.simpleClickable
import com.caltafen.core.prefs.UserPref

class DrivingContent private constructor(
    private val index: Int,
    private val hideButtons: Boolean,
    private val screenModel: DrivingScreenModel,
    private val state: State<*>,
) {

    /**
     * The two public constructors take their arguments in different orders, which keeps their
     * signatures distinct once State's type argument is erased on the JVM.
     */
    constructor(t0: Boolean, t1: DrivingScreenModel, t2: State<Boolean>) : this(1, t0, t1, t2)
    constructor(t0: Boolean, t1: State<String>, t2: DrivingScreenModel) : this(0, t0, t2, t1)

    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // The casts here hold only because each constructor pairs its index with the matching
        // State type.
        when (index) {
            0 -> DrivingCompactButton(hideButtons = hideButtons, text = state.value as String, screenModel = screenModel)
            else -> DrivingButtons(
                hideButtons = hideButtons,
                screenModel = screenModel,
                showButtons = state as State<Boolean>
            )
        }
    }
}

@Composable
private fun DrivingCompactButton(hideButtons: Boolean, text: String, screenModel: DrivingScreenModel) {
    // With buttons shown the text is 22 sp; with them hidden it is 14 sp when zoom is enabled,
    // else 17 sp.
    val fontSize = if (hideButtons) {
        if (UserPref.zoomEnabled.value) 14.sp else 17.sp
    } else {
        22.sp
    }
    // Tapping the text runs DrivingClickAction index 0, which does nothing.
    showInfoText(
        text,
        TextStyle(
            color = LocalAppColors.current.textColor,
            fontSize = fontSize,
            fontWeight = m1.y_2.p,
            fontFamily = FontFamily(Font(2131296258)),
            textAlign = TextAlign.Center
        ),
        Modifier.simpleClickable(DrivingClickAction(screenModel, 0))
    )
}

@Composable
private fun DrivingButtons(hideButtons: Boolean, screenModel: DrivingScreenModel, showButtons: State<Boolean>) {
    // In landscape with buttons hidden, this function draws nothing.
    if (hideButtons && LocalConfiguration.current.isLandscape) return

    if(!showButtons.value) {
        // When showButtons is false a single full-width button is drawn; its fourth argument, like
        // that of both buttons below, is true only while inMotion is false.
        ActionButton(
            Modifier.fillMaxWidth().padding(horizontal = 12.dp).padding(bottom = 12.dp),
            "Change status",
            DrivingClickAction(screenModel, 1),
            !screenModel.inMotion.value
        )
    }

    // The row needs showButtons true, buttons not hidden and landscape; in portrait with
    // showButtons true this function draws nothing.
    if (showButtons.value && !hideButtons && LocalConfiguration.current.isLandscape)
        Row {
            // Indices 2 and 3 route to changeStatus and autoOnDuty.continueDriving respectively.
            ActionButton(
                Modifier.weight(1f).padding(start = 16.dp, end = 8.dp, bottom = 24.dp),
                "Change duty status",
                DrivingClickAction(screenModel, 2),
                !screenModel.inMotion.value
            )

            ActionButton(
                Modifier.weight(1f).padding(start = 8.dp, end = 16.dp, bottom = 24.dp),
                "Continue driving",
                DrivingClickAction(screenModel, 3),
                !screenModel.inMotion.value,
                null,
                Color(0xFF27AE60),
                E0.u_2.d
            )
        }
}
