/*
 * Builds the home screen's driver action buttons from a HomeViewModel, in two variants that choose
 * a row or a column from the screen orientation. Both read the ELD connection LiveData as Compose
 * state and cast the current context to the listener and handler types that the click handlers
 * need. Each click goes either to a view-model method or to the caller's co-driver dialog flag.
 * The landscape rows leave out the ELD status button that each portrait column shows first.
 * drawActionsAnimated also measures its row at run time to choose between shared-weight widths and
 * fixed widths with scrolling.
 */
package app.ui.compose2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.asFlow
import app.dashboard.HomeViewModel
import app.eld.EldConnectionListener
import app.sidesheet.UiUtils
import app.ui.support.AppHelpers
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.commons.IPermissionListener
import com.dralator.app.commons.LeaveTruckHandler

/**
 * Holds no state of its own; state lives in the view model, in the passed dialog flag and in
 * values remembered by each composable.
 */
object DriverActions {

    /**
     * The co-driver button only sets coDriverDialog to true, and the caller owns that state. The
     * permissions entry is added only while some permission is not granted.
     */
    @Composable
    fun drawActions(viewModel: HomeViewModel, coDriverDialog: MutableState<Boolean>) {
        val configuration = LocalConfiguration.current
        val isLandscape = UiUtils.isLandscape(configuration)

        val eldConnection = viewModel.eldConnection
        // LiveData values are nullable, so the initial state compares with true: a null value
        // before the first emission shows as not connected.
        val isConnected by eldConnection.eldConnection.asFlow()
            .collectAsState(initial = eldConnection.eldConnection.value == true)
        val context = LocalContext.current
        // The hosting context must implement IPermissionListener, EldConnectionListener and
        // LeaveTruckHandler and must be a MainActivity; any other host makes these casts throw
        // ClassCastException during composition.
        val iMan = context as IPermissionListener
        val eldListener = context as EldConnectionListener
        val leaveTruckHandler = context as LeaveTruckHandler

        // Loaded from preferences once, when this composable first enters composition; the same
        // state object is handed to UserManualClickLambda in either layout.
        val userManualViewed = remember { mutableStateOf(viewModel.preferences.loadUserManualSeen()) }
        val mainActivity = iMan as MainActivity

        if (isLandscape) {
            // Single scrollable row; every button takes a quarter of the screen width
            Row(
                modifier = Modifier
                    .padding(horizontal = 10.dp, vertical = 6.dp)
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
            ) {
                // Subtracts the 20dp of horizontal padding (10dp per side) and divides by four
                // with integer arithmetic. For example, an 800dp screen gives 780 / 4 = 195dp.
                // Five buttons, with permissions shown, need 975dp, so the horizontal scroll is
                // what brings the last one into view.
                val buttonWidth = ((configuration.screenWidthDp - 20) / 4).dp
                iconButton(
                    text = stringRes(R.string.dot_report),
                    iconRes = R.drawable.ic_arrow_forward_black_24dp,
                    onClick = { viewModel.onDotReport() },
                    modifier = Modifier.semantics { contentDescription = "dot report" }.width(buttonWidth)
                )
                // Checked during composition; when allGranted() is false, the permissions button
                // goes between the DOT report and user manual buttons.
                if (!mainActivity.permissionsState.value.allGranted()) {
                    permissionsButton(
                        onClick = { viewModel.onPermissions() },
                        modifier = Modifier.semantics { contentDescription = "permissions" }.width(buttonWidth)
                    )
                }
                iconButton(
                    text = stringRes(R.string.user_manual),
                    iconRes = 2131230851,
                    onClick = UserManualClickLambda(viewModel, userManualViewed, 0),
                    modifier = Modifier.semantics { contentDescription = "user manual" }.width(buttonWidth)
                )
                iconButton(
                    text = "Co-driver",
                    iconRes = 2131231114,
                    onClick = { coDriverDialog.value = true },
                    modifier = Modifier.semantics { contentDescription = "co driver" }.width(buttonWidth)
                )
                // context and leaveTruckHandler are the same object, once as a Context and once
                // cast to the handler interface.
                iconButton(
                    text = stringRes(R.string.leave_truck),
                    iconRes = 2131230987,
                    onClick = { viewModel.leaveTruck(context, leaveTruckHandler) },
                    modifier = Modifier.semantics { contentDescription = "leave truck" }.width(buttonWidth)
                )
            }
        } else {
            // Fixed-width vertical panel that scrolls when the buttons do not fit
            Column(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp, bottom = 6.dp)
                    .width(132.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // Connection state drives both the label, which splits over two lines when
                // disconnected, and the chosen color resource, so the button changes whenever the
                // ELD LiveData emits.
                actionButton(
                    text = if (isConnected) "Connected" else "Not\nconnected",
                    iconRes = 2131230907,
                    color = colorResource(if (isConnected) 2131099895 else 2131099898),
                    contentDescription = "eld button",
                    onClick = { viewModel.onEldButton(eldListener) }
                )
                actionButton(
                    text = stringRes(R.string.dot_report),
                    iconRes = R.drawable.ic_arrow_forward_black_24dp,
                    contentDescription = "dot report",
                    onClick = { viewModel.onDotReport() }
                )
                if (!mainActivity.permissionsState.value.allGranted()) {
                    // Portrait uses permissionsPanel instead of the landscape permissionsButton.
                    // Co-driver comes before user manual here, the reverse of the landscape order.
                    AppHelpers.permissionsPanel(onClick = { viewModel.onPermissions() })
                }
                actionButton(
                    text = "Co-driver",
                    iconRes = 2131231114,
                    contentDescription = "co driver",
                    onClick = { coDriverDialog.value = true }
                )
                actionButton(
                    text = stringRes(R.string.user_manual),
                    iconRes = 2131230851,
                    contentDescription = "user manual",
                    onClick = UserManualClickLambda(viewModel, userManualViewed, 0)
                )
                actionButton(
                    text = stringRes(R.string.leave_truck),
                    iconRes = 2131230987,
                    contentDescription = "leave truck",
                    onClick = { viewModel.leaveTruck(context, leaveTruckHandler) }
                )
            }
        }
    }

