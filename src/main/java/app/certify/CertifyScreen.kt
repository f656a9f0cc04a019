/*
 * Renders the certification screen from the state of a CertifyScreenModel. The model's flags
 * decide whether two confirm dialogs and a blocking progress dialog are shown, and a Scaffold
 * passes the same model to the top bar, body and bottom bar. Each row shows one UnsignedDates
 * entry: a checkbox or, once signed, an image, then a formatted date and a status badge. User
 * actions go back to the model through onBack, onAllow, onAllowSecond and the row click callback,
 * and changes to the model's observable values recompose the screen.
 */
package app.certify

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import cafe.adriel.voyager.hilt.getScreenModel
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.extensions.displayTimeCertify
import com.caltafen.domain.model.UnsignedDates
import org.joda.time.DateTime
import app.ui.host.BaseScreen
import androidx.activity.compose.BackHandler
import utils.isLandscape as isInLandscape
import utils.noRippleClickable
import utils.scaledDp
import utils.scaledSp
import app.theme.LocalAppColors
import controls.appCheckboxColors as checkboxColors
import dialogs.ConfirmDialog
import app.duty.EldNoticeContent

/**
 * The screen passes itself as this@CertifyScreen to the top bar and the content composables, so
 * they get this instance and not only the model.
 */
class CertifyScreen(val inPreview: Boolean) : BaseScreen() {
    /**
     * Gets the model from Hilt through Voyager's getScreenModel and hands it to the overload,
     * which can also be called with a model passed in directly.
     */
    @Composable
    override fun Content() {
        val screenModel = getScreenModel<CertifyScreenModel>()
        Content(screenModel)
    }

    @Composable
    fun Content(screenModel: CertifyScreenModel) {
        val configuration = LocalConfiguration.current
        val isLandscape = isInLandscape(configuration)

        // Back presses are caught here and sent to the model instead of going to the default back
        // handling.
        BackHandler { screenModel.onBack() }

        // The two confirm dialogs read separate flags, so both can be composed at once. Their
        // onDismiss is a remembered no-op, so a dismiss request changes no state, and a dialog
        // goes away only when the model clears its flag.
        if (screenModel.isTodayCertified.value)
            ConfirmDialog(
                confirmText = "Allow",
                dismissText = "Close",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                onConfirm = screenModel::onAllow,
                dismissOnClickOutside = true,
                onDismiss = remember { {} },
            ) {
                // EldNoticeContent returns a composable function, and the trailing () calls it
                // inside the dialog body.
                EldNoticeContent(isLandscape, 15)()
            }

        if (screenModel.showCertifyDialog.value)
            ConfirmDialog(
                confirmText = "Allow",
                dismissText = "Close",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(12.dp),
                onConfirm = screenModel::onAllowSecond,
                dismissOnClickOutside = true,
                onDismiss = remember { {} },
            ) {
                EldNoticeContent(isLandscape, 25)()
            }

        // The progress dialog ignores dismiss requests, so it blocks the screen until isLoading
        // turns false.
        if (screenModel.isLoading.value)
            Dialog(onDismissRequest = remember { {} }) {
                CircularProgressIndicator()
            }

        // The Scaffold's padding is passed to CertifyContent so the body is not drawn under the
        // bars.
        Scaffold(
            containerColor = LocalAppColors.current.background,
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .fillMaxSize(),
            topBar = { CertifyTopBar(screenModel, this@CertifyScreen) },
            bottomBar = { CertifyBottomBar(screenModel) },
        ) { padding ->
            CertifyContent(padding, screenModel, this@CertifyScreen)
        }
    }

