/*
 * Renders a full-width red banner with a one-line message and a white Enter VIN button, or nothing
 * at all. Reading userFlow.value and collecting the ELD connection flow as state inside the
 * composable makes it recompose when either changes, so the banner appears and disappears by
 * itself. A click is handed to ActionDispatcher2, built from code 19, the page name and the
 * analytics helper.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.actions.ActionDispatcher2
import app.sidesheet.UiUtils
import com.dralator.app.R
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.model.User
import com.caltafen.domain.repository.AnaliticsHelper

internal object VinPromptBox {
    // Banner asking for the VIN while the ELD is connected and the user's vehicle has no VIN.
    @Composable
    fun ShowVinPrompt(
        eldConnection: EldConnection, 
        userFlow: MutableState<User?>, 
        analiticsHelper: AnaliticsHelper, 
        page: String
    ) {
        // Safe calls make vin null when the user, the vehicle or the VIN is missing.
        val vin = userFlow.value?.vehicle?.vin
        // && short-circuits, so the connection flow is collected only once a user is loaded with a
        // null or blank VIN (for example a VIN of only spaces), and == true shows the banner only
        // when the collected value is exactly true.
        val showPrompt = userFlow.value != null && vin.isNullOrBlank() && eldConnection.eldConnection.collectAsState().value == true
        if (showPrompt) {
            // A 52 dp height minus 8 dp top and bottom padding leaves 36 dp, exactly the button's
            // height.
            Row(
                Modifier.fillMaxWidth().height(52.dp).background(Color(0xFFFF404C)).padding(
                    start = 16.dp, top = 8.dp, end = 16.dp, 
                    bottom = 8.dp
                ),
                horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the message whatever width is left after the 125 dp button and
                // the 16 dp gap, and a single ellipsized line keeps long text from pushing the
                // button out.
                Text(
                    "Please, enter your VIN number", 
                    Modifier.weight(1f),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = Color(0xFFFFFFFF), 
                        fontSize = UiUtils.dpToSp(17.dp), 
                        fontWeight = FontWeight(600), 
                        fontFamily = FontFamily(Font(R.font.basier_circle_medium)),
                        lineHeight = UiUtils.dpToSp(24.dp)
                    )
                )
                // Size and background are passed into UiUtils.clickableModifier together with the
                // dispatcher, and padding is chained afterward, so 24 dp horizontal and 6 dp
                // vertical padding leave a 77 by 24 dp area for the label inside the 125 by 36 dp
                // button.
                Row(
                    UiUtils.clickableModifier(
                        Modifier.semantics { role = Role.Button }.width(125.dp).height(36.dp)
                            .background(Color(0xFFFFFFFF), RoundedCornerShape(8.dp)),
                        ActionDispatcher2(19, page, analiticsHelper)
                    ).padding(
                        start = 24.dp, top = 6.dp, end = 24.dp, 
                        bottom = 6.dp
                    ),
                    horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterHorizontally),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "Enter VIN", 
                        style = TextStyle(
                            color = Color(0xFF1A2239), 
                            fontSize = UiUtils.dpToSp(17.dp), 
                            fontWeight = FontWeight(600), 
                            fontFamily = FontFamily(Font(R.font.basier_circle_medium)),
                            textAlign = TextAlign.Center,
                            lineHeight = UiUtils.dpToSp(24.dp)
                        )
                    )
                }
            }
        }
    }
}
