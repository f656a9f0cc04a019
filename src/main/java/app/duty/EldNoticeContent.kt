/*
 * Renders one of many small notice panels or icons, chosen by an integer index and drawn in a full
 * or a compact size. A caller builds the object with compact and index, then invokes it inside a
 * composition. The invoke operator sends the index to one private composable, and every branch
 * uses the same compact property, either directly or through a parameter that receives it. Most
 * panels follow one pattern: a centered Column with a background, an image from a resource or a
 * vector built in code, and a text whose padding and size depend on compact. Some branches also
 * read preference values or PermissionRequestState, so what they show depends on state held
 * outside this class.
 */
package app.duty

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text as Material3Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.actions.ClickActions
import app.dashboard.PermissionRequestState
import app.scale.dpToSp
import app.scale.scaledDp
import app.theme.LocalAppColors
import app.ui.theme2.Typography
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref

// Notice contents and small icons, picked by index; compact selects the smaller layout.
class EldNoticeContent(
    val compact: Boolean,
    val index: Int,
) {

    /**
     * Makes an instance callable like a composable, so it can be passed around and emitted later
     * with instance(). It must run inside a composition, because every branch reads composition
     * locals, resources or theme values.
     */
    @Composable
    operator fun invoke() {
        // Each index picks exactly one branch. Any index outside 0..28, negatives included, falls
        // to the else branch and draws the refresh icon. For example, index 19 goes to
        // showZoomableContent, which wraps the night-mode icon in a button, while index 29 or -1
        // draws RefreshIcon.
        when (index) {
            // Indexes 0 and 1 share this branch, so they render the same thing.
            0, 1 -> ExpiredLabel(compact)
            2 -> NoticeIconRow(compact)
            // ConnectingNotice takes no argument and reads the compact property itself. Branches
            // that do pass compact hand over that same property, because each function parameter
            // named compact shadows it.
            3 -> ConnectingNotice()
            4 -> CertifiedNotice(compact)
            5 -> CertifiedNoticeShort(compact)
            6 -> OfflineNotice(compact)
            7 -> GpsNotice(compact)
            8 -> showNoInternetContent()
            9 -> YardMovePermission(compact)
            10 -> PersonalConveyancePermission(compact)
            11 -> PermissionMessage()
            12 -> showCarrierDisabled()
            13 -> showYardMovePermission()
            14 -> showPersonalConveyancePermission()
            15 -> showPermissionMessage()
            16 -> showCarrierDisabledNotice()
            17 -> LocationIcon(compact)
            18 -> NightModeIcon(compact)
            19 -> showZoomableContent()
            20 -> showNotice()
            21 -> showOfflineNotice()
            22 -> showOfflineSaveNotice()
            23 -> showAlreadyCertified()
            24 -> showDynamicMessage()
            25 -> showGrantPermissions()
            26 -> showDiagnosticIcon()
            27 -> showMalfunctionIcon()
            28 -> showChatIcon()
            else -> RefreshIcon(compact)
        }
    }

    /**
     * Shows a centered panel with a vector icon built in code, followed by a message. The
     * message's side padding depends on compact and on UserPref.bigVersion. Tracing the padding:
     * compact true gives 12dp per side whatever bigVersion is; otherwise bigVersion true gives
     * 70dp and false gives 110dp. Both flags are read during composition.
     */
    @Composable
    private fun showNoInternetContent() {
        // Arrangement.Center only moves the children when the parent gives the column more height
        // than its content needs. Otherwise the column wraps its children, and the vertical
        // spacing comes from the icon's and text's own padding.
        Column(
            modifier = Modifier.background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The vector is built once and kept across recompositions
            val bg = remember {
                // The builder maps a 24 by 24 viewport onto a 24dp default size. Because the Image
                // below is drawn at 72dp, every coordinate is scaled by three. The path fill is
                // opaque black, but the tint filter on the Image replaces that color with
                // iconTint, so the fill only sets which pixels are covered.
                ImageVector.Builder(
                    name = "No internet",
                    defaultWidth = 24.dp,
                    defaultHeight = 24.dp,
                    viewportWidth = 24f,
                    viewportHeight = 24f,
                ).path(
                    fill = SolidColor(Color(0xFF000000)),
                ) {
                    // The path is made of several subpaths, each started by moveTo and ended by
                    // close(). All coordinates are in viewport units, so changing viewportWidth or
                    // viewportHeight without rescaling them would distort or clip the shape.
                    moveTo(5.6123f, 7.59686f)
                    lineTo(7.65219f, 9.63375f)
                    curveTo(6.3093f, 10.1962f, 5.1052f, 11.04f, 4.0399f, 12.1649f)
                    curveTo(3.9436f, 12.2672f, 3.8274f, 12.3212f, 3.6914f, 12.3269f)
                    curveTo(3.5611f, 12.3326f, 3.4478f, 12.2843f, 3.3514f, 12.182f)
                    lineTo(2.14449f, 10.9633f)
                    curveTo(2.0538f, 10.8724f, 2.0057f, 10.7729f, 2.0f, 10.665f)
                    curveTo(2.0f, 10.5513f, 2.0368f, 10.4519f, 2.1105f, 10.3667f)
                    curveTo(2.5581f, 9.8212f, 3.0794f, 9.3156f, 3.6744f, 8.8497f)
                    curveTo(4.2694f, 8.3781f, 4.9153f, 7.9605f, 5.6123f, 7.5969f)
                    close()
                    moveTo(11.8595f, 8.78149f)
                    lineTo(9.33509f, 6.25029f)
                    curveTo(9.8054f, 6.1594f, 10.2587f, 6.0912f, 10.695f, 6.0457f)
                    curveTo(11.137f, 6.0003f, 11.5733f, 5.9776f, 12.0039f, 5.9776f)
                    curveTo(13.3242f, 5.9776f, 14.6076f, 6.1679f, 15.8542f, 6.5486f)
                    curveTo(17.1008f, 6.9236f, 18.2426f, 7.4406f, 19.2795f, 8.0997f)
                    curveTo(20.3222f, 8.7588f, 21.1948f, 9.5144f, 21.8974f, 10.3667f)
                    curveTo(21.9711f, 10.4519f, 22.0051f, 10.5513f, 21.9994f, 10.665f)
                    curveTo(21.9994f, 10.7729f, 21.9541f, 10.8724f, 21.8634f, 10.9633f)
                    lineTo(20.6565f, 12.1735f)
                    curveTo(20.5658f, 12.2701f, 20.4525f, 12.3212f, 20.3165f, 12.3269f)
                    curveTo(20.1862f, 12.3326f, 20.0728f, 12.2871f, 19.9765f, 12.1905f)
                    curveTo(18.9396f, 11.111f, 17.7638f, 10.2786f, 16.4492f, 9.6934f)
                    curveTo(15.1346f, 9.1082f, 13.6954f, 8.7985f, 12.1314f, 8.7645f)
                    curveTo(12.0918f, 8.7645f, 12.0464f, 8.7673f, 11.9954f, 8.773f)
                    curveTo(11.9501f, 8.773f, 11.9048f, 8.7758f, 11.8595f, 8.7815f)
                    close()
                    moveTo(9.45409f, 11.4235f)
                    lineTo(11.8085f, 13.7928f)
                    curveTo(11.2758f, 13.8041f, 10.7545f, 13.8922f, 10.2445f, 14.057f)
                    curveTo(9.7346f, 14.2217f, 9.2558f, 14.4433f, 8.8081f, 14.7217f)
                    curveTo(8.3661f, 15.0001f, 7.9723f, 15.3211f, 7.6267f, 15.6848f)
                    curveTo(7.5247f, 15.7984f, 7.4085f, 15.8609f, 7.2782f, 15.8723f)
                    curveTo(7.1479f, 15.8779f, 7.0289f, 15.8296f, 6.9212f, 15.7274f)
                    lineTo(5.5698f, 14.4064f)
                    curveTo(5.4791f, 14.3211f, 5.431f, 14.2274f, 5.4253f, 14.1251f)
                    curveTo(5.4196f, 14.0172f, 5.4536f, 13.9177f, 5.5273f, 13.8268f)
                    curveTo(5.9863f, 13.2928f, 6.5501f, 12.8183f, 7.2187f, 12.4036f)
                    curveTo(7.893f, 11.9831f, 8.6381f, 11.6564f, 9.4541f, 11.4235f)
                    close()
                    moveTo(17.9536f, 14.8922f)
                    lineTo(14.4858f, 11.4064f)
                    curveTo(15.2904f, 11.6167f, 16.0441f, 11.9377f, 16.7467f, 12.3695f)
                    curveTo(17.455f, 12.8013f, 18.0329f, 13.2871f, 18.4806f, 13.8268f)
                    curveTo(18.5543f, 13.9177f, 18.5882f, 14.0172f, 18.5826f, 14.1251f)
                    curveTo(18.5769f, 14.2274f, 18.5288f, 14.3211f, 18.4381f, 14.4064f)
                    lineTo(17.9536f, 14.8922f)
                    close()
                    moveTo(12.0039f, 16.0427f)
                    curveTo(12.6046f, 16.0427f, 13.1627f, 16.1762f, 13.6784f, 16.4433f)
                    curveTo(14.194f, 16.7103f, 14.6048f, 17.0398f, 14.9108f, 17.4319f)
                    curveTo(14.9844f, 17.5285f, 15.0156f, 17.6336f, 15.0043f, 17.7472f)
                    curveTo(14.9929f, 17.8608f, 14.9448f, 17.9574f, 14.8598f, 18.037f)
                    lineTo(12.7689f, 20.0568f)
                    curveTo(12.5932f, 20.2273f, 12.4488f, 20.3438f, 12.3354f, 20.4063f)
                    curveTo(12.2278f, 20.4687f, 12.1173f, 20.5f, 12.0039f, 20.5f)
                    curveTo(11.902f, 20.5f, 11.7943f, 20.4687f, 11.681f, 20.4063f)
                    curveTo(11.5676f, 20.3438f, 11.4231f, 20.2273f, 11.2475f, 20.0568f)
                    lineTo(9.1566f, 18.037f)
                    curveTo(9.0829f, 17.9574f, 9.0348f, 17.8722f, 9.0121f, 17.7813f)
                    curveTo(8.9894f, 17.6847f, 9.0064f, 17.5938f, 9.0631f, 17.5086f)
                    curveTo(9.3691f, 17.0938f, 9.7827f, 16.7472f, 10.304f, 16.4688f)
                    curveTo(10.831f, 16.1847f, 11.3976f, 16.0427f, 12.0039f, 16.0427f)
                    close()
                    moveTo(19.186f, 19.6137f)
                    lineTo(4.78785f, 5.18498f)
                    curveTo(4.6575f, 5.0543f, 4.5924f, 4.8924f, 4.5924f, 4.6992f)
                    curveTo(4.5924f, 4.5003f, 4.6575f, 4.3327f, 4.7878f, 4.1964f)
                    curveTo(4.9182f, 4.06f, 5.0797f, 3.9947f, 5.2723f, 4.0003f)
                    curveTo(5.4706f, 4.0003f, 5.6378f, 4.0685f, 5.7738f, 4.2049f)
                    lineTo(20.172f, 18.6421f)
                    curveTo(20.308f, 18.7728f, 20.3731f, 18.9347f, 20.3675f, 19.1279f)
                    curveTo(20.3675f, 19.3154f, 20.3023f, 19.4773f, 20.172f, 19.6137f)
                    curveTo(20.0417f, 19.7443f, 19.8802f, 19.8097f, 19.6875f, 19.8097f)
                    curveTo(19.4949f, 19.8154f, 19.3277f, 19.75f, 19.186f, 19.6137f)
                    close()
                }.build()
            }

            // Icon
            Image(
                imageVector = bg,
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(72.dp),
                colorFilter = ColorFilter.tint(LocalAppColors.current.iconTint),
            )

            // Text
            Material3Text(
                "There is currently no internet connection available.",
                modifier = Modifier.padding(
                    start = if (compact) 12.dp else if (UserPref.bigVersion.value) 70.dp else 110.dp,
                    end = if (compact) 12.dp else if (UserPref.bigVersion.value) 70.dp else 110.dp,
                    bottom = 60.dp
                ),
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a bounded warning panel: a tinted drawable above a bold, centered carrier message. The
     * panel uses the Material surfaceContainerHigh color rather than the app palette.
     */
    @Composable
    private fun showCarrierDisabled() {
        // Modifier order matters here. The background covers the whole box, sizeIn keeps the width
        // between 200dp and 400dp, and the padding is applied inside those bounds. At the full
        // 400dp width, the 60dp non-compact padding leaves 280dp for the icon and text; the 30dp
        // compact padding leaves 340dp.
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // vectorResource loads the drawable as an ImageVector during composition. The tint
            // with a fixed ARGB color overrides the drawable's own colors. The same resource id is
            // used by many panels in this class, so changing that drawable changes all of them.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // This Text is the Material one imported at the top, not the aliased Material3 one.
            // Its background is applied before the padding, so the 24dp gap above the words is
            // filled with the panel color. The font size comes from dpToSp applied to an unscaled
            // 22dp.
            Text(
                "Disabled by your carrier. Please contact your carrier for assistance.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows the yard-move location message with the same bounded, tinted layout and sizes as the
     * carrier panel. The message is a literal string, not a resource.
     */
    @Composable
    private fun showYardMovePermission() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tinted with the same fixed ARGB color as the other location and carrier panels, so
            // these warnings look alike.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // The size and weight are set in a new TextStyle instead of
            // Typography.defaultTextStyle, so this text does not follow the shared typography.
            Text(
                "Location permission is required to start a Yard Move. Please enable it to proceed.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows the personal-conveyance location message. Layout, tint and text style match
     * showYardMovePermission; only the sentence differs.
     */
    @Composable
    private fun showPersonalConveyancePermission() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The drawable is drawn at a fixed 56dp with no scaledDp, so it keeps the same size
            // whatever scaling the scaledDp panels apply.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // The sentence is hard-coded, so it stays in this language on every device locale,
            // unlike the panels that use stringResource.
            Text(
                "Location permission is required to start a Personal Conveyance. Please enable it to proceed.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows a bounded panel on the app palette background instead of the Material surface color.
     * There is no tint on the image, so the drawable appears in its own colors. The message comes
     * from a string resource, so it follows the device locale.
     */
    @Composable
    private fun showPermissionMessage() {
        // Reads the palette once and uses it for the column background, the text background and
        // the text color.
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No colorFilter is given, unlike the warning panels that share this resource id, so
            // here the drawable keeps its original colors.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
            )
            // stringResource resolves the id against the current configuration during composition.
            // An id missing from the app's resources throws at this point.
            Text(
                stringResource(2131886715),
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                color = colors.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows the carrier message again in the bounded, tinted layout on the Material surface color,
     * with the same 200..400dp width bounds and 30 or 60dp padding.
     */
    @Composable
    private fun showCarrierDisabledNotice() {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon's size and tint match the other carrier and location panels, so these
            // notices share one look.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // Text color comes from the app palette while the background comes from the Material
            // color scheme. If either theme changes, the two values can drift apart.
            Text(
                "Disabled by your carrier. Please contact your carrier for assistance.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows the night-mode icon as a tappable button. The outer padding is 0dp when
     * UserPref.zoomEnabled is true and 4dp otherwise; the flag is read during composition.
     */
    @Composable
    private fun showZoomableContent() {
        // The padding goes on the IconButton itself, so it widens the button's space around its
        // content.
        val modifier = Modifier.padding(if (UserPref.zoomEnabled.value) 0.dp else 4.dp)
        // remember keeps one ClickActions instance for this call site across recompositions, so
        // the button does not get a new click handler each time. The handler is passed as onClick,
        // which means ClickActions can be used as a () -> Unit function. The value 28 is passed
        // through as is.
        val onClick = remember { ClickActions(28) }
        IconButton(
            onClick = onClick,
            modifier = modifier,
        ) {
            // Passes the class property compact, so the icon is 24dp when compact and
            // scaledDp(32dp) otherwise. Which drawable it shows depends on
            // AppStatePref.nightModeState.
            NightModeIcon(compact)
        }
    }

    /**
     * Shows a bounded panel whose width bounds, icon size and font size all go through scaledDp.
     * The 30 or 60dp padding and the 24dp gap above the text are not scaled. The drawable is drawn
     * untinted.
     */
    @Composable
    private fun showNotice() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(maxWidth = scaledDp(400.dp), minWidth = scaledDp(200.dp))
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon size goes through scaledDp, unlike the fixed 56dp icons in the carrier and
            // location panels.
            Image(
                imageVector = ImageVector.vectorResource(2131230983),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(56.dp)),
            )
            // The font size is the scaled 22dp converted by dpToSp. The family is built from a
            // single font resource through Font(...).toFontFamily(), with Bold requested on top of
            // it.
            Text(
                stringResource(2131886294),
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                color = colors.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dpToSp(scaledDp(22.dp)),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Font(2131296259).toFontFamily(),
                ),
            )
        }
    }

    /**
     * Shows a centered panel with a tinted resource icon and a localized message. Sides are 12dp
     * when compact and 72dp otherwise, with 60dp below. The icon is scaledDp(72dp) with 60dp above
     * and 24dp below it.
     */
    @Composable
    private fun showOfflineNotice() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // painterResource loads the drawable as a Painter. The tint with iconTint recolors it
            // to match the palette, so the drawable's own colors are not shown.
            Image(
                painter = painterResource(2131230938),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(72.dp)),
                colorFilter = ColorFilter.tint(colors.iconTint),
            )
            // No color argument is passed, so the text color comes from defaultTextStyle when that
            // style sets one, and otherwise from the Material content color. It does not come from
            // the palette textColor that other panels use.
            Text(
                stringResource(2131886306),
                modifier = Modifier.padding(
                    start = if (compact) 12.dp else 72.dp,
                    end = if (compact) 12.dp else 72.dp,
                    bottom = 60.dp,
                ),
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Uses the same icon and layout as showOfflineNotice; only the string resource differs.
     * Padding follows the same rule: 12dp per side when compact and 72dp otherwise.
     */
    @Composable
    private fun showOfflineSaveNotice() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tinted with the palette's iconTint, matching the offline panel, so both show the
            // same colored icon.
            Image(
                painter = painterResource(2131230938),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(72.dp)),
                colorFilter = ColorFilter.tint(colors.iconTint),
            )
            // The message is localized through stringResource. Like the offline panel, it sets no
            // color, so it takes the style or content color.
            Text(
                stringResource(2131886305),
                modifier = Modifier.padding(
                    start = if (compact) 12.dp else 72.dp,
                    end = if (compact) 12.dp else 72.dp,
                    bottom = 60.dp,
                ),
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a centered panel with an untinted icon at scaledDp(56dp) and a localized message. The
     * message has 30dp sides when compact and 110dp otherwise, with 60dp below, in the palette
     * text color.
     */
    @Composable
    private fun showAlreadyCertified() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This uses painterResource for the same id that other panels load through
            // vectorResource. Either loader renders it, but only the Painter form is used here.
            Image(
                painter = painterResource(2131230864),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(56.dp)),
            )
            // Side padding is 30dp when compact and 110dp otherwise. On a narrow screen, the 220dp
            // of combined non-compact padding leaves little width for the words.
            Text(
                stringResource(2131886770),
                modifier = Modifier.padding(
                    start = if (compact) 30.dp else 110.dp,
                    end = if (compact) 30.dp else 110.dp,
                    bottom = 60.dp,
                ),
                color = colors.textColor,
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a centered panel whose message is not fixed. The text is read from
     * PermissionRequestState.message during composition, so the words come from whatever code sets
     * that holder.
     */
    @Composable
    private fun showDynamicMessage() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is untinted, at scaledDp(56dp), with 60dp above and 24dp below, matching
            // showAlreadyCertified.
            Image(
                painter = painterResource(2131230864),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(56.dp)),
            )
            // Reads the shared holder, then its current value. The panel shows the message present
            // at composition time, and Text requires that value to be a String.
            val message = PermissionRequestState.message
            val currentMessage = message.value
            // Side padding is 30dp when compact and 110dp otherwise. Text color follows the
            // palette, so a long message wraps inside the narrowed width.
            Text(
                currentMessage,
                modifier = Modifier.padding(
                    start = if (compact) 30.dp else 110.dp,
                    end = if (compact) 30.dp else 110.dp,
                    bottom = 60.dp,
                ),
                color = colors.textColor,
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a bounded panel with the scaled icon and the bold custom font used by showNotice. The
     * text here is a hard-coded sentence rather than a resource.
     */
    @Composable
    private fun showGrantPermissions() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(maxWidth = scaledDp(400.dp), minWidth = scaledDp(200.dp))
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This is the same scaled drawable as showNotice, drawn untinted at scaledDp(56dp).
            Image(
                imageVector = ImageVector.vectorResource(2131230983),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(56.dp)),
            )
            // Centered bold text at dpToSp(scaledDp(22dp)) in the font-resource family. Its
            // background matches the column, so the 24dp gap above it is filled.
            Text(
                "Please grant the necessary permissions for the app to function correctly",
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                color = colors.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dpToSp(scaledDp(22.dp)),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Font(2131296259).toFontFamily(),
                ),
            )
        }
    }

    /**
     * Draws a single icon with no container: 24dp when compact and 32dp otherwise. The sizes are
     * not scaled. Its description, "Diagnostic", is what accessibility services read.
     */
    @Composable
    private fun showDiagnosticIcon() {
        val s = painterResource(2131230939)
        Image(
            painter = s,
            contentDescription = "Diagnostic",
            modifier = Modifier.size(if (compact) 24.dp else 32.dp)
        )
    }

    /**
     * Draws the malfunction icon at the same unscaled 24 or 32dp as the diagnostic icon, described
     * as "Malfunction".
     */
    @Composable
    private fun showMalfunctionIcon() {
        val s = painterResource(2131230959)
        Image(
            painter = s,
            contentDescription = "Malfunction",
            modifier = Modifier.size(if (compact) 24.dp else 32.dp)
        )
    }

    /**
     * Draws the chat icon at the same unscaled 24 or 32dp as the diagnostic icon, described as
     * "Chat".
     */
    @Composable
    private fun showChatIcon() {
        val s = painterResource(2131230960)
        Image(
            painter = s,
            contentDescription = "Chat",
            modifier = Modifier.size(if (compact) 24.dp else 32.dp)
        )
    }

    /**
     * Draws a Material Icon with a fixed ARGB tint and 12dp of start padding. The icon is 30dp
     * when compact and 36dp otherwise. Indexes 0 and 1 both lead here.
     */
    @Composable
    private fun ExpiredLabel(compact: Boolean) {
        // Material Icon tints through its tint argument rather than a colorFilter, so this fixed
        // color replaces the vector's own colors.
        Icon(
            imageVector = ImageVector.vectorResource(2131231057),
            contentDescription = "",
            modifier = Modifier
                .padding(start = 12.dp)
                .size(if (compact) 30.dp else 36.dp),
            tint = Color(0xFF89909C),
        )
    }

    /**
     * Shows the same centered layout and string resource as showAlreadyCertified, using the passed
     * compact for the 30 or 110dp side padding.
     */
    @Composable
    private fun NoticeIconRow(compact: Boolean) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is untinted at scaledDp(56dp), with 60dp above and 24dp below.
            Image(
                painter = painterResource(2131230864),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(56.dp)),
            )
            Text(
                stringResource(2131886770),
                modifier = Modifier.padding(
                    start = if (compact) 30.dp else 110.dp,
                    end = if (compact) 30.dp else 110.dp,
                    bottom = 60.dp,
                ),
                color = colors.textColor,
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a centered panel with a drawable and a fixed question about a new device connection.
     * The side padding uses the class property compact: 30dp when compact, 110dp otherwise.
     */
    @Composable
    private fun ConnectingNotice() {
        Column(
            modifier = Modifier.background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon resource here is not shared by any other panel in this class. It is drawn
            // untinted at scaledDp(56dp).
            Image(
                painter = painterResource(2131231065),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(56.dp)),
            )
            // No color argument is passed, so the text color comes from defaultTextStyle or the
            // content color, not from the palette.
            Text(
                "You are connecting to a new ELD device. Do you want to continue?",
                modifier = Modifier.padding(
                    start = if (compact) 30.dp else 110.dp,
                    end = if (compact) 30.dp else 110.dp,
                    bottom = 60.dp,
                ),
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a bounded panel with a scaled icon and the bold custom font. The text color is set
     * inside the TextStyle rather than through Text's color argument, which gives the same result
     * because no separate color is passed.
     */
    @Composable
    private fun CertifiedNotice(compact: Boolean) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(maxWidth = scaledDp(400.dp), minWidth = scaledDp(200.dp))
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // This drawable is used only by the two certified panels. It is drawn untinted at
            // scaledDp(56dp).
            Image(
                imageVector = ImageVector.vectorResource(2131230863),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(56.dp)),
            )
            // Width bounds, icon and font size are scaled; the padding is not. At a 400dp scale
            // factor of one, the text gets 280dp non-compact and 340dp compact.
            Text(
                "You have already certified for today",
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dpToSp(scaledDp(22.dp)),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Font(2131296259).toFontFamily(),
                    color = colors.textColor,
                ),
            )
        }
    }

    /**
     * Same layout and style as CertifiedNotice; only the text is shorter.
     */
    @Composable
    private fun CertifiedNoticeShort(compact: Boolean) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(maxWidth = scaledDp(400.dp), minWidth = scaledDp(200.dp))
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Uses the same icon as CertifiedNotice, at scaledDp(56dp).
            Image(
                imageVector = ImageVector.vectorResource(2131230863),
                contentDescription = "",
                modifier = Modifier.size(scaledDp(56.dp)),
            )
            // The text color is set inside the TextStyle, as in CertifiedNotice.
            Text(
                "You have already certified",
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = dpToSp(scaledDp(22.dp)),
                    fontWeight = FontWeight.Bold,
                    fontFamily = Font(2131296259).toFontFamily(),
                    color = colors.textColor,
                ),
            )
        }
    }

    /**
     * Shows an offline question in which compact changes every gap. Traced: top is 30dp compact or
     * 60dp otherwise, sides are 12dp or 50dp, and bottom is 30dp or 50dp. The icon stays at a
     * fixed 56dp.
     */
    @Composable
    private fun OfflineNotice(compact: Boolean) {
        Column(
            modifier = Modifier.background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon size is not scaled, unlike the scaledDp icons in most of the centered
            // panels.
            Image(
                painter = painterResource(2131230864),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = if (compact) 30.dp else 60.dp, bottom = 24.dp)
                    .size(56.dp),
            )
            // The sentence is hard-coded. No color is given, so the style or content color
            // applies.
            Text(
                "You are offline, would you like to save changes to offline?",
                modifier = Modifier.padding(
                    start = if (compact) 12.dp else 50.dp,
                    end = if (compact) 12.dp else 50.dp,
                    bottom = if (compact) 30.dp else 50.dp,
                ),
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows a centered panel with a message about GPS support. Sides are 30dp when compact and
     * 60dp otherwise, and the text uses the palette text color.
     */
    @Composable
    private fun GpsNotice(compact: Boolean) {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier.background(colors.background),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Untinted icon at scaledDp(56dp), with the same 60dp and 24dp spacing as the other
            // centered panels.
            Image(
                painter = painterResource(2131230864),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 60.dp, bottom = 24.dp)
                    .size(scaledDp(56.dp)),
            )
            // This is the longest fixed sentence in the class. The 60dp non-compact sides are
            // narrower than the 110dp used by the certified panels, which leaves it more width.
            Text(
                "Your device is missing a required GPS feature. For the app to work properly, please use a device with full GPS support.",
                modifier = Modifier.padding(
                    start = if (compact) 30.dp else 60.dp,
                    end = if (compact) 30.dp else 60.dp,
                    bottom = 60.dp,
                ),
                color = colors.textColor,
                style = Typography.defaultTextStyle(currentComposer)
            )
        }
    }

    /**
     * Shows the yard-move location message in the bounded, tinted layout on the Material surface
     * color. It receives compact as a parameter.
     */
    @Composable
    private fun YardMovePermission(compact: Boolean) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Tinted with the fixed ARGB color shared by the other location and carrier warnings.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // Text color comes from the palette, and the size from dpToSp applied to an unscaled
            // 22dp.
            Text(
                "Location permission is required to start a Yard Move. Please enable it to proceed.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Shows the personal-conveyance location message in the bounded, tinted layout. It receives
     * compact as a parameter.
     */
    @Composable
    private fun PersonalConveyancePermission(compact: Boolean) {
        Column(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon is a fixed 56dp with the shared warning tint.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
                colorFilter = ColorFilter.tint(Color(0xFFFFA10C)),
            )
            // The background is applied before the padding, so the 24dp gap above the text matches
            // the panel color.
            Text(
                "Location permission is required to start a Personal Conveyance. Please enable it to proceed.",
                modifier = Modifier
                    .background(MaterialTheme.colorScheme.surfaceContainerHigh)
                    .padding(top = 24.dp),
                color = LocalAppColors.current.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Takes no parameter and reads the class property compact for its 30 or 60dp padding. It shows
     * the localized permission string on the palette background with an untinted icon.
     */
    @Composable
    private fun PermissionMessage() {
        val colors = LocalAppColors.current
        Column(
            modifier = Modifier
                .background(colors.background)
                .sizeIn(minWidth = 200.dp, maxWidth = 400.dp)
                .padding(if (compact) 30.dp else 60.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // No tint is given, so the drawable keeps its own colors, unlike the tinted warnings
            // that use the same id.
            Image(
                imageVector = ImageVector.vectorResource(2131230864),
                contentDescription = "",
                modifier = Modifier.size(56.dp),
            )
            // stringResource resolves to the current locale. The bold size comes from dpToSp
            // applied to an unscaled 22dp.
            Text(
                stringResource(2131886715),
                modifier = Modifier
                    .background(colors.background)
                    .padding(top = 24.dp),
                color = colors.textColor,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = dpToSp(22.dp), fontWeight = FontWeight.Bold),
            )
        }
    }

    /**
     * Draws the location icon at a fixed 24dp when compact. Otherwise it uses scaledDp(32dp), so
     * only the full size follows scaling.
     */
    @Composable
    private fun LocationIcon(compact: Boolean) {
        Image(
            painter = painterResource(2131230950),
            contentDescription = "location",
            modifier = Modifier.size(if (compact) 24.dp else scaledDp(32.dp))
        )
    }

    /**
     * Chooses between two drawables from AppStatePref.nightModeState.value, read during
     * composition: true selects the first id and false the second. The size follows the same 24dp
     * or scaledDp(32dp) rule as LocationIcon.
     */
    @Composable
    private fun NightModeIcon(compact: Boolean) {
        Image(
            painter = painterResource(if (AppStatePref.nightModeState.value) 2131231113 else 2131230961),
            contentDescription = "night mode",
            modifier = Modifier.size(if (compact) 24.dp else scaledDp(32.dp))
        )
    }

    /**
     * Drawn for every index not matched above. The size is 24dp when compact and an unscaled 32dp
     * otherwise.
     */
    @Composable
    private fun RefreshIcon(compact: Boolean) {
        Image(
            painter = painterResource(2131230975),
            contentDescription = "Refresh",
            modifier = Modifier.size(if (compact) 24.dp else 32.dp)
        )
    }
}
