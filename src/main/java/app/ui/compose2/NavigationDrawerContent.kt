/*
 * Builds the navigation drawer's content in Compose: a header with the current user's details, a
 * list of menu items and a footer with a terms link and version text. Header values come from the
 * view model's user flow when present, otherwise from saved preferences. Menu taps are handled by
 * DrawerMenuItemAction objects that receive the remembered scope, the view model, the close
 * callback and an item number. The footer is placed either inside the scrolling list or pinned
 * under it, depending on the orientation flags.
 */
package app.ui.compose2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import app.dashboard.HomeViewModel
import app.theme.LocalAppColors
import utils.adaptiveDp as scaledDp
import utils.dpToSp as scaledSp
import utils.isLandscape
import utils.isPortrait
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.User
import com.caltafen.domain.repository.IPreference
import kotlinx.coroutines.launch

/**
 * Holds no state of its own; the composables read their data from the view model passed in and
 * from CompositionLocals.
 */
object NavigationDrawerContent {

    /**
     * closeDrawer is a suspend function, so it is handed together with the coroutine scope created
     * here; the Zoom mode item launches it in that scope directly.
     */
    @Composable
    fun drawerContent(
        closeDrawer: suspend () -> Unit,
        screenModel: HomeViewModel,
    ) {
        val isNightMode: Boolean = AppStatePref.nightModeState.value
        val context = LocalContext.current
        // Remembered across recompositions, so launched jobs are not restarted on recomposition
        // and are cancelled when the drawer leaves composition.
        val scope = rememberCoroutineScope()
        val isLandscape = isLandscape(LocalConfiguration.current)
        val isPortrait = isPortrait(LocalConfiguration.current)
        val density = LocalDensity.current
        val drawerInsetPadding = max(
            with(density) { WindowInsets.systemBars.getLeft(density, LayoutDirection.Ltr).toDp() },
            with(density) { WindowInsets.statusBars.getBottom(density).toDp() },
        )

        // Background comes before statusBarsPadding, so the colour also fills the status bar
        // strip; width is capped at scaledDp(300) and the column takes the full height.
        Column(
            modifier = Modifier
                .background(LocalAppColors.current.background, RectangleShape)
                .statusBarsPadding()
                .sizeIn(maxWidth = scaledDp(300))
                .fillMaxHeight()
        ) {
            // weight(1f) gives the scrolling part all the height left after the pinned footer, so
            // that footer stays at the bottom while the menu scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp)
                ) {
                    val dataFlows = screenModel.dataFlows
                    val preferences = screenModel.preferences

                    // Uses the service label of the current user; when the user, its service or
                    // the label is null it falls back to the last saved platform name, which must
                    // then be non-null for the !! to pass.
                    val userLabel = dataFlows.userFlow.value?.service?.label ?: preferences.loadLastPlatformName()!!
                    Text(
                        text = userLabel,
                        color = LocalAppColors.current.textPrimary,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(
                            fontSize = scaledSp(24.dp),
                            fontWeight = FontWeight(800),
                            fontFamily = FontFamily(Font(2131296260)),
                        ),
                    )
                    Row(
                        modifier = Modifier.padding(top = 20.dp, bottom = 12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Fixed person icon sized by scaledDp(28), followed by the driver name
                        // with 8.dp of spacing.
                        Image(
                            painter = painterResource(2131230971),
                            contentDescription = "person",
                            modifier = Modifier.size(scaledDp(28)),
                        )
                        Text(
                            text = driverName(dataFlows.userFlow.value, preferences),
                            modifier = Modifier.padding(start = 8.dp),
                            style = TextStyle(
                                color = LocalAppColors.current.textPrimary,
                                fontSize = scaledSp(scaledDp(18)),
                                fontWeight = FontWeight.SemiBold,
                            ),
                        )
                    }
                    // Each detail row prefers the live user value and falls back to the matching
                    // saved preference; for the unit, email, phone and licence rows the saved
                    // value must be non-null whenever the user value is missing.
                    DriverInfoLine("Unit #: ", truckNumber(dataFlows.userFlow.value, preferences))
                    DriverInfoLine("Email: ", dataFlows.userFlow.value?.email ?: preferences.loadUserMail()!!)
                    DriverInfoLine("Phone: ", dataFlows.userFlow.value?.phone ?: preferences.loadUserPhoneNumber()!!)
                    DriverInfoLine(
                        "Driver License #: ",
                        dataFlows.userFlow.value?.licenseNumber ?: preferences.loadLicenseNumber()!!
                    )
                    DriverInfoLine(
                        "DL issue state: ",
                        dataFlows.userFlow.value?.licenseState ?: preferences.loadLicenseState()!!
                    )
                }
                // Separates the user header from the menu items.
                Divider(modifier = Modifier.padding(top = 12.dp, bottom = 8.dp))
                // Each item closes the drawer and then does its job (DrawerMenuItemAction).
                DrawerMenuItem(icon = 2131230979, title = stringResource(2131886296), onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 1))
                DrawerMenuItem(icon = 2131230948, title = stringResource(2131886503), onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 2))
                DrawerMenuItem(icon = 2131230940, title = stringResource(2131886295), onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 3))
                DrawerMenuItem(icon = 2131230946, title = "Give feedback", onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 4))
                DrawerMenuItem(icon = 2131230921, title = stringResource(2131886270), onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 5))
                DrawerMenuItem(icon = 2131231062, title = "Check network", onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 6))

                // Unlike the other items this one only closes the drawer; its isOn value is read
                // from UserPref.bigVersion at each composition.
                DrawerMenuItem(icon = 2131231095, title = "Zoom mode", isOn = UserPref.bigVersion.value) { scope.launch { closeDrawer() } }
                DrawerMenuItem(icon = 2131230978, title = stringResource(2131886753), onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 7))
                // Last menu item, with action number 0 and a red text colour that sets it apart
                // from the default-coloured items.
                DrawerMenuItem(
                    icon = 2131230954,
                    title = stringResource(2131886507),
                    textColor = Color(0xFFFF404C),
                    onClick = DrawerMenuItemAction(scope, screenModel, closeDrawer, 0),
                )
                // With a known orientation the footer scrolls with the menu, otherwise it is pinned below it.
                if (isPortrait || isLandscape) {
                    // Footer as the last child of the scrolling column, so it is reached by
                    // scrolling past the menu.
                    legalAndVersionFooter(screenModel = screenModel)
                }
            }

            if (!isLandscape && !isPortrait) {
                // Footer outside the scroll, placed under the weighted column so it stays visible
                // at the bottom.
                legalAndVersionFooter(screenModel = screenModel)
            }
        }
    }

    /**
     * Footer with a clickable terms and privacy link followed by fixed app version text, padded
     * 16.dp on the sides and bottom and 8.dp on top.
     */
    @Composable
    fun legalAndVersionFooter(screenModel: HomeViewModel) {
        Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
            // Read here in composable scope because the clickable lambda below is not composable
            // and cannot read a CompositionLocal; the handler is then passed to
            // openTermsAndPrivacy.
            val uriHandler = LocalUriHandler.current
            Row {
                Text(
                    text = "Terms and Privacy Policy",
                    modifier = Modifier.clickable { screenModel.openTermsAndPrivacy(uriHandler) },
                    style = linkTextStyle(),
                )
            }
            // Secondary style with a smaller scaled font size of 13 and a line height of 16.
            Text(
                text = "App version: 4.13.7",
                modifier = Modifier.padding(top = 6.dp),
                style = secondaryTextStyle().copy(fontSize = scaledSp(13.dp), lineHeight = scaledSp(16.dp)),
            )
        }
    }

    /**
     * With a user, joins firstName and secondName with one space, e.g. "A" and "B" give "A B";
     * without one, uses the saved full name, and an empty string when that is null too.
     */
    private fun driverName(user: User?, preferences: IPreference): String =
        user?.let { "${it.firstName} ${it.secondName}" } ?: preferences.loadDriverFullName() ?: ""

    /**
     * Truck number of the user's vehicle when user, vehicle and number are all non-null, otherwise
     * the saved vehicle number, which must then be non-null.
     */
    private fun truckNumber(user: User?, preferences: IPreference): String =
        user?.vehicle?.truckNumber ?: preferences.loadVehicleNumber()!!
}
