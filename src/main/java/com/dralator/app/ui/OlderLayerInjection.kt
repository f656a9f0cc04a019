/*
 * Wires the older fragments, dialogs and activities to the app's dependency graph by hand.
 * InjectedFragment and InjectedDialogFragment inject on attach through injectOlderLayer, which
 * asks the host activity for its component as an OlderLayerInjector; InjectedActivity does the
 * same for itself through a SingletonHolder. Each injector method fills fields through the
 * matching X_MembersInjector, taking most values from the hosting BaseActivity's fields and
 * building the rest (ELD link, use cases, media players) anew on each call. View models come from
 * olderViewModelFactory, which maps each view model class to an initializer fed by the activity's
 * fields or by objects built from the older modules.
 */
package com.dralator.app.ui

import android.content.Context
import android.media.MediaPlayer
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.callbacks.ActivityHolder
import app.callbacks.AppComponent
import app.callbacks.ComponentProvider
import app.callbacks.SingletonHolder
import com.dralator.app.App
import com.dralator.app.BaseActivity
import com.dralator.app.commons.DiagnosticUtil
import com.dralator.app.core.EldConnection
import com.dralator.app.custom.AutoOnDuty
import com.dralator.app.di.PrefModule
import com.dralator.app.di.PrefModule_PreferencesProvidesFactory
import com.dralator.app.di.RoomModule
import com.dralator.app.di.RoomModule_LogDatabaseProvidesFactory
import com.dralator.app.di.SysRepoModule
import com.dralator.app.di.SysRepoModule_SysRepeProvidesFactory
import com.dralator.app.domain.usecase.ResetEldUseCase
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.network.SysApiService
import com.dralator.app.pref.PreferenceIml
import com.dralator.app.ui.adverse.AdverseFragment
import com.dralator.app.ui.adverse.AdverseFragment_GeneratedInjector
import com.dralator.app.ui.adverse.AdverseFragment_MembersInjector
import com.dralator.app.ui.adverse.AdverseViewModel_Factory
import com.dralator.app.ui.alert.AlertFragment
import com.dralator.app.ui.alert.AlertFragment_GeneratedInjector
import com.dralator.app.ui.alert.AlertFragment_MembersInjector
import com.dralator.app.ui.alert.AlertViewModel_Factory
import com.dralator.app.ui.dailyform.DailyFormFragment
import com.dralator.app.ui.dailyform.DailyFormFragment_GeneratedInjector
import com.dralator.app.ui.dailyform.DailyFormFragment_MembersInjector
import com.dralator.app.ui.dailyform.DailyFormViewModel_Factory
import com.dralator.app.ui.documents.InstructionsFragment
import com.dralator.app.ui.documents.InstructionsFragment_GeneratedInjector
import com.dralator.app.ui.documents.ManualFragment
import com.dralator.app.ui.documents.ManualFragment_GeneratedInjector
import com.dralator.app.ui.feedback.FeedbackFragment
import com.dralator.app.ui.feedback.FeedbackFragment_GeneratedInjector
import com.dralator.app.ui.feedback.FeedbackFragment_MembersInjector
import com.dralator.app.ui.feedback.FeedbackViewModel_Factory
import com.dralator.app.ui.inspection.InspectionActivity
import com.dralator.app.ui.inspection.InspectionActivity_GeneratedInjector
import com.dralator.app.ui.inspection.InspectionFragment
import com.dralator.app.ui.inspection.InspectionFragment_GeneratedInjector
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment_GeneratedInjector
import com.dralator.app.ui.inspection.eld_output.EvviRoViewModel_Factory
import com.dralator.app.ui.inspection.log_report.LogReportFragment
import com.dralator.app.ui.inspection.log_report.LogReportFragment_GeneratedInjector
import com.dralator.app.ui.inspection.log_report.LogReportViewModel_Factory
import com.dralator.app.ui.inspection.log_report.ReportFragment
import com.dralator.app.ui.inspection.log_report.ReportFragment_GeneratedInjector
import com.dralator.app.ui.inspection.send_log.SendLogFragment
import com.dralator.app.ui.inspection.send_log.SendLogFragment_GeneratedInjector
import com.dralator.app.ui.inspection.send_log.SendLogViewModel_Factory
import com.dralator.app.ui.iosix_update.IosixUpdateFragment
import com.dralator.app.ui.iosix_update.IosixUpdateFragment_GeneratedInjector
import com.dralator.app.ui.iosix_update.IosixUpdateFragment_MembersInjector
import com.dralator.app.ui.loading.LoadingFragment
import com.dralator.app.ui.loading.LoadingFragment_GeneratedInjector
import com.dralator.app.ui.loading.LoadingFragment_MembersInjector
import com.dralator.app.ui.location.LocationFragment
import com.dralator.app.ui.location.LocationFragment_GeneratedInjector
import com.dralator.app.ui.logbook.LogBookFragment
import com.dralator.app.ui.logbook.LogBookFragment_GeneratedInjector
import com.dralator.app.ui.logbook.LogBookFragment_MembersInjector
import com.dralator.app.ui.logbook.MainPageFragment
import com.dralator.app.ui.logbook.MainPageFragment_GeneratedInjector
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment_GeneratedInjector
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment_MembersInjector
import com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel_Factory
import com.dralator.app.ui.logbook.change_duty.RemarksDialogFragment
import com.dralator.app.ui.logbook.change_duty.RemarksDialogFragment_GeneratedInjector
import com.dralator.app.ui.logbook.change_duty.RemarksViewModel_Factory
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment_GeneratedInjector
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment_MembersInjector
import com.dralator.app.ui.logbook.driving.DrivingViewModel_Factory
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment_GeneratedInjector
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment_MembersInjector
import com.dralator.app.ui.logbook.info.LogDvirInfoFragment
import com.dralator.app.ui.logbook.info.LogDvirInfoFragment_GeneratedInjector
import com.dralator.app.ui.logbook.info.LogInfoFragment
import com.dralator.app.ui.logbook.info.LogInfoFragment_GeneratedInjector
import com.dralator.app.ui.logbook.info.LogInfoListFragment
import com.dralator.app.ui.logbook.info.LogInfoListFragment_GeneratedInjector
import com.dralator.app.ui.logbook.info.LogInfoViewModel_Factory
import com.dralator.app.ui.logbook.info.LogMainInfoFragment
import com.dralator.app.ui.logbook.info.LogMainInfoFragment_GeneratedInjector
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment_GeneratedInjector
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment_MembersInjector
import com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel_Factory
import com.dralator.app.ui.login.LoginLogoutViewModel
import com.dralator.app.ui.login.LogoutFragment
import com.dralator.app.ui.login.LogoutFragment_GeneratedInjector
import com.dralator.app.ui.login.LogoutFragment_MembersInjector
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsFragment
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsFragment_GeneratedInjector
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel_Factory
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment_GeneratedInjector
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment_MembersInjector
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel_Factory
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsFragment
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsFragment_GeneratedInjector
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel_Factory
import com.dralator.app.ui.make_model.MakeModelFragment
import com.dralator.app.ui.make_model.MakeModelFragment_GeneratedInjector
import com.dralator.app.ui.malfunction.MalfunctionErrorsFragment
import com.dralator.app.ui.malfunction.MalfunctionErrorsFragment_GeneratedInjector
import com.dralator.app.ui.messages.AlertActivity
import com.dralator.app.ui.messages.AlertActivity_GeneratedInjector
import com.dralator.app.ui.messages.AlertActivity_MembersInjector
import com.dralator.app.ui.messages.MessageFragment
import com.dralator.app.ui.messages.MessageFragment_GeneratedInjector
import com.dralator.app.ui.messages.MessageFragment_MembersInjector
import com.dralator.app.ui.messages.viewModel.ChatViewModel_Factory
import com.dralator.app.ui.refresh.RefreshingFragment
import com.dralator.app.ui.refresh.RefreshingFragment_GeneratedInjector
import com.dralator.app.ui.refresh.RefreshingViewModel
import com.dralator.app.ui.settings.SettingsFragment
import com.dralator.app.ui.settings.SettingsFragment_GeneratedInjector
import com.dralator.app.ui.settings.SettingsFragment_MembersInjector
import com.dralator.app.ui.shorthaul.ShortHaulFragment
import com.dralator.app.ui.shorthaul.ShortHaulFragment_GeneratedInjector
import com.dralator.app.ui.shorthaul.ShortHaulFragment_MembersInjector
import com.dralator.app.ui.shorthaul.ShortHaulViewModel_Factory
import com.dralator.app.ui.signature.daily_report.DailyReportFragment
import com.dralator.app.ui.signature.daily_report.DailyReportFragment_GeneratedInjector
import com.dralator.app.ui.signature.daily_report.DailyReportViewModel_Factory
import com.dralator.app.ui.signature.signpad.SignPadFragment
import com.dralator.app.ui.signature.signpad.SignPadFragment_GeneratedInjector
import com.dralator.app.ui.signature.signpad.SignPadFragment_MembersInjector
import com.dralator.app.ui.signature.signpad.SignPadViewModel_Factory
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment_GeneratedInjector
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment_MembersInjector
import com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel_Factory
import com.dralator.app.ui.warning.WarningFragment
import com.dralator.app.ui.warning.WarningFragment_GeneratedInjector
import dagger.hilt.internal.GeneratedComponentManager