    /**
     * Offers the same actions as drawActions. The landscape row sizes its buttons from its
     * measured width, and the portrait column uses animatedActionButton and widens on large
     * screens.
     */
    @Composable
    fun drawActionsAnimated(viewModel: HomeViewModel, coDriverDialog: MutableState<Boolean>) {
        val configuration = LocalConfiguration.current
        val isLandscape = UiUtils.isLandscape(configuration)

        val eldConnection = viewModel.eldConnection
        val isConnected by eldConnection.eldConnection.asFlow()
            .collectAsState(initial = eldConnection.eldConnection.value == true)
        val context = LocalContext.current
        val iMan = context as IPermissionListener
        val eldListener = context as EldConnectionListener
        val leaveTruckHandler = context as LeaveTruckHandler

        val userManualViewed = remember { mutableStateOf(viewModel.preferences.loadUserManualSeen()) }
        // Whether all row buttons fit into the available width
        val fitsWidth = rememberSaveable { mutableStateOf(false) }
        val density = LocalDensity.current
        UiUtils.isLargeScreen(configuration)
        val mainActivity = iMan as MainActivity
        // Computed once per composition and used both for the button count in the size check and
        // for showing the permissions entry, so the two always agree.
        val isPermissionsVisible = !mainActivity.permissionsState.value.allGranted()

        if (isLandscape) {
            // When the buttons fit they share the width by weight, otherwise they keep a fixed width and the row scrolls
            Row(
                modifier = Modifier
                    .padding(horizontal = 9.dp, vertical = 6.dp)
                    .fillMaxWidth()
                    .onSizeChanged { size ->
                        val buttonCount = if (isPermissionsVisible) 5 else 4
                        // The row counts as fitting when its measured width, converted from pixels
                        // to dp, reaches 127dp per button. With permissions shown, 5 × 127 =
                        // 635dp: a 700dp row switches to weights, and a 600dp row keeps fixed
                        // widths and scrolls. Writing the state here causes a recomposition that
                        // swaps the modifiers below.
                        fitsWidth.value = with(density) { size.width.toDp() } >= (127 * buttonCount).dp
                    }
                    .then(if (fitsWidth.value) Modifier else Modifier.horizontalScroll(rememberScrollState())),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // Every row button repeats this choice. weight(1f) splits the row evenly when all
                // buttons fit; otherwise each keeps 127dp. The fixed width must stay equal to the
                // 127dp in the size check, or the row could switch to weights when the buttons do
                // not actually fit.
                AppHelpers.actionButton(
                    text = stringRes(R.string.dot_report),
                    iconRes = R.drawable.ic_arrow_forward_black_24dp,
                    modifier = if (fitsWidth.value) Modifier.weight(1f) else Modifier.width(127.dp),
                    contentDescription = "dot report",
                    onClick = { viewModel.onDotReport() }
                )

                if (isPermissionsVisible) {
                    // Takes the same weight or fixed width as the buttons, so it counts as the
                    // fifth slot in the size check.
                    AppHelpers.permissionsSection(
                        modifier = if (fitsWidth.value) Modifier.weight(1f) else Modifier.width(127.dp),
                        onClick = { viewModel.onPermissions() }
                    )
                }

                AppHelpers.actionButton(
                    text = stringRes(R.string.user_manual),
                    iconRes = 2131230851,
                    modifier = if (fitsWidth.value) Modifier.weight(1f) else Modifier.width(127.dp),
                    contentDescription = "user manual",
                    onClick = UserManualClickLambda(viewModel, userManualViewed, 0)
                )
                AppHelpers.actionButton(
                    text = "Co-driver",
                    iconRes = 2131231114,
                    modifier = if (fitsWidth.value) Modifier.weight(1f) else Modifier.width(127.dp),
                    contentDescription = "co driver",
                    onClick = { coDriverDialog.value = true }
                )
                AppHelpers.actionButton(
                    text = stringRes(R.string.leave_truck),
                    iconRes = 2131230987,
                    modifier = if (fitsWidth.value) Modifier.weight(1f) else Modifier.width(127.dp),
                    contentDescription = "leave truck",
                    onClick = { viewModel.leaveTruck(context, leaveTruckHandler) }
                )
            }
        } else {
            // Vertical panel, wider on large screens, scrolling when the buttons do not fit
            Column(
                modifier = Modifier
                    .padding(start = 6.dp, top = 6.dp, bottom = 6.dp)
                    .width(if (UiUtils.isLargeScreen(configuration)) 192.dp else 162.dp)
                    .fillMaxHeight()
                    .verticalScroll(rememberScrollState())
            ) {
                // The column is 192dp wide on large screens and 162dp otherwise. The ELD button's
                // text and color follow isConnected just as in drawActions.
                animatedActionButton(
                    text = if (isConnected) "Connected" else "Not\nconnected",
                    iconRes = 2131230907,
                    color = colorResource(if (isConnected) 2131099895 else 2131099898),
                    contentDescription = "Eld button",
                    onClick = { viewModel.onEldButton(eldListener) }
                )
                animatedActionButton(
                    text = stringRes(R.string.dot_report),
                    iconRes = R.drawable.ic_arrow_forward_black_24dp,
                    contentDescription = "dot report",
                    onClick = { viewModel.onDotReport() }
                )
                if (isPermissionsVisible) {
                    // permissionsBanner sits between the DOT report and co-driver buttons, in the
                    // same place as the panel in drawActions.
                    AppHelpers.permissionsBanner(onClick = { viewModel.onPermissions() })
                }
                animatedActionButton(
                    text = "Co-driver",
                    iconRes = 2131231114,
                    contentDescription = "co driver",
                    onClick = { coDriverDialog.value = true }
                )
                // Receives the same remembered userManualViewed state as the landscape row of this
                // call.
                animatedActionButton(
                    text = stringRes(R.string.user_manual),
                    iconRes = 2131230851,
                    contentDescription = "user manual",
                    onClick = UserManualClickLambda(viewModel, userManualViewed, 0)
                )
                // Passes the context and the handler cast from it to the view model, as in every
                // other layout.
                animatedActionButton(
                    text = stringRes(R.string.leave_truck),
                    iconRes = 2131230987,
                    contentDescription = "leave truck",
                    onClick = { viewModel.leaveTruck(context, leaveTruckHandler) }
                )
            }
        }
    }

}
