/*
 * Runs the login screen, and first decides whether the screen is needed at all. With no CODRIVER
 * extra and a saved user token, onCreate goes straight to MainActivity. Otherwise it seeds
 * tracking defaults and hosts Compose content inside the inflated layout. LoginContent watches
 * flags on the shared LoginLogoutViewModel (loginSuccess, errorShown, loading, updateRequired,
 * warningShown, dismissed, syncing) and shows one dialog, sheet or navigation effect for each flag
 * that is set. The platform picker composables all read and write selectedService, filterText and
 * visibleServices on that same view model, while the lifecycle callbacks register the broadcast
 * receiver on resume and remove it on pause and destroy.
 */
package com.dralator.app.ui.login

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.eld.service.GpsLocationService
import app.login.LoginClickHandler
import app.login.LoginListBuilder
import app.login.LoginScreenContent
import app.login.LoginSearchHandler
import app.login.PlatformSheetContent
import app.login.preSelectService
import app.theme.LocalAppColors
import app.ui.login.LoginScreen
import buttons.AppButton
import com.caltafen.core.prefs.ApiTime
import com.caltafen.core.prefs.AppStatePref
import com.caltafen.core.prefs.EldPref
import com.caltafen.core.prefs.UserPref
import com.caltafen.domain.model.AppService
import com.caltafen.domain.repository.AnaliticsHelper
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.dralator.app.MainActivity
import com.dralator.app.R
import com.dralator.app.commons.isTablet
import com.dralator.app.databinding.ActivityLoginBinding
import dagger.hilt.android.AndroidEntryPoint
import dialogs.AppDialog
import kotlinx.coroutines.launch
import networkcheck.NetworkCheckDialog
import notice.NoticeDialog
import services.ServiceListener
import services.scheduleAppWork
import services.startAppServices
import utils.InfoDialog
import utils.adaptiveDp
import utils.dpToSp
import utils.isLandscape
import utils.isPortrait
import utils.noRippleClickable
import wrapper.ContextWrapperX
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), ServiceListener {
    /**
     * Used both as the Log tag and as the value of the Crashlytics "Page" key set in onCreate.
     */
    private val logTag = "LoginActivity"
    /**
     * Becomes true only when the launching intent carries a CODRIVER extra. In that case onCreate
     * skips both the saved-token redirect and the default seeding.
     */
    var isCodriver: Boolean = false
    private lateinit var binding: ActivityLoginBinding
    /**
     * Created lazily on first access, which is the preference read in onCreate's token check.
     */
    val viewModel: LoginLogoutViewModel by viewModels()
    /**
     * Built in onCreate and released in onDestroy. It is nullable so the cleanup there can clear
     * the reference and tolerate a missing instance.
     */
    var locationListener: GpsLocationService? = null

    @Inject
    lateinit var analiticsHelper: AnaliticsHelper

    // Receives BACKGROUND_LOG broadcasts while registered in onResume
    private val backgroundLogReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before super.onCreate so the splash theme is in place before the window and its
        // decor are created.
        setTheme(R.style.Theme_App_Splash)
        super.onCreate(savedInstanceState)

        val locationManager =
            applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        // allProviders also lists providers that are switched off, so this tells only whether a
        // GPS provider exists on the device, not whether it is enabled.
        val isGpsProviderEnabled = locationManager.allProviders.contains(LocationManager.GPS_PROVIDER)

        enableEdgeToEdge()
        val crashlytics = Firebase.crashlytics
        // Custom keys stick to every later crash report from the process, so reports are tagged
        // with this screen until another screen overwrites the key.
        crashlytics.setCustomKey("Page", logTag)

        locationListener = GpsLocationService(this@LoginActivity)

        // Only null versus non-null matters here: any value, even an empty string, puts the screen
        // in co-driver mode.
        val coDriver = intent.getStringExtra("CODRIVER")

        if (coDriver == null) {
            val tToken = viewModel.preference.loadUserToken()
            // An empty string means no session. For example, a token of "" falls into the else
            // branch and reseeds the defaults, while any non-empty token skips the form entirely.
            if (tToken.isNotEmpty()) {
                val intent = Intent(this, MainActivity::class.java).apply {
                    putExtra("CHECK_CERTIFY", true)
                    // With CLEAR_TOP and SINGLE_TOP together, an existing MainActivity in the task
                    // has the activities above it cleared and receives the intent through
                    // onNewIntent instead of being recreated.
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
                }
                startActivity(intent)
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                // finish() does not end onCreate. The socket reconnect, the log line and the
                // layout inflation below all still run before the activity is torn down.
                finish()
                viewModel.reconnectSocket(false)
                Log.d(logTag, "login auto")
            } else {
                // These eight preferences are overwritten with the same fixed values each time the
                // form opens without a saved token, so values left by an earlier session are
                // replaced.
                viewModel.preference.saveTrackingFrequency(5000)
                viewModel.preference.saveVideoDuration(60000)
                viewModel.preference.saveAllocatedSpace(5000)
                viewModel.preference.saveStationaryTime(50000)
                viewModel.preference.saveCountdownTime(60000)
                viewModel.preference.saveMinTrackingDistance(5)
                viewModel.preference.saveGpsTrackingFrequency(5000)
                viewModel.preference.saveUpdateDistance(5)
            }
        } else {
            isCodriver = true
        }


        // A missing extra becomes an empty string, so the view model never receives null for
        // logDate or logDriver.
        viewModel.logDate = intent.getStringExtra("document") ?: ""
        viewModel.logDriver = intent.getStringExtra("trailer") ?: ""


        // The Compose content below is hosted inside a view from this binding, so setContentView
        // has to come first.
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.loginPageComposeView.setContent {
            // The theme around the login form, which gets the saved credentials when the driver
            // left the truck.
            LoginScreenContent(this@LoginActivity, isTablet(this@LoginActivity), 2).Content()
        }
    }

    /**
     * Only two parameters shape the form: currentLocation seeds locationText and accuracy seeds
     * passwordText. Both are saveable, so after rotation the typed values win over the arguments.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun LoginContent(
        currentLocation: String,
        accuracy: String,
        gpsIntervalProgress: Boolean,
        isGpsEnabled: Boolean
    ) {

        // Chooses white or black for the registration text further down, separately from the theme
        // colors used elsewhere.
        val shouldDarken = AppStatePref.nightModeState.value
        val glogt = rememberSaveable { mutableStateOf(currentLocation + accuracy) }
        val locationText = rememberSaveable { mutableStateOf(currentLocation) }
        val cbszoom = rememberSaveable { mutableStateOf(false) }
        val rememberMe = rememberSaveable { mutableStateOf(false) }

        // One styled span in the theme's text color. It is passed to LoginListBuilder and also
        // rendered as the last list item.
        val registrationText = buildAnnotatedString {
            withStyle(SpanStyle(color = LocalAppColors.current.text)) {
                append("Account registration is not available through the app. Please contact your fleet manager for assistance.")
            }
        }

        // rememberSaveable keeps each flag across rotation and process recreation, so an open
        // dialog reopens after the activity is rebuilt.
        val showInfoDialog = rememberSaveable { mutableStateOf(false) }
        val showUrlDialog = rememberSaveable { mutableStateOf(false) }
        val keyboardController = LocalSoftwareKeyboardController.current
        val focusManager = LocalFocusManager.current
        val haptic = LocalHapticFeedback.current
        val uriHandler = LocalUriHandler.current
        // Used to pick 14 sp in landscape and 16 sp in portrait for every dialog text. Its
        // negation is passed to LoginListBuilder.
        val isLandscape = isLandscape(LocalConfiguration.current)
        val showNetworkCheck = rememberSaveable { mutableStateOf(false) }
        val passwordText = rememberSaveable { mutableStateOf(accuracy) }
        // Evaluated only once, when the state is first created. For example, "a" and "" give
        // false, and "a" and "b" give true. Later changes are up to LoginListBuilder.
        val buttonEnabled = rememberSaveable { mutableStateOf(currentLocation.isNotEmpty() && accuracy.isNotEmpty()) }
        val passwordVisible = rememberSaveable { mutableStateOf(false) }
        val noInternet = rememberSaveable { mutableStateOf(false) }

        // Keyed on the list size, so preSelectService runs again when the count changes, for
        // example from 0 to 3 once services load. A content change that keeps the same size does
        // not retrigger it.
        LaunchedEffect(viewModel.appServices.size) {
            preSelectService(this@LoginActivity)
        }

        Column(
            modifier = Modifier
                .statusBarsPadding()
                .navigationBarsPadding()
                .semantics { testTagsAsResourceId = true }
                .background(LocalAppColors.current.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Clearing focus first hides the text cursor before the dialog opens. The dialog
            // itself only appears when a service is selected, which the gray text color below
            // reflects.
            Row(
                modifier = Modifier
                    .align(Alignment.End)
                    .padding(horizontal = 16.dp)
                    .padding(top = 36.dp)
                    .noRippleClickable {
                        focusManager.clearFocus()
                        showNetworkCheck.value = true
                    }
                    .semantics { contentDescription = "Check network" },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Gray when no service is selected, the same condition under which tapping the row
                // shows nothing.
                Text(
                    "Check network",
                    color = if (viewModel.currentService() != null) LocalAppColors.current.text else LocalAppColors.current.gray,
                    fontSize = dpToSp(adaptiveDp(17)),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(2131296256))
                )
                Spacer(modifier = Modifier.width(12.dp))
                Image(
                    painter = painterResource(2131231062),
                    contentDescription = "",
                    modifier = Modifier.size(adaptiveDp(28))
                )
            }

            // Caps the form at the adaptive 500 width, so on wide screens it stays centered
            // instead of stretching.
            Column(
                modifier = Modifier.sizeIn(maxWidth = adaptiveDp(500))
            ) {
                // imePadding keeps the list's content above the soft keyboard while a field is
                // being edited.
                LazyColumn(
                    modifier = Modifier
                        .padding(bottom = 12.dp)
                        .fillMaxWidth()
                        .imePadding(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The registration note below stands in the footer's place.
                    LoginListBuilder(
                        !isLandscape, this@LoginActivity, showUrlDialog, locationText, buttonEnabled, passwordText,
                        focusManager, passwordVisible, keyboardController, noInternet, haptic, AppStatePref.isTablet,
                        false, registrationText, uriHandler
                    ).invoke(this)
                    // Added after the builder's items. A tap hides the keyboard, clears focus and
                    // opens the info dialog. A long press gives haptic feedback and opens the
                    // server URL dialog.
                    item {
                        Text(
                            text = registrationText,
                            color = if (shouldDarken) Color.White else Color.Black,
                            fontSize = if (isLandscape) 14.sp else 16.sp,
                            modifier = Modifier
                                .padding(horizontal = 16.dp)
                                .pointerInput(Unit) {
                                    // The gesture detector tells the two apart by press duration,
                                    // so a long press fires only onLongPress and never onTap as
                                    // well.
                                    detectTapGestures(
                                        onTap = {
                                            keyboardController?.hide()
                                            focusManager.clearFocus()
                                            showInfoDialog.value = true
                                        },
                                        onLongPress = {
                                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                                            showUrlDialog.value = true
                                        }
                                    )
                                }
                        )
                    }
                }
            }
        }

        if (showUrlDialog.value) {
            // Plain remember, not saveable: the edited text is dropped when the dialog closes, so
            // reopening it starts again from the stored debugUrl. A null or empty debugUrl falls
            // back to the default server address.
            val serverUrl = remember {
                val pref = UserPref
                val debugUrl = pref.debugUrl
                mutableStateOf(if (!debugUrl.isNullOrEmpty()) pref.debugUrl else "https://us.server.example")
            }
            // Only confirm writes UserPref.debugUrl. Dismissing throws away whatever was typed.
            AppDialog(
                onDismissRequest = { showUrlDialog.value = false },
                onConfirm = {
                    UserPref.debugUrl = serverUrl.value
                    showUrlDialog.value = false
                },
                content = {
                    TextField(
                        value = serverUrl.value ?: "",
                        onValueChange = { serverUrl.value = it }
                    )
                }
            )
        }

        if (showInfoDialog.value) {
            InfoDialog { showInfoDialog.value = false }
        }

        // The platform picker, opened by the platform button and closed by its Save.
        if (viewModel.syncing.value) {
            // Both branches inside ShowAdaptiveLayout set syncing to false when dismissed, which
            // removes this call on the next recomposition.
            ShowAdaptiveLayout()
        }

        // This block runs once as an effect after login succeeds. Services and work are started and auto-connect is
        // enabled before MainActivity is launched, and finish() comes last so the login screen
        // leaves the back stack.
        if (viewModel.loginSuccess.value) {
            // Keyed on Unit, so the block runs once for as long as loginSuccess stays true. If the
            // flag were reset and set again, the effect would start anew.
            LaunchedEffect(Unit) {
            startAppServices(this@LoginActivity)
            scheduleAppWork(this@LoginActivity)
            val intent = Intent(this@LoginActivity, MainActivity::class.java).apply {
                addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                )
                putExtra("CHECK_CERTIFY", true)
            }
            // Set before startActivity, so the flag already holds when the main screen is
            // launched.
            EldPref.autoConnect = true
            startActivity(intent)
            viewModel.reconnectSocket(true)
            val model = viewModel
            val time = ApiTime
            // Sync at most once per 500 ms
            if (time.unsignedThrottleCom <= System.currentTimeMillis()) {
                time.unsignedThrottleCom = System.currentTimeMillis() + 500
                // Launched in the view model's scope rather than this effect's coroutine, so it is
                // not cancelled when finish() removes the composition.
                model.scope.launch { model.getSwrAutoSync() }
            }
            UserPref.leave = false
            finish()
            }
        }

        // The confirm button is hidden, so the empty onConfirm is never reached. Dismissing the
        // dialog clears errorShown.
        if (viewModel.errorShown.value) {
            AppDialog(
                onDismissRequest = { viewModel.errorShown.value = false },
                dismissText = "Dismiss",
                hideConfirmButton = true,
                onConfirm = {},
                content = {
                    Text(
                        text = viewModel.errorMessage.value,
                        fontSize = if (isLandscape) 14.sp else 16.sp
                    )
                }
            )
        }

        // The dismiss request is ignored, so back presses and taps outside cannot close the
        // spinner. Only loading becoming false removes it.
        if (viewModel.loading.value) {
            Dialog(onDismissRequest = {}) {
                CircularProgressIndicator()
            }
        }

        // Confirming goes through LoginClickHandler with kind 5. Dismissing only clears
        // updateRequired.
        if (viewModel.updateRequired.value) {
            AppDialog(
                onDismissRequest = { viewModel.updateRequired.value = false },
                confirmText = "Update now",
                dismissText = "Dismiss",
                onConfirm = LoginClickHandler(this@LoginActivity, 5),
                content = {
                    Text(
                        text = "A new version of the app is available.",
                        fontSize = if (isLandscape) 14.sp else 16.sp
                    )
                }
            )
        }

        // Both the flag and a selected service are needed. The selected service's host is handed
        // to NetworkCheckDialog, whose close callback clears the flag.
        if (showNetworkCheck.value && viewModel.currentService() != null) {
            val service = viewModel.currentService()
            NetworkCheckDialog(service!!.host) { showNetworkCheck.value = false }.Content()
        }

        // Shown for as long as dismissed is true. The notice's actions go through
        // LoginClickHandler with kind 0.
        if (viewModel.dismissed.value) {
            NoticeDialog(LoginClickHandler(this@LoginActivity, 0)).Content()
        }

        // The server's warning that the driver is logged in elsewhere: back to the form, or log in
        // anyway.
        if (viewModel.warningShown.value) {
            // Turning off the platform default width lets LoginScreen span the window. Back and
            // outside taps call the same handler kind, 4, that the screen itself receives.
            Dialog(
                onDismissRequest = LoginClickHandler(this@LoginActivity, 4),
                properties = DialogProperties(usePlatformDefaultWidth = false)
            ) {
                LoginScreen(viewModel, LoginClickHandler(this@LoginActivity, 4))
            }
        }
    }




    /**
     * Tapping a card stores its service as selectedService. The host text turns to the accent
     * color when that service equals the selection, using AppService's equals, so only matching
     * items are highlighted.
     */
    @Composable
    fun ServiceItem(
        service: AppService
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 4.dp)
                .noRippleClickable { viewModel.selectedService.value = service },
            shape = RoundedCornerShape(8.dp),
            colors = CardDefaults.cardColors(containerColor = LocalAppColors.current.background),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {

            Text(
                text = service.host,
                modifier = Modifier.padding(16.dp),
                color = if (viewModel.selectedService.value == service) LocalAppColors.current.accent else LocalAppColors.current.text
            )

        }


    }



    /**
     * Lays out the picker top to bottom: a title, the search field, then either an empty-result
     * message or the service list, and a Save button that is enabled only once a service has been
     * chosen.
     */
    @Composable
    fun SelectPlatformSection(modifier: Modifier) {
        isTablet(LocalContext.current)
        Column(
            modifier = modifier
                .statusBarsPadding()
                .fillMaxSize()
                .background(LocalAppColors.current.background, RoundedCornerShape(12.dp))
                .sizeIn(minWidth = adaptiveDp(200), maxWidth = adaptiveDp(480))
                .statusBarsPadding()
        ) {
            Text(
                text = "Select platform",
                modifier = Modifier.padding(16.dp),
                color = LocalAppColors.current.text,
                fontSize = dpToSp(adaptiveDp(22)),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(2131296259))
            )

            // Each keystroke goes to filterServices, which passes the query to LoginSearchHandler.
            // The field shows filterText, so it displays whatever that handler stores.
            ValueTextField(
                value = viewModel.filterText.value,
                onValueChange = { newText -> viewModel.filterServices(newText) }
            )

            // The message needs an empty result and a non-empty query. With an empty query and no
            // services, the empty LazyColumn is shown instead. For example, "xyz" with no matches
            // shows the message.
            if (viewModel.visibleServices.isEmpty() &&
                viewModel.filterText.value.length > 0
            ) {
                Column(
                    modifier = Modifier
                        .imePadding()
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painter = painterResource(2131230911),
                        contentDescription = "",
                        modifier = Modifier.size(80.dp),
                        colorFilter = ColorFilter.tint(LocalAppColors.current.gray)
                    )
                    Spacer(modifier = Modifier.height(24.dp))
                    Text(
                        text = "Data not found",
                        fontSize = dpToSp(adaptiveDp(16)),
                        fontWeight = FontWeight.SemiBold,
                        fontFamily = FontFamily(Font(2131296257))
                    )
                }

            } else {
                LazyColumn(
                    modifier = Modifier
                        .imePadding()
                        .padding(horizontal = 16.dp)
                ) {
                    // No key is given, so list items are identified by their position in
                    // visibleServices.
                    items(viewModel.visibleServices) { service ->
                        ServiceItem(service)
                    }
                }
            }

            // Save stays disabled until a card has been tapped, so saveSelectedService is only
            // reachable with a non-null selection.
            val isServiceSelected = viewModel.selectedService.value != null
            AppButton(
                Modifier.padding(16.dp),
                "Save",
                { viewModel.saveSelectedService() },
                isServiceSelected
            )
        }
    }


    /**
     * Renders a controlled single-line search box. It shows only the value passed in, so typing
     * appears only after the caller stores the new text. showPassword tracks focus and switches
     * the border to the accent color while the field is focused.
     */
    @Composable
    fun ValueTextField(
        value: String,
        onValueChange: (String) -> Unit,
        modifier: Modifier = Modifier
    ) {
        var showPassword = remember { mutableStateOf(false) }

        val shape = RoundedCornerShape(12.dp)
        val textStyle = TextStyle(
            color = LocalAppColors.current.text,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(2131296256))
        )
        // Transparent when unfocused, so the border appears only while the field is focused.
        val borderColor = if (showPassword.value) LocalAppColors.current.accent else Color.Transparent

        BasicTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier
                .onFocusChanged { showPassword.value = it.isFocused }
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .height(40.dp)
                .background(LocalAppColors.current.gray, shape)
                .border(BorderStroke(1.dp, borderColor), shape)
                .padding(horizontal = 12.dp, vertical = 8.dp),
            textStyle = textStyle,
            singleLine = true,
            decorationBox = { innerTextField ->
                Box(contentAlignment = Alignment.CenterStart) {
                    // Drawn before innerTextField inside the same box, so the placeholder sits
                    // under the cursor and disappears once any character is typed.
                    if (value.isEmpty()) {
                        Text(text = "Search", color = Color.Gray)
                    }
                    innerTextField()
                }
            }
        )
    }


    /**
     * On a tablet in portrait, the picker opens as a full-height bottom sheet. Every other case,
     * such as a tablet in landscape or any phone, uses a dialog without platform width or
     * system-window fitting. Dismissing either one clears syncing.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ShowAdaptiveLayout() {
        val context = LocalContext.current
        val isTabletDevice = isTablet(context)

        val configuration = LocalConfiguration.current
        val isPortraitOrientation = isPortrait(configuration)
        // skipPartiallyExpanded makes the sheet open straight to its full height instead of
        // stopping halfway.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
        if (isTabletDevice && isPortraitOrientation) {
            ModalBottomSheet(
                onDismissRequest = { viewModel.syncing.value = false },
                modifier = Modifier.fillMaxHeight(),
                sheetState = sheetState,
                containerColor = Color.Transparent,
                dragHandle = {}
            ) {
                PlatformSheetContent(this@LoginActivity)
            }
        } else {
            // With decorFitsSystemWindows off, the dialog can draw behind the system bars, which
            // is why SelectPlatformSection pads for the status bar itself.
            Dialog(
                onDismissRequest = { viewModel.syncing.value = false },
                properties = DialogProperties(
                    usePlatformDefaultWidth = false,
                    decorFitsSystemWindows = false
                )
            ) {
                SelectPlatformSection(Modifier)
            }
        }
    }


    /**
     * Runs before onCreate. Zoom is enabled when the current density is above the device's stable
     * density, meaning the display size setting has been raised. For example, 480 against a stable
     * 420 gives true. The base context is then wrapped in ContextWrapperX.
     */
    override fun attachBaseContext(newBase: Context) {
        val config = newBase.resources.configuration
        UserPref.zoomEnabled.value = config.densityDpi > DisplayMetrics.DENSITY_DEVICE_STABLE

        super.attachBaseContext(ContextWrapperX(newBase))
    }

    override fun onServiceChanged() {}

    /**
     * The platform button: opens the platform picker.
     */
    fun onPlatformClick(view: String) {
        // Delegates to LoginClickHandler with kind 6. The view argument is not passed on.
        LoginClickHandler(this, 6).invoke()
    }

    /** The platform search's keystroke: its compiled body, LoginSearchHandler kind 0. */
    fun LoginLogoutViewModel.filterServices(query: String) = LoginSearchHandler(this@LoginActivity, 0).invoke(query)

    override fun onDestroy() {
        super.onDestroy()
        // Stops location callbacks to the listener before the reference is dropped, so the
        // location manager no longer calls into it.
        locationListener?.let { listener ->
            listener.locationManager?.removeUpdates(listener)
        }
        locationListener = null

        // Registered in onResume and unregistered in onPause and here; LocalBroadcastManager removes every
        // filter this receiver holds.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundLogReceiver)
    }

    /**
     * Pairs with the registration in onResume, so the receiver only hears broadcasts while this
     * screen is in the foreground and registrations do not pile up across resumes.
     */
    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(backgroundLogReceiver)
    }


    override fun onResume() {
        super.onResume()
        // Listen for BACKGROUND_LOG broadcasts
        LocalBroadcastManager.getInstance(this).registerReceiver(
            backgroundLogReceiver, IntentFilter("BACKGROUND_LOG")
        )

        // Rewritten on every resume, so the shared page marker names this screen again whenever it
        // returns to the foreground.
        AppStatePref.currentPage = "LoginActivity"
    }

    companion object {
        /** The class's Compose stability marker as compiled code reads it (StateInitializer reads it only to load the class). */
        @JvmField val initMarker: Int = 8
    }
}