/**
 * The older layer's fragment and activity injectors, on the app's one component as an activity
 * sees it (SingletonHolder implements this): each sets what its X_MembersInjector names, from the
 * activity's own fields (they came from the same component) or, for what the activity doesn't
 * hold, built as the older modules build it.
 */
interface OlderLayerInjector : BaseFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector,
    AdverseFragment_GeneratedInjector, AlertFragment_GeneratedInjector, DailyFormFragment_GeneratedInjector,
    InstructionsFragment_GeneratedInjector, ManualFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector,
    InspectionActivity_GeneratedInjector, InspectionFragment_GeneratedInjector, EvviRoFragment_GeneratedInjector,
    LogReportFragment_GeneratedInjector, ReportFragment_GeneratedInjector, SendLogFragment_GeneratedInjector,
    IosixUpdateFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, LocationFragment_GeneratedInjector,
    LogBookFragment_GeneratedInjector, MainPageFragment_GeneratedInjector, PrivoNixFragment_GeneratedInjector,
    RemarksDialogFragment_GeneratedInjector, DrivingPopUpFragment_GeneratedInjector,
    ContinueDrivingFragment_GeneratedInjector, LogDvirInfoFragment_GeneratedInjector, LogInfoFragment_GeneratedInjector,
    LogInfoListFragment_GeneratedInjector, LogMainInfoFragment_GeneratedInjector, UpdateDutyFragment_GeneratedInjector,
    LogoutFragment_GeneratedInjector, ChangedLogsFragment_GeneratedInjector,
    ConfirmChangedLogsFragment_GeneratedInjector, UnchangedLogsFragment_GeneratedInjector,
    MakeModelFragment_GeneratedInjector, MalfunctionErrorsFragment_GeneratedInjector, AlertActivity_GeneratedInjector,
    MessageFragment_GeneratedInjector, RefreshingFragment_GeneratedInjector, SettingsFragment_GeneratedInjector,
    ShortHaulFragment_GeneratedInjector, DailyReportFragment_GeneratedInjector, SignPadFragment_GeneratedInjector,
    UnsignedDatesFragment_GeneratedInjector, WarningFragment_GeneratedInjector {

    // The app's component, as the implementing class exposes it.
    val appComponent: AppComponent
    // The host activity whose preferences, mEldManager, appModel, sysRepository and bleManager
    // fields feed the injections below. They are read at injection time, so a fragment receives
    // whatever values they hold at that moment.
    val activity: BaseActivity

    // Every helper built here gets the application context rather than the activity itself; the
    // getter is evaluated on each read.
    private val context: Context get() = activity.applicationContext

    /** The older layer's ELD link state holder (UseCaseModule builds it the same way). */
    private fun eldConnection() = EldConnection(context, activity.bleManager, activity.mEldManager)

    // Builds a new AutoOnDuty, with an EldConnection of its own, on every call. A fragment given
    // both autoOnDuty() and eldConnection() therefore holds two distinct EldConnection objects.
    private fun autoOnDuty() = AutoOnDuty(context, activity.appModel, activity.sysRepository, eldConnection())

    // Also builds its own EldConnection. A fragment that takes both this use case and an
    // eldConnection field gets separate connection objects for the two.
    private fun resetEldUseCase() = ResetEldUseCase(context, activity.appModel, eldConnection(), activity.mEldManager)

    // Sets the two BaseFragment fields. The Location, LogBook and MainPage injectors reuse it, and
    // injectOlderLayer calls it for any BaseFragment not matched by an earlier branch.
    override fun injectBaseFragment(baseFragment: BaseFragment) {
        BaseFragment_MembersInjector.injectPreferences(baseFragment, activity.preferences)
        BaseFragment_MembersInjector.injectMEldManager(baseFragment, activity.mEldManager)
    }

    // Only preferences are set; InspectionFragment is routed through this same method.
    override fun injectBaseDialogFragment(baseDialogFragment: BaseDialogFragment) =
        BaseDialogFragment_MembersInjector.injectPreferences(baseDialogFragment, activity.preferences)

    override fun injectAdverseFragment(adverseFragment: AdverseFragment) =
        AdverseFragment_MembersInjector.injectPreferences(adverseFragment, activity.preferences)

    // Each injection creates a new MediaPlayer instead of sharing one.
    override fun injectAlertFragment(alertFragment: AlertFragment) =
        AlertFragment_MembersInjector.injectPlayer(alertFragment, MediaPlayer())

    override fun injectDailyFormFragment(dailyFormFragment: DailyFormFragment) =
        DailyFormFragment_MembersInjector.injectPreferences(dailyFormFragment, activity.preferences)

    // Nothing is set for the instructions and manual screens, and injectOlderLayer has no branch
    // for them either.
    override fun injectInstructionsFragment(instructionsFragment: InstructionsFragment) {}

    override fun injectManualFragment(manualFragment: ManualFragment) {}

    // The cast requires the activity's preferences to be a PreferenceIml; any other implementation
    // makes this injection throw ClassCastException.
    override fun injectFeedbackFragment(feedbackFragment: FeedbackFragment) =
        FeedbackFragment_MembersInjector.injectPreferences(feedbackFragment, activity.preferences as PreferenceIml)

    // Nothing is set for the inspection activity, though InjectedActivity still calls this once
    // per instance.
    override fun injectInspectionActivity(inspectionActivity: InspectionActivity) {}

    // InspectionFragment is a BaseDialogFragment, so it receives just the shared preferences
    // field.
    override fun injectInspectionFragment(inspectionFragment: InspectionFragment) = injectBaseDialogFragment(inspectionFragment)

    // The eld_output, log_report and send_log screens get nothing set here; their view models take
    // the repository in olderViewModelFactory.
    override fun injectEvviRoFragment(evviRoFragment: EvviRoFragment) {}

    override fun injectLogReportFragment(logReportFragment: LogReportFragment) {}

    override fun injectReportFragment(reportFragment: ReportFragment) {}

    override fun injectSendLogFragment(sendLogFragment: SendLogFragment) {}

    // A fresh EldConnection per fragment instance.
    override fun injectIosixUpdateFragment(iosixUpdateFragment: IosixUpdateFragment) =
        IosixUpdateFragment_MembersInjector.injectEldConnection(iosixUpdateFragment, eldConnection())

    override fun injectLoadingFragment(loadingFragment: LoadingFragment) =
        LoadingFragment_MembersInjector.injectPreferences(loadingFragment, activity.preferences)

    // Same as the BaseFragment injection; injectOlderLayer reaches this fragment through its
    // BaseFragment branch, with the same effect.
    override fun injectLocationFragment(locationFragment: LocationFragment) = injectBaseFragment(locationFragment)

    // BaseFragment fields first, then the logbook's own appModel and a new EldConnection.
    override fun injectLogBookFragment(logBookFragment: LogBookFragment) {
        injectBaseFragment(logBookFragment)
        LogBookFragment_MembersInjector.injectAppModel(logBookFragment, activity.appModel)
        LogBookFragment_MembersInjector.injectEldConnection(logBookFragment, eldConnection())
    }

    // MainPageFragment takes only the BaseFragment fields.
    override fun injectMainPageFragment(mainPageFragment: MainPageFragment) = injectBaseFragment(mainPageFragment)

    // Shares the activity's appModel and preferences rather than building new ones.
    override fun injectPrivoNixFragment(privoNixFragment: PrivoNixFragment) {
        PrivoNixFragment_MembersInjector.injectAppModel(privoNixFragment, activity.appModel)
        PrivoNixFragment_MembersInjector.injectPreferences(privoNixFragment, activity.preferences)
    }

    // Nothing is set for RemarksDialogFragment; its view model is built with no arguments.
    override fun injectRemarksDialogFragment(remarksDialogFragment: RemarksDialogFragment) {}

    // Five fields. eldConnection, resetEldUseCase and autoOnDuty are each built anew, so three
    // separate EldConnection objects end up behind this one fragment.
    override fun injectDrivingPopUpFragment(drivingPopUpFragment: DrivingPopUpFragment) {
        DrivingPopUpFragment_MembersInjector.injectPreferences(drivingPopUpFragment, activity.preferences)
        DrivingPopUpFragment_MembersInjector.injectEldConnection(drivingPopUpFragment, eldConnection())
        DrivingPopUpFragment_MembersInjector.injectResetEldUseCase(drivingPopUpFragment, resetEldUseCase())
        DrivingPopUpFragment_MembersInjector.injectAppModel(drivingPopUpFragment, activity.appModel)
        DrivingPopUpFragment_MembersInjector.injectAutoOnDuty(drivingPopUpFragment, autoOnDuty())
    }

    // The same sources as DrivingPopUpFragment, without the reset use case; two separate
    // EldConnection objects result.
    override fun injectContinueDrivingFragment(continueDrivingFragment: ContinueDrivingFragment) {
        ContinueDrivingFragment_MembersInjector.injectAppModel(continueDrivingFragment, activity.appModel)
        ContinueDrivingFragment_MembersInjector.injectAutoOnDuty(continueDrivingFragment, autoOnDuty())
        ContinueDrivingFragment_MembersInjector.injectEldConnection(continueDrivingFragment, eldConnection())
        ContinueDrivingFragment_MembersInjector.injectPreferences(continueDrivingFragment, activity.preferences)
    }

    // The logbook info screens get nothing set here; their shared view model takes the repository,
    // preferences and database in olderViewModelFactory.
    override fun injectLogDvirInfoFragment(logDvirInfoFragment: LogDvirInfoFragment) {}

    override fun injectLogInfoFragment(logInfoFragment: LogInfoFragment) {}

    override fun injectLogInfoListFragment(logInfoListFragment: LogInfoListFragment) {}

    override fun injectLogMainInfoFragment(logMainInfoFragment: LogMainInfoFragment) {}

    override fun injectUpdateDutyFragment(updateDutyFragment: UpdateDutyFragment) =
        UpdateDutyFragment_MembersInjector.injectPreferences(updateDutyFragment, activity.preferences)

    // Logout takes the most fields: the ELD link, app model, ELD manager, preferences and the
    // reset use case. The use case's EldConnection is a different object from the one in the
    // eldConnection field.
    override fun injectLogoutFragment(logoutFragment: LogoutFragment) {
        LogoutFragment_MembersInjector.injectEldConnection(logoutFragment, eldConnection())
        LogoutFragment_MembersInjector.injectAppModel(logoutFragment, activity.appModel)
        LogoutFragment_MembersInjector.injectMEldManager(logoutFragment, activity.mEldManager)
        LogoutFragment_MembersInjector.injectPreferences(logoutFragment, activity.preferences)
        LogoutFragment_MembersInjector.injectResetEldUseCase(logoutFragment, resetEldUseCase())
    }

    // Nothing is set for the changed and unchanged logs lists; of the log request screens only the
    // confirm screen takes preferences.
    override fun injectChangedLogsFragment(changedLogsFragment: ChangedLogsFragment) {}

    override fun injectConfirmChangedLogsFragment(confirmChangedLogsFragment: ConfirmChangedLogsFragment) =
        ConfirmChangedLogsFragment_MembersInjector.injectPreferences(confirmChangedLogsFragment, activity.preferences)

    override fun injectUnchangedLogsFragment(unchangedLogsFragment: UnchangedLogsFragment) {}

    // The make/model and malfunction screens get nothing set here.
    override fun injectMakeModelFragment(makeModelFragment: MakeModelFragment) {}

    override fun injectMalfunctionErrorsFragment(malfunctionErrorsFragment: MalfunctionErrorsFragment) {}

    // Preferences are built from the alert activity itself through PrefModule rather than read
    // from activity, and each injection makes a new MediaPlayer.
    override fun injectAlertActivity(alertActivity: AlertActivity) {
        AlertActivity_MembersInjector.injectPreferences(alertActivity, PrefModule_PreferencesProvidesFactory.preferencesProvides(PrefModule(), alertActivity))
        AlertActivity_MembersInjector.injectPlayer(alertActivity, MediaPlayer())
    }

    override fun injectMessageFragment(messageFragment: MessageFragment) =
        MessageFragment_MembersInjector.injectPreferences(messageFragment, activity.preferences)

    // RefreshingFragment gets nothing set here; its view model comes from ComponentProvider in
    // olderViewModelFactory.
    override fun injectRefreshingFragment(refreshingFragment: RefreshingFragment) {}

    // Also builds a new DiagnosticUtil over the application context and the activity's preferences
    // on each injection.
    override fun injectSettingsFragment(settingsFragment: SettingsFragment) {
        SettingsFragment_MembersInjector.injectEldConnection(settingsFragment, eldConnection())
        SettingsFragment_MembersInjector.injectPreferences(settingsFragment, activity.preferences)
        SettingsFragment_MembersInjector.injectAppModel(settingsFragment, activity.appModel)
        SettingsFragment_MembersInjector.injectDiagnosisUtil(settingsFragment, DiagnosticUtil(context, activity.preferences))
    }

    // Same PreferenceIml cast as injectFeedbackFragment, with the same ClassCastException for
    // another implementation.
    override fun injectShortHaulFragment(shortHaulFragment: ShortHaulFragment) =
        ShortHaulFragment_MembersInjector.injectPreferences(shortHaulFragment, activity.preferences as PreferenceIml)

    // DailyReportFragment gets nothing set here.
    override fun injectDailyReportFragment(dailyReportFragment: DailyReportFragment) {}

    // Both fields come straight from the activity.
    override fun injectSignPadFragment(signPadFragment: SignPadFragment) {
        SignPadFragment_MembersInjector.injectAppModel(signPadFragment, activity.appModel)
        SignPadFragment_MembersInjector.injectPreferences(signPadFragment, activity.preferences)
    }

    override fun injectUnsignedDatesFragment(unsignedDatesFragment: UnsignedDatesFragment) =
        UnsignedDatesFragment_MembersInjector.injectPreferences(unsignedDatesFragment, activity.preferences)

    // WarningFragment gets nothing set here.
    override fun injectWarningFragment(warningFragment: WarningFragment) {}
}