    /**
     * Draws one date row. Here inPreview is the row's own parameter, which shadows the class
     * property, and it serves as both the checkbox state and the semantics selected flag. A null
     * entry is treated like an unsigned one.
     */
    @Composable
    fun CertifyRow(
        signed: UnsignedDates?,
        inPreview: Boolean,
        screenModel: CertifyScreenModel,
        onClick: () -> Unit
    ) {
        // The preference is read per row, so every size choice below switches together when it
        // changes.
        val isBigVersion = UserPref.bigVersion.value
        val rowModifier = Modifier.height(if (isBigVersion) 80.dp else 60.dp)
        // Only unsigned dates react to clicks
        val clickModifier = if (signed?.signed == true) {
            Modifier
        } else {
            Modifier
                .noRippleClickable { onClick() }
                .semantics { selected = inPreview }
        }
        // The click modifier comes after the fixed height, so the whole row, divider included, is
        // the click area.
        Column(modifier = rowModifier.then(clickModifier)) {
            Row(
                modifier = Modifier.weight(1f),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (signed?.signed == true) {
                    Image(
                        painter = painterResource(2131230863),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(12.dp)
                            .size(if (isBigVersion) 36.dp else 24.dp),
                    )
                } else {
                    // The checkbox and the row both call onClick, and the checked state is never
                    // kept locally.
                    Checkbox(
                        checked = inPreview,
                        modifier = Modifier
                            .padding(12.dp)
                            .size(if (isBigVersion) 36.dp else 24.dp),
                        colors = checkboxColors(),
                        onCheckedChange = { onClick() },
                    )
                }
                // A null entry or a null date leaves location null, and that null is still passed
                // to the DateTime constructor.
                val location =
                    signed?.date?.let { formatDateWithZone(it, screenModel.timeZone) }
                val displayTime = DateTime(location).displayTimeCertify()
                Text(
                    text = displayTime,
                    modifier = Modifier.weight(1f),
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = if (isBigVersion) scaledSp(25) else scaledSp(18),
                        fontFamily = FontFamily(Font(2131296256)),
                        fontWeight = FontWeight(600),
                        color = LocalAppColors.current.textPrimary,
                    ),
                )
                // A null entry or a null signed value shows the Uncertified badge.
                CertifiedBadge(signed?.signed ?: false)
            }
            // The 48dp start inset equals 12dp padding + 24dp icon + 12dp padding at normal size,
            // so the divider lines up with the text. In the big version the icon block is 12 + 36
            // + 12 = 60dp.
            Divider(
                modifier = Modifier.padding(start = 48.dp),
                color = LocalAppColors.current.divider,
                thickness = 0.5.dp,
            )
        }
    }

    /**
     * Both branches build the same pill and differ only in label and background color. The first
     * padding comes before background, so it is a margin outside the pill, while the last padding
     * insets the label within it. A corner radius of 12 is half the height of 24, so the ends are
     * fully round.
     */
    @Composable
    fun CertifiedBadge(certified: Boolean) {
        if (certified) {
            Text(
                text = "Certified",
                style = TextStyle(
                    fontSize = scaledSp(13),
                    fontFamily = FontFamily(Font(2131296256)),
                    fontWeight = FontWeight(500),
                    color = Color(0xFFFFFFFF),
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(scaledDp(89))
                    .height(scaledDp(24))
                    .background(Color(0xFF27AE60), RoundedCornerShape(scaledDp(12)))
                    .padding(
                        start = scaledDp(10),
                        top = scaledDp(4),
                        end = scaledDp(10),
                        bottom = scaledDp(4)
                    ),
            )
        } else {
            Text(
                text = "Uncertified",
                style = TextStyle(
                    fontSize = scaledSp(13),
                    fontFamily = FontFamily(Font(2131296256)),
                    fontWeight = FontWeight(500),
                    color = Color(0xFFFFFFFF),
                    textAlign = TextAlign.Center,
                ),
                modifier = Modifier
                    .padding(horizontal = 12.dp)
                    .width(scaledDp(89))
                    .height(scaledDp(24))
                    .background(Color(0xFFFF404C), RoundedCornerShape(scaledDp(12)))
                    .padding(
                        start = scaledDp(10),
                        top = scaledDp(4),
                        end = scaledDp(10),
                        bottom = scaledDp(4)
                    ),
            )
        }
    }
}