/** The fragments injected so far (a fragment is injected once, when first attached). */
private val injectedFragments = java.util.Collections.newSetFromMap(java.util.WeakHashMap<Fragment, Boolean>())

/** Injects an older-layer fragment once it is attached, through its activity's component. */
internal fun injectOlderLayer(fragment: Fragment) {
    // Set.add returns false for a fragment already in the set, so attaching the same instance
    // again skips injection. The weak keys do not keep a destroyed fragment alive.
    if (!injectedFragments.add(fragment)) return
    // The host activity must implement GeneratedComponentManager and its component must be an
    // OlderLayerInjector (InjectedActivity returns a SingletonHolder); otherwise one of the casts
    // throws ClassCastException.
    val injector = (fragment.requireActivity() as GeneratedComponentManager<*>).generatedComponent() as OlderLayerInjector
    // The first matching branch wins. LogBookFragment and MainPageFragment are BaseFragment
    // subclasses, so they must stay above the BaseFragment branch, which also serves
    // LocationFragment; InspectionFragment takes the BaseDialogFragment branch. A fragment
    // matching no branch is still recorded in the set but gets nothing set.
    when (fragment) {
        is LogBookFragment -> injector.injectLogBookFragment(fragment)
        is MainPageFragment -> injector.injectMainPageFragment(fragment)
        is BaseFragment -> injector.injectBaseFragment(fragment)
        is BaseDialogFragment -> injector.injectBaseDialogFragment(fragment)
        is AdverseFragment -> injector.injectAdverseFragment(fragment)
        is AlertFragment -> injector.injectAlertFragment(fragment)
        is DailyFormFragment -> injector.injectDailyFormFragment(fragment)
        is FeedbackFragment -> injector.injectFeedbackFragment(fragment)
        is IosixUpdateFragment -> injector.injectIosixUpdateFragment(fragment)
        is LoadingFragment -> injector.injectLoadingFragment(fragment)
        is PrivoNixFragment -> injector.injectPrivoNixFragment(fragment)
        is DrivingPopUpFragment -> injector.injectDrivingPopUpFragment(fragment)
        is ContinueDrivingFragment -> injector.injectContinueDrivingFragment(fragment)
        is UpdateDutyFragment -> injector.injectUpdateDutyFragment(fragment)
        is LogoutFragment -> injector.injectLogoutFragment(fragment)
        is ConfirmChangedLogsFragment -> injector.injectConfirmChangedLogsFragment(fragment)
        is MessageFragment -> injector.injectMessageFragment(fragment)
        is SettingsFragment -> injector.injectSettingsFragment(fragment)
        is ShortHaulFragment -> injector.injectShortHaulFragment(fragment)
        is SignPadFragment -> injector.injectSignPadFragment(fragment)
        is UnsignedDatesFragment -> injector.injectUnsignedDatesFragment(fragment)
    }
}

/**
 * The older layer's view models, from the app's component as [activity] holds it: the older
 * repository and preferences of its BaseActivity fields, the shared models as ComponentProvider
 * builds them.
 */
fun olderViewModelFactory(activity: FragmentActivity): ViewModelProvider.Factory = viewModelFactory {
    // The cast requires the application to be App.
    val component = (activity.application as App).component
    // Null for an older-layer activity that is no BaseActivity, which switches each source below
    // to its built fallback.
    val base = activity as? BaseActivity
    // Lazy, so preferences are read or built only when a view model that needs them is created,
    // and at most once per factory. A non-BaseActivity gets them from PrefModule with the activity
    // as context.
    val preferences by lazy { base?.preferences ?: PrefModule_PreferencesProvidesFactory.preferencesProvides(PrefModule(), activity) }
    // The cast fixes the class this initializer is registered under, so requests for
    // CommaxViewModel reach it. The integer arguments go to ComponentProvider as they stand.
    initializer { ComponentProvider(component, ActivityHolder(component), 0, 1).get() as CommaxViewModel }
    // FeedbackViewModel and, below, DailyFormViewModel take the repository from the app
    // component's provider, not from the activity's sysRepository field.
    initializer { FeedbackViewModel_Factory.newInstance(component.sysRepositoryProvider.get()) }
    // Same ComponentProvider route as CommaxViewModel, with a different first integer.
    initializer { ComponentProvider(component, ActivityHolder(component), 2, 1).get() as LoginLogoutViewModel }
    initializer { ComponentProvider(component, ActivityHolder(component), 3, 1).get() as RefreshingViewModel }
    // run only scopes these lazy values to the initializers below.
    run {
        // An activity of the older layer that is no BaseActivity (the inspection and alert screens)
        // gets the older repository as SingletonHolder builds it for MainActivity.
        val db by lazy { base?.db ?: RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(RoomModule(), activity) }
        // The activity's app model, or the component's provider's when there is no BaseActivity.
        val appModel by lazy { base?.appModel ?: component.appModelProvider.get() }
        // For a non-BaseActivity, each factory builds its own repository on first use.
        // InjectedActivity builds a new factory on every read of its default factory, so view
        // models first created through separate reads can hold separate repositories.
        val repository by lazy {
            base?.sysRepository ?: SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(SysRepoModule(), activity, preferences,
                appModel, SysApiService(preferences), db, component.userInfoHelper())
        }
        // Each initializer runs only when its class is first requested from a ViewModelProvider
        // using this factory; a view model class with no initializer here cannot be created by it.
        initializer { AdverseViewModel_Factory.newInstance(repository) }
        initializer { AlertViewModel_Factory.newInstance(repository) }
        initializer { DailyFormViewModel_Factory.newInstance(component.sysRepositoryProvider.get()) }
        initializer { EvviRoViewModel_Factory.newInstance(repository) }
        initializer { LogReportViewModel_Factory.newInstance(repository) }
        initializer { SendLogViewModel_Factory.newInstance(repository) }
        // PrivoNixViewModel also takes the app model and preferences.
        initializer { PrivoNixViewModel_Factory.newInstance(repository, appModel, preferences) }
        // RemarksViewModel is built with no arguments.
        initializer { RemarksViewModel_Factory.newInstance() }
        initializer { DrivingViewModel_Factory.newInstance(repository) }
        // LogInfoViewModel is the only view model here that also takes the database.
        initializer { LogInfoViewModel_Factory.newInstance(repository, preferences, db) }
        initializer { UpdateDutyViewModel_Factory.newInstance(repository) }
        initializer { ChangedLogsViewModel_Factory.newInstance(repository) }
        initializer { ConfirmChangedLogsViewModel_Factory.newInstance(repository) }
        initializer { UnchangedLogsViewModel_Factory.newInstance(repository) }
        // ChatViewModel gets preferences along with the repository.
        initializer { ChatViewModel_Factory.newInstance(repository, preferences) }
        initializer { ShortHaulViewModel_Factory.newInstance(repository) }
        initializer { DailyReportViewModel_Factory.newInstance(repository) }
        initializer { SignPadViewModel_Factory.newInstance(repository) }
        initializer { UnsignedDatesViewModel_Factory.newInstance(repository) }
    }
}

/** A fragment of the older layer: what each of their Hilt_X bases does, written once. */
abstract class InjectedFragment : Fragment() {
    /**
     * The argument is evaluated first, so injection runs before Fragment.onAttach. A subclass
     * whose onAttach calls super first finds its fields set right after that call.
     */
    override fun onAttach(context: Context) = super.onAttach(context.also { injectOlderLayer(this) })

    /**
     * A new factory on every read. View models already in the fragment's store are returned
     * without it, so each class uses it only on its first creation.
     */
    override val defaultViewModelProviderFactory get() = olderViewModelFactory(requireActivity())
}

/** A dialog fragment of the older layer: what each of their Hilt_X bases does, written once. */
abstract class InjectedDialogFragment : DialogFragment() {
    /**
     * Same order as InjectedFragment: injection happens before DialogFragment.onAttach.
     */
    override fun onAttach(context: Context) = super.onAttach(context.also { injectOlderLayer(this) })

    /**
     * Same factory route as InjectedFragment, over the hosting activity.
     */
    override val defaultViewModelProviderFactory get() = olderViewModelFactory(requireActivity())
}

/**
 * An activity of the older layer (the inspection and alert screens): what each of their Hilt_X
 * bases does, written once. Its component is the app's component seen from this activity
 * (SingletonHolder), which injects its fields before onCreate; its view models come from the same
 * component.
 */
abstract class InjectedActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Keeps the context-available listener from injecting this instance twice.
     */
    private var injected = false

    /**
     * Lazy because application is not available while the constructor runs. The first read happens
     * in the listener or when injectOlderLayer asks for the component.
     */
    private val component by lazy { SingletonHolder((application as App).component, this) }

    /**
     * Registered in the constructor so the listener is in place before ComponentActivity
     * dispatches context availability in onCreate, and so before any subclass onCreate body runs.
     */
    init {
        addOnContextAvailableListener {
            if (!injected) {
                injected = true
                // Only these two activities have injection; any other subclass is marked injected
                // with nothing set.
                when (this) {
                    is InspectionActivity -> component.injectInspectionActivity(this)
                    is AlertActivity -> component.injectAlertActivity(this)
                }
            }
        }
    }

    /**
     * What injectOlderLayer casts to OlderLayerInjector for fragments hosted in this activity.
     */
    override fun generatedComponent(): Any = component

    /**
     * Always olderViewModelFactory over this activity, so the base-less fallbacks apply whenever
     * the activity is no BaseActivity.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = olderViewModelFactory(this)
}
