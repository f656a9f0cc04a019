/*
 * Builds the application's dependency graph as a tree of nested components. A singleton root sits
 * at the top, with an activity-retained child below it and then activity, fragment, view and
 * view-inside-fragment levels; separate ViewModel and service components hang off the same root.
 * Each child keeps references to its ancestors and resolves every dependency by reaching back into
 * the root. In the root, ten long-lived objects are created lazily once through memoizing
 * providers, while use cases, the log database handle and the API service are produced again on
 * every request. Activities, fragments and services get their fields set by members-injector
 * helpers, and ViewModels are looked up by fully qualified class name in a map of 22 providers.
 * The root must be built first through Builder, with an application context module supplied,
 * before any child builder can be reached.
 */
package com.dralator.app;

import android.app.Activity;
import android.app.Service;
import android.media.MediaPlayer;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.iosix.eldblelib.EldManager;
import com.dralator.app.commons.DiagnosticUtil;
import com.dralator.app.core.EldConnection;
import com.dralator.app.custom.AutoOnDuty;
import com.dralator.app.custom.CustomBleManager;
import com.dralator.app.database.log.LogDatabase;
import com.caltafen.data.source.local.us_cities.UsCitiesDao;
import com.dralator.app.di.AppModelModule;
import com.dralator.app.di.AppModelModule_AppModelProvidesFactory;
import com.dralator.app.di.AutoOnDutyModule;
import com.dralator.app.di.AutoOnDutyModule_AutoOnDutyProvidesFactory;
import com.dralator.app.di.CustomBleManagerModule;
import com.dralator.app.di.CustomBleManagerModule_CustomBleManagerProvidesFactory;
import com.dralator.app.di.DiagnosticUtilModule;
import com.dralator.app.di.DiagnosticUtilModule_DiagnosticUtilProvidesFactory;
import com.dralator.app.di.EldManagerModule;
import com.dralator.app.di.EldManagerModule_EldManagerProvidesFactory;
import com.dralator.app.di.GetAddressModule;
import com.dralator.app.di.GetAddressModule_GetAddressProvidesFactory;
import com.dralator.app.di.GetAddressModule_UsDaoProvidesFactory;
import com.dralator.app.di.NotificationModule;
import com.dralator.app.di.NotificationModule_NotificationProvidesFactory;
import com.dralator.app.di.PlayerModule;
import com.dralator.app.di.PlayerModule_PlayerProvidesFactory;
import com.dralator.app.di.PrefModule;
import com.dralator.app.di.PrefModule_PreferencesProvidesFactory;
import com.dralator.app.di.RoomModule;
import com.dralator.app.di.RoomModule_LogDatabaseProvidesFactory;
import com.dralator.app.di.SysRepoModule;
import com.dralator.app.di.SysRepoModule_SysRepeProvidesFactory;
import com.dralator.app.di.UseCaseModule;
import com.dralator.app.di.UseCaseModule_CheckDrivingProvidesFactory;
import com.dralator.app.di.UseCaseModule_EldConnectionProvidesFactory;
import com.dralator.app.di.UseCaseModule_IosixTruckInfoProvidesFactory;
import com.dralator.app.di.UseCaseModule_LoggerProvidesFactory;
import com.dralator.app.di.UseCaseModule_ProvideDeviceInfoUseCaseFactory;
import com.dralator.app.di.UseCaseModule_ProvideForceStopFactory;
import com.dralator.app.di.UseCaseModule_ProvideInsertExtraLogsFactory;
import com.dralator.app.di.UseCaseModule_ProvideInsertPowerFactory;
import com.dralator.app.di.UseCaseModule_ProvideResetEldFactory;
import com.dralator.app.di.UseCaseModule_ProvideStopAllServiceFactory;
import com.dralator.app.di.UseCaseModule_ProvideUpdateUserInfoFactory;
import com.dralator.app.di.UseCaseModule_ProvidesRestartBtFactory;
import com.dralator.app.di.UseCaseModule_UndefinedUseCaseProvidesFactory;
import com.dralator.app.di.UseCaseModule_VirtualDashboardProvidesFactory;
import com.dralator.app.di.ViewModelModule_ProvideChatViewModelFactory;
import com.dralator.app.di.ViewModelModule_ProvideCommaxViewModelFactory;
import com.dralator.app.di.ViewModelModule_ProvideLoginViewModelFactory;
import com.dralator.app.domain.usecase.CheckDrivingUseCase;
import com.dralator.app.domain.usecase.DeviceInfoUseCase;
import com.dralator.app.domain.usecase.ForceStopUseCase;
import com.dralator.app.domain.usecase.GetAddressUseCase;
import com.dralator.app.domain.usecase.InsertExtraLogsUseCase;
import com.dralator.app.domain.usecase.InsertPowerUseCase;
import com.dralator.app.domain.usecase.IosixTruckInfoUseCase;
import com.dralator.app.domain.usecase.LoggerUseCase;
import com.dralator.app.domain.usecase.ResetEldUseCase;
import com.dralator.app.domain.usecase.RestartBluetoothUseCase;
import com.dralator.app.domain.usecase.StopAllServiceUseCase;
import com.dralator.app.domain.usecase.UndefinedUseCase;
import com.dralator.app.domain.usecase.UpdateUserInfoUseCase;
import com.dralator.app.domain.usecase.VirtualDashboardUseCase;
import com.caltafen.domain.config.AppModel;
import com.dralator.app.eld.BleProfileService;
import com.dralator.app.eld.BleProfileServiceReadyActivity_MembersInjector;
import com.dralator.app.eld.BleProfileService_MembersInjector;
import com.dralator.app.eld.EldService;
import com.dralator.app.eld.EldService_MembersInjector;
import com.dralator.app.eld.TrackerService;
import com.dralator.app.eld.TrackerService_MembersInjector;
import com.dralator.app.eld.TrackingService;
import com.dralator.app.eld.TrackingService_MembersInjector;
import com.dralator.app.eld.scanner.EldScannerFragment;
import com.dralator.app.eld.scanner.EldScannerFragment_MembersInjector;
import com.dralator.app.network.CommaxViewModel;
import com.dralator.app.network.CommaxViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.network.NotificationReceiverHandler;
import com.dralator.app.network.SysApiService;
import com.dralator.app.pref.PreferenceIml;
import com.dralator.app.repository.SysRepository;
import com.dralator.app.ui.BaseDialogFragment;
import com.dralator.app.ui.BaseDialogFragment_MembersInjector;
import com.dralator.app.ui.BaseFragment;
import com.dralator.app.ui.BaseFragment_MembersInjector;
import com.dralator.app.ui.adverse.AdverseFragment;
import com.dralator.app.ui.adverse.AdverseFragment_MembersInjector;
import com.dralator.app.ui.adverse.AdverseViewModel;
import com.dralator.app.ui.adverse.AdverseViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.alert.AlertFragment;
import com.dralator.app.ui.alert.AlertFragment_MembersInjector;
import com.dralator.app.ui.dailyform.DailyFormFragment;
import com.dralator.app.ui.dailyform.DailyFormFragment_MembersInjector;
import com.dralator.app.ui.dailyform.DailyFormViewModel;
import com.dralator.app.ui.dailyform.DailyFormViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.documents.InstructionsFragment;
import com.dralator.app.ui.documents.ManualFragment;
import com.dralator.app.ui.feedback.FeedbackFragment;
import com.dralator.app.ui.feedback.FeedbackFragment_MembersInjector;
import com.dralator.app.ui.feedback.FeedbackViewModel;
import com.dralator.app.ui.feedback.FeedbackViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.inspection.InspectionActivity;
import com.dralator.app.ui.inspection.InspectionFragment;
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment;
import com.dralator.app.ui.inspection.eld_output.EvviRoViewModel;
import com.dralator.app.ui.inspection.eld_output.EvviRoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.inspection.log_report.LogReportFragment;
import com.dralator.app.ui.inspection.log_report.LogReportViewModel;
import com.dralator.app.ui.inspection.log_report.LogReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.inspection.log_report.ReportFragment;
import com.dralator.app.ui.inspection.send_log.SendLogFragment;
import com.dralator.app.ui.inspection.send_log.SendLogViewModel;
import com.dralator.app.ui.inspection.send_log.SendLogViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.iosix_update.IosixUpdateFragment;
import com.dralator.app.ui.iosix_update.IosixUpdateFragment_MembersInjector;
import com.dralator.app.ui.loading.LoadingFragment;
import com.dralator.app.ui.loading.LoadingFragment_MembersInjector;
import com.dralator.app.ui.location.LocationFragment;
import com.dralator.app.ui.logbook.LogBookFragment;
import com.dralator.app.ui.logbook.LogBookFragment_MembersInjector;
import com.dralator.app.ui.logbook.MainPageFragment;
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment;
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment_MembersInjector;
import com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel;
import com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logbook.change_duty.RemarksDialogFragment;
import com.dralator.app.ui.logbook.change_duty.RemarksViewModel;
import com.dralator.app.ui.logbook.change_duty.RemarksViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment;
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment_MembersInjector;
import com.dralator.app.ui.logbook.driving.DrivingViewModel;
import com.dralator.app.ui.logbook.driving.DrivingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment;
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment_MembersInjector;
import com.dralator.app.ui.logbook.info.LogDvirInfoFragment;
import com.dralator.app.ui.logbook.info.LogInfoFragment;
import com.dralator.app.ui.logbook.info.LogInfoListFragment;
import com.dralator.app.ui.logbook.info.LogInfoViewModel;
import com.dralator.app.ui.logbook.info.LogInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logbook.info.LogMainInfoFragment;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment_MembersInjector;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.login.LoginActivity;
import com.dralator.app.ui.login.LoginLogoutViewModel;
import com.dralator.app.ui.login.LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.login.LogoutFragment;
import com.dralator.app.ui.login.LogoutFragment_MembersInjector;
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsFragment;
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel;
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment_MembersInjector;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsFragment;
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel;
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.make_model.MakeModelFragment;
import com.dralator.app.ui.malfunction.MalfunctionErrorsFragment;
import com.dralator.app.ui.messages.AlertActivity;
import com.dralator.app.ui.messages.AlertActivity_MembersInjector;
import com.dralator.app.ui.messages.MessageFragment;
import com.dralator.app.ui.messages.MessageFragment_MembersInjector;
import com.dralator.app.ui.messages.viewModel.ChatViewModel;
import com.dralator.app.ui.messages.viewModel.ChatViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.no_eld_dialog.EldConnectIssueDialog;
import com.dralator.app.ui.refresh.RefreshingFragment;
import com.dralator.app.ui.refresh.RefreshingViewModel;
import com.dralator.app.ui.refresh.RefreshingViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.settings.SettingsFragment;
import com.dralator.app.ui.settings.SettingsFragment_MembersInjector;
import com.dralator.app.ui.shorthaul.ShortHaulFragment;
import com.dralator.app.ui.shorthaul.ShortHaulFragment_MembersInjector;
import com.dralator.app.ui.shorthaul.ShortHaulViewModel;
import com.dralator.app.ui.shorthaul.ShortHaulViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.signature.daily_report.DailyReportFragment;
import com.dralator.app.ui.signature.daily_report.DailyReportViewModel;
import com.dralator.app.ui.signature.daily_report.DailyReportViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.signature.signpad.SignPadFragment;
import com.dralator.app.ui.signature.signpad.SignPadFragment_MembersInjector;
import com.dralator.app.ui.signature.signpad.SignPadViewModel;
import com.dralator.app.ui.signature.signpad.SignPadViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment_MembersInjector;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory;
import com.dralator.app.ui.warning.WarningFragment;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * Holder for the whole graph: the only public entry point is the static builder(), and every
 * component implementation and child builder is a private nested class, so callers can only reach
 * them through the root's builder methods.
 */
public final class DaggerApp_HiltComponents_SingletonC {
  /**
   * The holder is never instantiated; all state lives in SingletonCImpl and its descendants, which
   * are created through builder() and the root's child builders.
   */
  private DaggerApp_HiltComponents_SingletonC() {
  }

  /**
   * Each call returns a fresh Builder with no modules set, and each successful build() from it
   * yields a separate root graph whose memoized singletons are not shared with any other root.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Collects the thirteen module objects the root needs. Every setter rejects null through
   * checkNotNull, which throws NullPointerException, so a field can only be null here because its
   * setter was never called. build() then fills those gaps with defaults for all modules except
   * the application context module.
   */
  public static final class Builder {
    private AppModelModule appModelModule;

    /**
     * The only module with no fallback in build(); it supplies the Context passed into most
     * factory calls in SingletonCImpl, including the database, preferences, BLE manager and
     * repository factories.
     */
    private ApplicationContextModule applicationContextModule;

    private AutoOnDutyModule autoOnDutyModule;

    private CustomBleManagerModule customBleManagerModule;

    private DiagnosticUtilModule diagnosticUtilModule;

    private EldManagerModule eldManagerModule;

    private GetAddressModule getAddressModule;

    private NotificationModule notificationModule;

    private PlayerModule playerModule;

    private PrefModule prefModule;

    private RoomModule roomModule;

    private SysRepoModule sysRepoModule;

    private UseCaseModule useCaseModule;

    /**
     * Private so a Builder can only be obtained through builder(), which guarantees it starts with
     * every module field null.
     */
    private Builder() {
    }

    /**
     * Replaces the default AppModelModule that build() would otherwise create. Returns this so
     * setters chain, and calling it twice keeps the last module passed.
     */
    public Builder appModelModule(AppModelModule appModelModule) {
      this.appModelModule = Preconditions.checkNotNull(appModelModule);
      return this;
    }

    /**
     * This setter must be called before build(); skipping it makes build() fail even if every
     * other module was supplied.
     */
    public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
      this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
      return this;
    }

    /**
     * Optional like every setter here except applicationContextModule; a module passed in is used
     * as is instead of a no-argument instance.
     */
    public Builder autoOnDutyModule(AutoOnDutyModule autoOnDutyModule) {
      this.autoOnDutyModule = Preconditions.checkNotNull(autoOnDutyModule);
      return this;
    }

    public Builder customBleManagerModule(CustomBleManagerModule customBleManagerModule) {
      this.customBleManagerModule = Preconditions.checkNotNull(customBleManagerModule);
      return this;
    }

    public Builder diagnosticUtilModule(DiagnosticUtilModule diagnosticUtilModule) {
      this.diagnosticUtilModule = Preconditions.checkNotNull(diagnosticUtilModule);
      return this;
    }

    public Builder eldManagerModule(EldManagerModule eldManagerModule) {
      this.eldManagerModule = Preconditions.checkNotNull(eldManagerModule);
      return this;
    }

    public Builder getAddressModule(GetAddressModule getAddressModule) {
      this.getAddressModule = Preconditions.checkNotNull(getAddressModule);
      return this;
    }

    public Builder notificationModule(NotificationModule notificationModule) {
      this.notificationModule = Preconditions.checkNotNull(notificationModule);
      return this;
    }

    public Builder playerModule(PlayerModule playerModule) {
      this.playerModule = Preconditions.checkNotNull(playerModule);
      return this;
    }

    public Builder prefModule(PrefModule prefModule) {
      this.prefModule = Preconditions.checkNotNull(prefModule);
      return this;
    }

    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    public Builder sysRepoModule(SysRepoModule sysRepoModule) {
      this.sysRepoModule = Preconditions.checkNotNull(sysRepoModule);
      return this;
    }

    /**
     * Last of the optional setters; UseCaseModule is the module most factory calls below take, so
     * replacing it changes how the use cases, the ELD connection and the logger are built.
     */
    public Builder useCaseModule(UseCaseModule useCaseModule) {
      this.useCaseModule = Preconditions.checkNotNull(useCaseModule);
      return this;
    }

    /**
     * Fills each optional module left unset with a new no-argument instance, checks the required
     * context module, then hands all thirteen to SingletonCImpl. Example: builder().build() with
     * nothing set first defaults appModelModule and then fails at the context check, so a missing
     * context module is reported no matter which other modules were set or defaulted.
     */
    public App_HiltComponents.SingletonC build() {
      if (appModelModule == null) {
        this.appModelModule = new AppModelModule();
      }
      // checkBuilderRequirement throws IllegalStateException naming ApplicationContextModule when
      // the field is still null. No default can be made here because the module needs the
      // application Context.
      Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
      if (autoOnDutyModule == null) {
        this.autoOnDutyModule = new AutoOnDutyModule();
      }
      if (customBleManagerModule == null) {
        this.customBleManagerModule = new CustomBleManagerModule();
      }
      if (diagnosticUtilModule == null) {
        this.diagnosticUtilModule = new DiagnosticUtilModule();
      }
      if (eldManagerModule == null) {
        this.eldManagerModule = new EldManagerModule();
      }
      if (getAddressModule == null) {
        this.getAddressModule = new GetAddressModule();
      }
      if (notificationModule == null) {
        this.notificationModule = new NotificationModule();
      }
      if (playerModule == null) {
        this.playerModule = new PlayerModule();
      }
      if (prefModule == null) {
        this.prefModule = new PrefModule();
      }
      if (roomModule == null) {
        this.roomModule = new RoomModule();
      }
      if (sysRepoModule == null) {
        this.sysRepoModule = new SysRepoModule();
      }
      if (useCaseModule == null) {
        this.useCaseModule = new UseCaseModule();
      }
      // Only stores the modules and wires providers; no EldManager, repository, database or other
      // dependency is constructed until some provider's get() or an injection method first asks
      // for it.
      return new SingletonCImpl(appModelModule, applicationContextModule, autoOnDutyModule, customBleManagerModule, diagnosticUtilModule, eldManagerModule, getAddressModule, notificationModule, playerModule, prefModule, roomModule, sysRepoModule, useCaseModule);
    }
  }

  /**
   * Component for a view created inside a fragment. It keeps all four ancestors but declares no
   * injection methods and no providers, so building one creates no objects and exists only to
   * complete the hierarchy.
   */
  private static final class ViewWithFragmentCImpl extends App_HiltComponents.ViewWithFragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    /**
     * Self reference in the same shape used at every level, where it is handed to child builders
     * and SwitchingProviders. This leaf has neither, so nothing reads it.
     */
    private final ViewWithFragmentCImpl viewWithFragmentCImpl = this;

    /**
     * viewParam is required non-null by ViewWithFragmentCBuilder but is not kept; only the
     * ancestor references are stored.
     */
    private ViewWithFragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;


    }
  }

  /**
   * One instance is built per fragment injection through FragmentCBuilder. It has no
   * fragment-level bindings of its own: the ViewModel factory comes from the host activity and
   * every injected field is read from the singleton root, so a fragment and its activity receive
   * the same singleton objects.
   */
  private static final class FragmentCImpl extends App_HiltComponents.FragmentC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Self reference passed to ViewWithFragmentCBuilder so views inside this fragment can reach
     * the fragment component.
     */
    private final FragmentCImpl fragmentCImpl = this;

    /**
     * fragmentParam is checked non-null by FragmentCBuilder but is not stored, because no binding
     * in this component needs the fragment itself.
     */
    private FragmentCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }

    /**
     * Reuses the activity's factory, so a fragment resolves ViewModels through the same 22-key set
     * and the same ViewModelC builder as its host activity.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return activityCImpl.getHiltInternalFactoryFactory();
    }

    /**
     * Each call makes a new child builder seeded with all three ancestors plus this fragment
     * component. The builder still needs a non-null view before build().
     */
    @Override
    public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
      return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
    }

    /**
     * The empty inject methods here mean these fragment types have no fields the graph fills, so
     * the call does nothing. Giving one of them an injected field requires a body here that calls
     * that fragment's members injector, like the methods further down.
     */
    @Override
    public void injectChangedLogsFragment(ChangedLogsFragment changedLogsFragment) {
    }

    @Override
    public void injectDailyReportFragment(DailyReportFragment dailyReportFragment) {
    }

    @Override
    public void injectEldConnectIssueDialog(EldConnectIssueDialog eldConnectIssueDialog) {
    }

    @Override
    public void injectEvviRoFragment(EvviRoFragment evviRoFragment) {
    }

    @Override
    public void injectInstructionsFragment(InstructionsFragment instructionsFragment) {
    }

    @Override
    public void injectLogDvirInfoFragment(LogDvirInfoFragment logDvirInfoFragment) {
    }

    @Override
    public void injectLogInfoFragment(LogInfoFragment logInfoFragment) {
    }

    @Override
    public void injectLogInfoListFragment(LogInfoListFragment logInfoListFragment) {
    }

    @Override
    public void injectLogMainInfoFragment(LogMainInfoFragment logMainInfoFragment) {
    }

    @Override
    public void injectLogReportFragment(LogReportFragment logReportFragment) {
    }

    @Override
    public void injectMakeModelFragment(MakeModelFragment makeModelFragment) {
    }

    @Override
    public void injectMalfunctionErrorsFragment(MalfunctionErrorsFragment malfunctionErrorsFragment) {
    }

    @Override
    public void injectManualFragment(ManualFragment manualFragment) {
    }

    @Override
    public void injectRefreshingFragment(RefreshingFragment refreshingFragment) {
    }

    @Override
    public void injectRemarksDialogFragment(RemarksDialogFragment remarksDialogFragment) {
    }

    @Override
    public void injectReportFragment(ReportFragment reportFragment) {
    }

    @Override
    public void injectSendLogFragment(SendLogFragment sendLogFragment) {
    }

    @Override
    public void injectUnchangedLogsFragment(UnchangedLogsFragment unchangedLogsFragment) {
    }

    @Override
    public void injectWarningFragment(WarningFragment warningFragment) {
    }

    /**
     * Each non-empty inject method forwards to a private helper ending in 2. The helper sets the
     * fields one by one through members-injector calls and returns the same instance, a return
     * value the public method ignores.
     */
    @Override
    public void injectEldScannerFragment(EldScannerFragment eldScannerFragment) {
      injectEldScannerFragment2(eldScannerFragment);
    }

    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
      injectBaseDialogFragment2(baseDialogFragment);
    }

    @Override
    public void injectBaseFragment(BaseFragment baseFragment) {
      injectBaseFragment2(baseFragment);
    }

    @Override
    public void injectAdverseFragment(AdverseFragment adverseFragment) {
      injectAdverseFragment2(adverseFragment);
    }

    @Override
    public void injectAlertFragment(AlertFragment alertFragment) {
      injectAlertFragment2(alertFragment);
    }

    @Override
    public void injectDailyFormFragment(DailyFormFragment dailyFormFragment) {
      injectDailyFormFragment2(dailyFormFragment);
    }

    @Override
    public void injectFeedbackFragment(FeedbackFragment feedbackFragment) {
      injectFeedbackFragment2(feedbackFragment);
    }

    @Override
    public void injectInspectionFragment(InspectionFragment inspectionFragment) {
      injectInspectionFragment2(inspectionFragment);
    }

    @Override
    public void injectIosixUpdateFragment(IosixUpdateFragment iosixUpdateFragment) {
      injectIosixUpdateFragment2(iosixUpdateFragment);
    }

    @Override
    public void injectLoadingFragment(LoadingFragment loadingFragment) {
      injectLoadingFragment2(loadingFragment);
    }

    @Override
    public void injectLocationFragment(LocationFragment locationFragment) {
      injectLocationFragment2(locationFragment);
    }

    @Override
    public void injectLogBookFragment(LogBookFragment logBookFragment) {
      injectLogBookFragment2(logBookFragment);
    }

    @Override
    public void injectMainPageFragment(MainPageFragment mainPageFragment) {
      injectMainPageFragment2(mainPageFragment);
    }

    @Override
    public void injectPrivoNixFragment(PrivoNixFragment privoNixFragment) {
      injectPrivoNixFragment2(privoNixFragment);
    }

    @Override
    public void injectDrivingPopUpFragment(DrivingPopUpFragment drivingPopUpFragment) {
      injectDrivingPopUpFragment2(drivingPopUpFragment);
    }

    @Override
    public void injectContinueDrivingFragment(ContinueDrivingFragment continueDrivingFragment) {
      injectContinueDrivingFragment2(continueDrivingFragment);
    }

    @Override
    public void injectUpdateDutyFragment(UpdateDutyFragment updateDutyFragment) {
      injectUpdateDutyFragment2(updateDutyFragment);
    }

    @Override
    public void injectLogoutFragment(LogoutFragment logoutFragment) {
      injectLogoutFragment2(logoutFragment);
    }

    @Override
    public void injectConfirmChangedLogsFragment(ConfirmChangedLogsFragment confirmChangedLogsFragment) {
      injectConfirmChangedLogsFragment2(confirmChangedLogsFragment);
    }

    @Override
    public void injectMessageFragment(MessageFragment messageFragment) {
      injectMessageFragment2(messageFragment);
    }

    @Override
    public void injectSettingsFragment(SettingsFragment settingsFragment) {
      injectSettingsFragment2(settingsFragment);
    }

    @Override
    public void injectShortHaulFragment(ShortHaulFragment shortHaulFragment) {
      injectShortHaulFragment2(shortHaulFragment);
    }

    @Override
    public void injectSignPadFragment(SignPadFragment signPadFragment) {
      injectSignPadFragment2(signPadFragment);
    }

    @Override
    public void injectUnsignedDatesFragment(UnsignedDatesFragment unsignedDatesFragment) {
      injectUnsignedDatesFragment2(unsignedDatesFragment);
    }

    /**
     * The scanner gets four singletons: the BLE manager, ELD connection, EldManager and
     * preferences. Because those providers memoize, these are the same objects EldService and
     * BaseActivity receive.
     */
    private EldScannerFragment injectEldScannerFragment2(EldScannerFragment instance) {
      EldScannerFragment_MembersInjector.injectManager(instance, singletonCImpl.customBleManagerProvidesProvider.get());
      // If this is the first request anywhere, getting the connection also builds the
      // CustomBleManager and EldManager, since SwitchingProvider case 1 reads both of those
      // providers before constructing the connection.
      EldScannerFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      EldScannerFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      EldScannerFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * BaseDialogFragment's only injected dependency is the preferences singleton, shared with
     * every other preferences consumer in the graph.
     */
    private BaseDialogFragment injectBaseDialogFragment2(BaseDialogFragment instance) {
      BaseDialogFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * BaseFragment takes preferences and the EldManager. LocationFragment, LogBookFragment and
     * MainPageFragment reuse exactly these two calls for their inherited fields.
     */
    private BaseFragment injectBaseFragment2(BaseFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      return instance;
    }

    private AdverseFragment injectAdverseFragment2(AdverseFragment instance) {
      AdverseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    private AlertFragment injectAlertFragment2(AlertFragment instance) {
      // AlertFragment receives the single MediaPlayer held by the root, the same player object
      // AlertActivity and MainActivity get, so playback started in one is visible to the others.
      AlertFragment_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvidesProvider.get());
      return instance;
    }

    private DailyFormFragment injectDailyFormFragment2(DailyFormFragment instance) {
      DailyFormFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    private FeedbackFragment injectFeedbackFragment2(FeedbackFragment instance) {
      FeedbackFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * InspectionFragment is filled only through BaseDialogFragment's injector. That call
     * type-checks only because InspectionFragment is assignable to BaseDialogFragment, and it sets
     * just the inherited preferences field.
     */
    private InspectionFragment injectInspectionFragment2(InspectionFragment instance) {
      BaseDialogFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    private IosixUpdateFragment injectIosixUpdateFragment2(IosixUpdateFragment instance) {
      // Takes only the shared ELD connection; asking for it first here can trigger construction of
      // the BLE manager and EldManager.
      IosixUpdateFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      return instance;
    }

    private LoadingFragment injectLoadingFragment2(LoadingFragment instance) {
      LoadingFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * LocationFragment declares no fields of its own for the graph to set, so only the two
     * inherited BaseFragment fields are set.
     */
    private LocationFragment injectLocationFragment2(LocationFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      return instance;
    }

    /**
     * Inherited BaseFragment fields are set first, then LogBookFragment's own app model and ELD
     * connection. All four values are root singletons, so the order only affects which provider
     * builds its object first.
     */
    private LogBookFragment injectLogBookFragment2(LogBookFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      LogBookFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      LogBookFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      return instance;
    }

    /**
     * MainPageFragment likewise receives only the two BaseFragment fields, through the base class
     * injector.
     */
    private MainPageFragment injectMainPageFragment2(MainPageFragment instance) {
      BaseFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      return instance;
    }

    /**
     * Both values are memoized singletons, so PrivoNixFragment sees the same app model and
     * preferences that its PrivoNixViewModel receives through the ViewModel switch.
     */
    private PrivoNixFragment injectPrivoNixFragment2(PrivoNixFragment instance) {
      PrivoNixFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      PrivoNixFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * Needs five dependencies; all are singletons except the reset use case, which
     * resetEldUseCase() makes through the module factory on each injection.
     */
    private DrivingPopUpFragment injectDrivingPopUpFragment2(DrivingPopUpFragment instance) {
      DrivingPopUpFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      DrivingPopUpFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      // resetEldUseCase() is unscoped: every call goes back to the module factory. This fragment,
      // LogoutFragment, EldService and the notification handler therefore each get the result of a
      // separate call, though its inputs (app model, ELD connection, EldManager) are the shared
      // singletons.
      DrivingPopUpFragment_MembersInjector.injectResetEldUseCase(instance, singletonCImpl.resetEldUseCase());
      DrivingPopUpFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      // On first use, AutoOnDuty's provider also needs the app model, SysRepository and ELD
      // connection. Injecting this fragment first can therefore build the repository, its API
      // service, the log database handle and a force-stop use case in a cascade.
      DrivingPopUpFragment_MembersInjector.injectAutoOnDuty(instance, singletonCImpl.autoOnDutyProvidesProvider.get());
      return instance;
    }

    /**
     * Same four singletons as the driving pop-up minus preferences-order differences; none of the
     * calls here builds anything new once the root's providers have been used.
     */
    private ContinueDrivingFragment injectContinueDrivingFragment2(ContinueDrivingFragment instance) {
      ContinueDrivingFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      ContinueDrivingFragment_MembersInjector.injectAutoOnDuty(instance, singletonCImpl.autoOnDutyProvidesProvider.get());
      ContinueDrivingFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      ContinueDrivingFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * Receives only preferences; its ViewModel is obtained separately through the activity's
     * ViewModel factory, not through this method.
     */
    private UpdateDutyFragment injectUpdateDutyFragment2(UpdateDutyFragment instance) {
      UpdateDutyFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * LogoutFragment gets four singletons plus a reset use case built fresh by resetEldUseCase()
     * for this injection.
     */
    private LogoutFragment injectLogoutFragment2(LogoutFragment instance) {
      LogoutFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      LogoutFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      LogoutFragment_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      LogoutFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      LogoutFragment_MembersInjector.injectResetEldUseCase(instance, singletonCImpl.resetEldUseCase());
      return instance;
    }

    /**
     * Only the preferences singleton; ConfirmChangedLogsViewModel, built in the ViewModel switch,
     * gets its repository separately.
     */
    private ConfirmChangedLogsFragment injectConfirmChangedLogsFragment2(
        ConfirmChangedLogsFragment instance) {
      ConfirmChangedLogsFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * Only preferences is set here; the chat ViewModel with its repository comes from the
     * ViewModel component.
     */
    private MessageFragment injectMessageFragment2(MessageFragment instance) {
      MessageFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * SettingsFragment is the only fragment given a DiagnosticUtil. diagnosticUtil() calls the
     * module factory on each injection, using the application context and the preferences
     * singleton.
     */
    private SettingsFragment injectSettingsFragment2(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      SettingsFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      SettingsFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      SettingsFragment_MembersInjector.injectDiagnosisUtil(instance, singletonCImpl.diagnosticUtil());
      return instance;
    }

    /**
     * Only preferences; ShortHaulViewModel is created through the ViewModel map with the
     * repository.
     */
    private ShortHaulFragment injectShortHaulFragment2(ShortHaulFragment instance) {
      ShortHaulFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * App model and preferences come from the root's memoized providers, the same objects
     * SignPadViewModel's sibling bindings use.
     */
    private SignPadFragment injectSignPadFragment2(SignPadFragment instance) {
      SignPadFragment_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      SignPadFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }

    /**
     * Last fragment helper; like the others it returns the instance it was given after setting its
     * single preferences field.
     */
    private UnsignedDatesFragment injectUnsignedDatesFragment2(UnsignedDatesFragment instance) {
      UnsignedDatesFragment_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      return instance;
    }
  }

  /**
   * Component for a view attached directly to an activity. Like the view-inside-fragment component
   * it has no injection methods or providers, and viewParam is required by its builder but not
   * kept.
   */
  private static final class ViewCImpl extends App_HiltComponents.ViewC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final ViewCImpl viewCImpl = this;

    private ViewCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
        ActivityCImpl activityCImpl, View viewParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;


    }
  }

  /**
   * One instance per activity injection. It owns the ViewModel factory entry points and hands out
   * fragment and view child builders, all seeded with the same singleton and retained components.
   */
  private static final class ActivityCImpl extends App_HiltComponents.ActivityC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Self reference handed to FragmentCBuilder and ViewCBuilder so fragments and views reach this
     * activity component, for example when FragmentCImpl forwards its ViewModel factory request
     * here.
     */
    private final ActivityCImpl activityCImpl = this;

    /**
     * activityParam is required non-null by ActivityCBuilder but is not stored; no binding in this
     * component needs the Activity object.
     */
    private ActivityCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, Activity activityParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;


    }

    /**
     * Both InspectionActivity and LoginActivity have no fields for the graph to set, so these
     * inject methods do nothing.
     */
    @Override
    public void injectInspectionActivity(InspectionActivity inspectionActivity) {
    }

    @Override
    public void injectLoginActivity(LoginActivity loginActivity) {
    }

    /**
     * Builds a new factory on every call from the 22 keys and a fresh ViewModelCBuilder. That
     * builder later creates one ViewModelCImpl per build(), and each needs a SavedStateHandle and
     * ViewModelLifecycle supplied first.
     */
    @Override
    public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
      return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(getViewModelKeys(), new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
    }

    /**
     * The key set is built from 22 class-name keys, with newSetBuilder(22) pre-sized to exactly
     * that count. Every key must match an entry in ViewModelCImpl.getHiltViewModelMap, so adding a
     * ViewModel means updating this set, that map, the provider fields and the SwitchingProvider
     * switch together.
     */
    @Override
    public Set<String> getViewModelKeys() {
      return SetBuilder.<String>newSetBuilder(22).add(AdverseViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(PrivoNixViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ChatViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(CommaxViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ConfirmChangedLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyFormViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DailyReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(DrivingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(EvviRoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(FeedbackViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LogReportViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(LoginLogoutViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RefreshingViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(RemarksViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SendLogViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(ShortHaulViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(SignPadViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnchangedLogsViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UnsignedDatesViewModel_HiltModules_KeyModule_ProvideFactory.provide()).add(UpdateDutyViewModel_HiltModules_KeyModule_ProvideFactory.provide()).build();
    }

    /**
     * A new ViewModelCBuilder per call, tied to this activity's retained component, not to the
     * activity component itself.
     */
    @Override
    public ViewModelComponentBuilder getViewModelComponentBuilder() {
      return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * Each fragment injection goes through a new FragmentCBuilder carrying this activity's
     * components. build() rejects a missing fragment.
     */
    @Override
    public FragmentComponentBuilder fragmentComponentBuilder() {
      return new FragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Views inside the activity get builders carrying the same three ancestors; ViewCImpl sets
     * nothing, so the result only completes the hierarchy.
     */
    @Override
    public ViewComponentBuilder viewComponentBuilder() {
      return new ViewCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl);
    }

    /**
     * Both activity inject methods below forward to private helpers that set fields in a fixed
     * order and return the instance.
     */
    @Override
    public void injectBaseActivity(BaseActivity baseActivity) {
      injectBaseActivity2(baseActivity);
    }

    @Override
    public void injectMainActivity(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    @Override
    public void injectAlertActivity(AlertActivity alertActivity) {
      injectAlertActivity2(alertActivity);
    }

    /**
     * BaseActivity receives five singletons plus the log database handle. logDatabase() goes back
     * to RoomModule's factory on each call rather than through a memoized provider.
     */
    private BaseActivity injectBaseActivity2(BaseActivity instance) {
      BaseActivity_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      BaseActivity_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      BaseActivity_MembersInjector.injectBleManager(instance, singletonCImpl.customBleManagerProvidesProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseActivity_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      // This call reaches the database factory with the application context every time an activity
      // is injected; any reuse of one database object depends on RoomModule, not on this class.
      BaseActivity_MembersInjector.injectDb(instance, singletonCImpl.logDatabase());
      return instance;
    }

    /**
     * MainActivity gets its inherited BaseActivity fields, then its BleProfileServiceReadyActivity
     * fields, then its own. The app model and preferences are set twice through the two base
     * injectors, but both calls read memoized providers, so the two fields hold the same objects.
     */
    private MainActivity injectMainActivity2(MainActivity instance) {
      BaseActivity_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      BaseActivity_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      BaseActivity_MembersInjector.injectBleManager(instance, singletonCImpl.customBleManagerProvidesProvider.get());
      BaseActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      BaseActivity_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      BaseActivity_MembersInjector.injectDb(instance, singletonCImpl.logDatabase());
      // Calling BleProfileServiceReadyActivity's injector with a MainActivity only compiles
      // because MainActivity is assignable to that type, so these two fields are the intermediate
      // class's own copies.
      BleProfileServiceReadyActivity_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      BleProfileServiceReadyActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      // The notification handler is the heaviest singleton. If MainActivity is the first to ask
      // for it, this line builds its 14 arguments, including three stop-all-services use cases and
      // two DiagnosticUtil objects.
      MainActivity_MembersInjector.injectHandlerNotification(instance, singletonCImpl.notificationProvidesProvider.get());
      // A stop-all-services use case built fresh for this injection, with a new SysApiService,
      // separate from the ones built inside the notification handler.
      MainActivity_MembersInjector.injectStopAllServices(instance, singletonCImpl.stopAllServiceUseCase());
      // diagnosticUtil() is called here and again inside deviceInfoUseCase() on the next line, so
      // this injection makes two DiagnosticUtil factory calls.
      MainActivity_MembersInjector.injectDiagnosticUtil(instance, singletonCImpl.diagnosticUtil());
      MainActivity_MembersInjector.injectDeviceStatusUseCase(instance, singletonCImpl.deviceInfoUseCase());
      MainActivity_MembersInjector.injectSysRepository(instance, singletonCImpl.sysRepeProvidesProvider.get());
      MainActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvidesProvider.get());
      return instance;
    }

    /**
     * AlertActivity shares the single root MediaPlayer with MainActivity and AlertFragment.
     */
    private AlertActivity injectAlertActivity2(AlertActivity instance) {
      AlertActivity_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      AlertActivity_MembersInjector.injectPlayer(instance, singletonCImpl.playerProvidesProvider.get());
      return instance;
    }
  }

  /**
   * One instance per ViewModel component build. It holds 22 providers keyed by class name, and
   * only three of them memoize within this component.
   */
  private static final class ViewModelCImpl extends App_HiltComponents.ViewModelC {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The 22 provider fields are assigned in initialize and read only by getHiltViewModelMap. Each
     * field's type matches the object its SwitchingProvider id constructs.
     */
    private Provider<AdverseViewModel> adverseViewModelProvider;

    private Provider<PrivoNixViewModel> privoNixViewModelProvider;

    private Provider<ChangedLogsViewModel> changedLogsViewModelProvider;

    private Provider<ChatViewModel> provideChatViewModelProvider;

    private Provider<CommaxViewModel> provideCommaxViewModelProvider;

    private Provider<ConfirmChangedLogsViewModel> confirmChangedLogsViewModelProvider;

    private Provider<DailyFormViewModel> dailyFormViewModelProvider;

    private Provider<DailyReportViewModel> dailyReportViewModelProvider;

    private Provider<DrivingViewModel> drivingViewModelProvider;

    private Provider<EvviRoViewModel> evviRoViewModelProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private Provider<LogInfoViewModel> logInfoViewModelProvider;

    private Provider<LogReportViewModel> logReportViewModelProvider;

    private Provider<LoginLogoutViewModel> provideLoginViewModelProvider;

    private Provider<RefreshingViewModel> refreshingViewModelProvider;

    private Provider<RemarksViewModel> remarksViewModelProvider;

    private Provider<SendLogViewModel> sendLogViewModelProvider;

    private Provider<ShortHaulViewModel> shortHaulViewModelProvider;

    private Provider<SignPadViewModel> signPadViewModelProvider;

    private Provider<UnchangedLogsViewModel> unchangedLogsViewModelProvider;

    private Provider<UnsignedDatesViewModel> unsignedDatesViewModelProvider;

    private Provider<UpdateDutyViewModel> updateDutyViewModelProvider;

    /**
     * Stores the ancestors before initialize, because every SwitchingProvider made there captures
     * singletonCImpl and activityRetainedCImpl and reads them when get() runs.
     */
    private ViewModelCImpl(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam,
        ViewModelLifecycle viewModelLifecycleParam) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;

      initialize(savedStateHandleParam, viewModelLifecycleParam);

    }

    /**
     * Each provider is a SwitchingProvider whose integer picks the construction branch in get().
     * The ids 0 to 21 must line up with the switch cases; for example drivingViewModelProvider
     * uses id 8, and case 8 builds a DrivingViewModel. A wrong id would make the map key hand out
     * a different class, failing with a ClassCastException where the caller casts it.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandle savedStateHandleParam,
        final ViewModelLifecycle viewModelLifecycleParam) {
      this.adverseViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 0);
      this.privoNixViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 1);
      this.changedLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 2);
      // ChatViewModel, CommaxViewModel (next line) and LoginLogoutViewModel (id 13) are wrapped in
      // DoubleCheck. Repeated get() on this component returns the first instance for these three,
      // while the other 19 providers build a new object on each get().
      this.provideChatViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 3));
      this.provideCommaxViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 4));
      this.confirmChangedLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 5);
      this.dailyFormViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 6);
      this.dailyReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 7);
      this.drivingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 8);
      this.evviRoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 9);
      this.feedbackViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 10);
      this.logInfoViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 11);
      this.logReportViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 12);
      this.provideLoginViewModelProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 13));
      this.refreshingViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 14);
      this.remarksViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 15);
      this.sendLogViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 16);
      this.shortHaulViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 17);
      this.signPadViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 18);
      this.unchangedLogsViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 19);
      this.unsignedDatesViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 20);
      this.updateDutyViewModelProvider = new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, viewModelCImpl, 21);
    }

    /**
     * Maps fully qualified class-name strings to providers. The raw Provider cast is needed
     * because a Provider of a concrete ViewModel type is not a Provider<ViewModel> under Java
     * generics. The keys are literal strings, so moving or renaming a ViewModel class means
     * changing its string here and its key in getViewModelKeys.
     */
    @Override
    public Map<String, javax.inject.Provider<ViewModel>> getHiltViewModelMap() {
      return MapBuilder.<String, javax.inject.Provider<ViewModel>>newMapBuilder(22).put("com.dralator.app.ui.adverse.AdverseViewModel", ((Provider) adverseViewModelProvider)).put("com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel", ((Provider) privoNixViewModelProvider)).put("com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel", ((Provider) changedLogsViewModelProvider)).put("com.dralator.app.ui.messages.viewModel.ChatViewModel", ((Provider) provideChatViewModelProvider)).put("com.dralator.app.network.CommaxViewModel", ((Provider) provideCommaxViewModelProvider)).put("com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel", ((Provider) confirmChangedLogsViewModelProvider)).put("com.dralator.app.ui.dailyform.DailyFormViewModel", ((Provider) dailyFormViewModelProvider)).put("com.dralator.app.ui.signature.daily_report.DailyReportViewModel", ((Provider) dailyReportViewModelProvider)).put("com.dralator.app.ui.logbook.driving.DrivingViewModel", ((Provider) drivingViewModelProvider)).put("com.dralator.app.ui.inspection.eld_output.EvviRoViewModel", ((Provider) evviRoViewModelProvider)).put("com.dralator.app.ui.feedback.FeedbackViewModel", ((Provider) feedbackViewModelProvider)).put("com.dralator.app.ui.logbook.info.LogInfoViewModel", ((Provider) logInfoViewModelProvider)).put("com.dralator.app.ui.inspection.log_report.LogReportViewModel", ((Provider) logReportViewModelProvider)).put("com.dralator.app.ui.login.LoginLogoutViewModel", ((Provider) provideLoginViewModelProvider)).put("com.dralator.app.ui.refresh.RefreshingViewModel", ((Provider) refreshingViewModelProvider)).put("com.dralator.app.ui.logbook.change_duty.RemarksViewModel", ((Provider) remarksViewModelProvider)).put("com.dralator.app.ui.inspection.send_log.SendLogViewModel", ((Provider) sendLogViewModelProvider)).put("com.dralator.app.ui.shorthaul.ShortHaulViewModel", ((Provider) shortHaulViewModelProvider)).put("com.dralator.app.ui.signature.signpad.SignPadViewModel", ((Provider) signPadViewModelProvider)).put("com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel", ((Provider) unchangedLogsViewModelProvider)).put("com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel", ((Provider) unsignedDatesViewModelProvider)).put("com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel", ((Provider) updateDutyViewModelProvider)).build();
    }

    /**
     * Always empty: no ViewModel in this graph is created through an assisted factory, so all 22
     * come from the map above.
     */
    @Override
    public Map<String, Object> getHiltViewModelAssistedMap() {
      return Collections.<String, Object>emptyMap();
    }

    /**
     * One class serves all 22 ViewModel providers; it captures the three components so get() can
     * reach the singleton bindings when it runs, not when the provider is made.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Dispatch on the id fixed at construction; the unchecked cast to T is correct only while
        // each field's declared type matches its case.
        switch (id) {
          case 0: // com.dralator.app.ui.adverse.AdverseViewModel 
          // Most ViewModels take only the shared SysRepository. If the repository was never
          // requested before, this call builds it together with its own API service, database
          // handle and force-stop use case.
          return (T) new AdverseViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 1: // com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel 
          // Three memoized singletons, so PrivoNixViewModel shares the app model and preferences
          // objects with PrivoNixFragment.
          return (T) new PrivoNixViewModel(singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.appModelProvidesProvider.get(), singletonCImpl.preferencesProvidesProvider.get());

          case 2: // com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel 
          return (T) new ChangedLogsViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 3: // com.dralator.app.ui.messages.viewModel.ChatViewModel 
          // Built through a ViewModelModule factory method rather than a constructor. The result
          // is cached by the DoubleCheck set up in initialize.
          return (T) ViewModelModule_ProvideChatViewModelFactory.provideChatViewModel(singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.preferencesProvidesProvider.get());

          case 4: // com.dralator.app.network.CommaxViewModel 
          // Needs seven inputs, four of them unscoped. One build calls sysApiService() twice
          // (through the update-user-info chain and the insert-extra-logs chain) and logDatabase()
          // twice (inside insertExtraLogsUseCase and directly). deviceInfoUseCase() adds a
          // DiagnosticUtil factory call.
          return (T) ViewModelModule_ProvideCommaxViewModelFactory.provideCommaxViewModel(singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.appModelProvidesProvider.get(), singletonCImpl.updateUserInfoUseCase(), singletonCImpl.insertExtraLogsUseCase(), singletonCImpl.preferencesProvidesProvider.get(), singletonCImpl.logDatabase(), singletonCImpl.deviceInfoUseCase());

          case 5: // com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel 
          return (T) new ConfirmChangedLogsViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 6: // com.dralator.app.ui.dailyform.DailyFormViewModel 
          return (T) new DailyFormViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 7: // com.dralator.app.ui.signature.daily_report.DailyReportViewModel 
          return (T) new DailyReportViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 8: // com.dralator.app.ui.logbook.driving.DrivingViewModel 
          return (T) new DrivingViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 9: // com.dralator.app.ui.inspection.eld_output.EvviRoViewModel 
          return (T) new EvviRoViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 10: // com.dralator.app.ui.feedback.FeedbackViewModel 
          return (T) new FeedbackViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 11: // com.dralator.app.ui.logbook.info.LogInfoViewModel 
          // Besides the repository and preferences singletons, this ViewModel gets a database
          // handle from a new logDatabase() call.
          return (T) new LogInfoViewModel(singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.preferencesProvidesProvider.get(), singletonCImpl.logDatabase());

          case 12: // com.dralator.app.ui.inspection.log_report.LogReportViewModel 
          return (T) new LogReportViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 13: // com.dralator.app.ui.login.LoginLogoutViewModel 
          // Three separate stop-all-services results are built here. One comes through
          // updateUserInfoUseCase, then forceStopUseCase, then stopAllServiceUseCase; one through
          // insertExtraLogsUseCase; and one directly. Each creates its own SysApiService, and the
          // DoubleCheck wrapper keeps the result per component.
          return (T) ViewModelModule_ProvideLoginViewModelFactory.provideLoginViewModel(singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.updateUserInfoUseCase(), singletonCImpl.insertExtraLogsUseCase(), singletonCImpl.stopAllServiceUseCase());

          case 14: // com.dralator.app.ui.refresh.RefreshingViewModel 
          return (T) new RefreshingViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 15: // com.dralator.app.ui.logbook.change_duty.RemarksViewModel 
          // The only ViewModel built with no dependencies at all.
          return (T) new RemarksViewModel();

          case 16: // com.dralator.app.ui.inspection.send_log.SendLogViewModel 
          return (T) new SendLogViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 17: // com.dralator.app.ui.shorthaul.ShortHaulViewModel 
          return (T) new ShortHaulViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 18: // com.dralator.app.ui.signature.signpad.SignPadViewModel 
          return (T) new SignPadViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 19: // com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel 
          return (T) new UnchangedLogsViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 20: // com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel 
          return (T) new UnsignedDatesViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          case 21: // com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel 
          return (T) new UpdateDutyViewModel(singletonCImpl.sysRepeProvidesProvider.get());

          // Reached only for an id outside 0 to 21. initialize never creates one, so hitting this
          // means a provider id and the switch fell out of step. The AssertionError carries the
          // id.
          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * Child of the root, made through retainedComponentBuilder. It is the parent passed to every
   * activity and ViewModel component, and its own binding is the retained lifecycle.
   * savedStateHandleHolderParam is required by its builder but not stored.
   */
  private static final class ActivityRetainedCImpl extends App_HiltComponents.ActivityRetainedC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference handed to ActivityCBuilder and to the lifecycle SwitchingProvider so both
     * point at this retained component.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private Provider<ActivityRetainedLifecycle> provideActivityRetainedLifecycleProvider;

    private ActivityRetainedCImpl(SingletonCImpl singletonCImpl,
        SavedStateHandleHolder savedStateHandleHolderParam) {
      this.singletonCImpl = singletonCImpl;

      initialize(savedStateHandleHolderParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SavedStateHandleHolder savedStateHandleHolderParam) {
      // DoubleCheck makes getActivityRetainedLifecycle return one lifecycle object for the whole
      // life of this retained component, however many activity components read it.
      this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonCImpl, activityRetainedCImpl, 0));
    }

    /**
     * Each call gives a builder for a new activity component under this same retained component;
     * the builder still needs a non-null Activity.
     */
    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
      return new ActivityCBuilder(singletonCImpl, activityRetainedCImpl);
    }

    /**
     * The first call creates the lifecycle through the library factory; later calls return the
     * cached object.
     */
    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
      return provideActivityRetainedLifecycleProvider.get();
    }

    /**
     * Same dispatch pattern as the other SwitchingProviders but with a single case, id 0, for the
     * retained lifecycle.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
          int id) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // dagger.hilt.android.ActivityRetainedLifecycle 
          return (T) ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();

          default: throw new AssertionError(id);
        }
      }
    }
  }

  /**
   * One instance per service injection, built directly from the root through ServiceCBuilder.
   * Services skip the activity levels, so every service field comes from singleton bindings or
   * from unscoped use cases made during the injection.
   */
  private static final class ServiceCImpl extends App_HiltComponents.ServiceC {
    private final SingletonCImpl singletonCImpl;

    /**
     * Self reference kept for parity with the other components; no child builder or provider here
     * reads it.
     */
    private final ServiceCImpl serviceCImpl = this;

    /**
     * serviceParam is checked non-null by ServiceCBuilder but not stored, since no binding here
     * needs the Service object.
     */
    private ServiceCImpl(SingletonCImpl singletonCImpl, Service serviceParam) {
      this.singletonCImpl = singletonCImpl;


    }

    /**
     * Each service inject method below forwards to a private helper that sets fields through that
     * service's members injector and returns the instance.
     */
    @Override
    public void injectBleProfileService(BleProfileService bleProfileService) {
      injectBleProfileService2(bleProfileService);
    }

    @Override
    public void injectEldService(EldService eldService) {
      injectEldService2(eldService);
    }

    @Override
    public void injectTrackerService(TrackerService trackerService) {
      injectTrackerService2(trackerService);
    }

    @Override
    public void injectTrackingService(TrackingService trackingService) {
      injectTrackingService2(trackingService);
    }

    /**
     * BleProfileService gets the app model and ELD connection. TrackerService's helper repeats
     * these two calls for its inherited fields.
     */
    private BleProfileService injectBleProfileService2(BleProfileService instance) {
      BleProfileService_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      BleProfileService_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      return instance;
    }

    /**
     * EldService takes fourteen values, the most of any target here: six memoized singletons and
     * eight results of unscoped calls. Every injection of the service therefore builds new
     * use-case objects, while the BLE manager, EldManager, connection and repository stay shared.
     */
    private EldService injectEldService2(EldService instance) {
      EldService_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      EldService_MembersInjector.injectManager(instance, singletonCImpl.customBleManagerProvidesProvider.get());
      EldService_MembersInjector.injectMEldManager(instance, singletonCImpl.eldManagerProvidesProvider.get());
      EldService_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      EldService_MembersInjector.injectSysRepository(instance, singletonCImpl.sysRepeProvidesProvider.get());
      EldService_MembersInjector.injectDiagnosticUtil(instance, singletonCImpl.diagnosticUtil());
      EldService_MembersInjector.injectInsertExtraLogsUseCase(instance, singletonCImpl.insertExtraLogsUseCase());
      // checkDrivingUseCase() reads the AutoOnDuty singleton. If nothing requested AutoOnDuty
      // before, this line builds it, which may also build SysRepository and the ELD connection.
      EldService_MembersInjector.injectCheckDrivingUseCase(instance, singletonCImpl.checkDrivingUseCase());
      EldService_MembersInjector.injectLoggerUseCase(instance, singletonCImpl.loggerUseCase());
      EldService_MembersInjector.injectIosixTruckInfoUseCase(instance, singletonCImpl.iosixTruckInfoUseCase());
      EldService_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      EldService_MembersInjector.injectResetEldUseCase(instance, singletonCImpl.resetEldUseCase());
      // deviceInfoUseCase() makes its own DiagnosticUtil call, separate from the one injected two
      // fields earlier, so this service ends up with two results of the diagnostic factory.
      EldService_MembersInjector.injectDeviceInfoUseCase(instance, singletonCImpl.deviceInfoUseCase());
      // getAddressUseCase() wraps the memoized UsCitiesDao, so every address use case in the app
      // reads the same DAO object.
      EldService_MembersInjector.injectGetAddressUseCase(instance, singletonCImpl.getAddressUseCase());
      return instance;
    }

    /**
     * Inherited BleProfileService fields are set first through that class's injector, which
     * compiles only because TrackerService is assignable to BleProfileService, and then the eleven
     * TrackerService fields follow.
     */
    private TrackerService injectTrackerService2(TrackerService instance) {
      BleProfileService_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      BleProfileService_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      TrackerService_MembersInjector.injectSysRepository(instance, singletonCImpl.sysRepeProvidesProvider.get());
      TrackerService_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      TrackerService_MembersInjector.injectDiagnosticUtil(instance, singletonCImpl.diagnosticUtil());
      TrackerService_MembersInjector.injectDb(instance, singletonCImpl.logDatabase());
      TrackerService_MembersInjector.injectCheckDrivingUseCase(instance, singletonCImpl.checkDrivingUseCase());
      TrackerService_MembersInjector.injectUndefinedUseCase(instance, singletonCImpl.undefinedUseCase());
      TrackerService_MembersInjector.injectLoggerUseCase(instance, singletonCImpl.loggerUseCase());
      TrackerService_MembersInjector.injectVirtualDashboardUseCase(instance, singletonCImpl.virtualDashboardUseCase());
      // insertPowerUseCase() itself calls getAddressUseCase(), and the next line calls it again.
      // One TrackerService injection therefore makes two address use cases, both built on the same
      // UsCitiesDao.
      TrackerService_MembersInjector.injectInsertPowerUseCase(instance, singletonCImpl.insertPowerUseCase());
      TrackerService_MembersInjector.injectGetAddressUseCase(instance, singletonCImpl.getAddressUseCase());
      TrackerService_MembersInjector.injectDeviceInfoUseCase(instance, singletonCImpl.deviceInfoUseCase());
      return instance;
    }

    /**
     * TrackingService needs four singletons and a fresh address use case; it shares the repository
     * and connection with EldService and TrackerService.
     */
    private TrackingService injectTrackingService2(TrackingService instance) {
      TrackingService_MembersInjector.injectPreferences(instance, singletonCImpl.preferencesProvidesProvider.get());
      TrackingService_MembersInjector.injectSysRepository(instance, singletonCImpl.sysRepeProvidesProvider.get());
      TrackingService_MembersInjector.injectEldConnection(instance, singletonCImpl.eldConnectionProvidesProvider.get());
      TrackingService_MembersInjector.injectAppModel(instance, singletonCImpl.appModelProvidesProvider.get());
      TrackingService_MembersInjector.injectGetAddressUseCase(instance, singletonCImpl.getAddressUseCase());
      return instance;
    }
  }

  /**
   * Builds activity-retained components from the root. savedStateHandleHolder must be set to a
   * non-null value before build(), and the component itself only checks its presence.
   */
  private static final class ActivityRetainedCBuilder implements App_HiltComponents.ActivityRetainedC.Builder {
    private final SingletonCImpl singletonCImpl;

    private SavedStateHandleHolder savedStateHandleHolder;

    private ActivityRetainedCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ActivityRetainedCBuilder savedStateHandleHolder(
        SavedStateHandleHolder savedStateHandleHolder) {
      this.savedStateHandleHolder = Preconditions.checkNotNull(savedStateHandleHolder);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityRetainedC build() {
      // Throws IllegalStateException if the holder setter was never called; the setter already
      // rejected null with NullPointerException.
      Preconditions.checkBuilderRequirement(savedStateHandleHolder, SavedStateHandleHolder.class);
      return new ActivityRetainedCImpl(singletonCImpl, savedStateHandleHolder);
    }
  }

  /**
   * Builds one activity component under a given retained component. The Activity is required
   * before build(), though ActivityCImpl does not keep it.
   */
  private static final class ActivityCBuilder implements App_HiltComponents.ActivityC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private Activity activity;

    private ActivityCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ActivityCBuilder activity(Activity activity) {
      this.activity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public App_HiltComponents.ActivityC build() {
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      return new ActivityCImpl(singletonCImpl, activityRetainedCImpl, activity);
    }
  }

  /**
   * Created by ActivityCImpl.fragmentComponentBuilder with all three ancestors already fixed; only
   * the fragment has to be supplied before build().
   */
  private static final class FragmentCBuilder implements App_HiltComponents.FragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private Fragment fragment;

    private FragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    @Override
    public App_HiltComponents.FragmentC build() {
      // Fails with IllegalStateException when fragment(...) was never called, so each
      // FragmentCImpl is tied to a real fragment injection.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      return new FragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Builder for views directly under an activity. The view is required even though the resulting
   * ViewCImpl stores nothing from it.
   */
  private static final class ViewCBuilder implements App_HiltComponents.ViewC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private View view;

    private ViewCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    @Override
    public ViewCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, view);
    }
  }

  /**
   * Both SavedStateHandle and ViewModelLifecycle must be set before build(). Every
   * ViewModelCBuilder made by ActivityCImpl starts with both unset, so the caller must provide
   * them each time.
   */
  private static final class ViewModelCBuilder implements App_HiltComponents.ViewModelC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private SavedStateHandle savedStateHandle;

    private ViewModelLifecycle viewModelLifecycle;

    private ViewModelCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
    }

    @Override
    public ViewModelCBuilder savedStateHandle(SavedStateHandle handle) {
      this.savedStateHandle = Preconditions.checkNotNull(handle);
      return this;
    }

    @Override
    public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle viewModelLifecycle) {
      this.viewModelLifecycle = Preconditions.checkNotNull(viewModelLifecycle);
      return this;
    }

    @Override
    public App_HiltComponents.ViewModelC build() {
      // Both checks run before construction; the first missing one throws IllegalStateException
      // naming its class.
      Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
      Preconditions.checkBuilderRequirement(viewModelLifecycle, ViewModelLifecycle.class);
      return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle, viewModelLifecycle);
    }
  }

  /**
   * Created by FragmentCImpl with all four ancestors fixed; only the view must still be supplied.
   */
  private static final class ViewWithFragmentCBuilder implements App_HiltComponents.ViewWithFragmentC.Builder {
    private final SingletonCImpl singletonCImpl;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl;

    private View view;

    private ViewWithFragmentCBuilder(SingletonCImpl singletonCImpl,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        FragmentCImpl fragmentCImpl) {
      this.singletonCImpl = singletonCImpl;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
      this.fragmentCImpl = fragmentCImpl;
    }

    @Override
    public ViewWithFragmentCBuilder view(View view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public App_HiltComponents.ViewWithFragmentC build() {
      Preconditions.checkBuilderRequirement(view, View.class);
      return new ViewWithFragmentCImpl(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl, view);
    }
  }

  /**
   * Builder for service components, reached from the root's serviceComponentBuilder. The service
   * must be non-null and set before build().
   */
  private static final class ServiceCBuilder implements App_HiltComponents.ServiceC.Builder {
    private final SingletonCImpl singletonCImpl;

    private Service service;

    private ServiceCBuilder(SingletonCImpl singletonCImpl) {
      this.singletonCImpl = singletonCImpl;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public App_HiltComponents.ServiceC build() {
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonCImpl, service);
    }
  }

  /**
   * Root of the graph and owner of all shared state. It keeps the thirteen modules, ten memoizing
   * providers for long-lived objects, and private methods that build unscoped objects on every
   * call. Child components read these fields directly.
   */
  private static final class SingletonCImpl extends App_HiltComponents.SingletonC {
    /**
     * The module fields are kept because the unscoped methods and the root SwitchingProvider pass
     * them to factory calls each time an object is built, long after construction.
     */
    private final EldManagerModule eldManagerModule;

    private final UseCaseModule useCaseModule;

    private final CustomBleManagerModule customBleManagerModule;

    private final PrefModule prefModule;

    private final AppModelModule appModelModule;

    private final ApplicationContextModule applicationContextModule;

    private final RoomModule roomModule;

    private final NotificationModule notificationModule;

    private final SysRepoModule sysRepoModule;

    private final DiagnosticUtilModule diagnosticUtilModule;

    private final PlayerModule playerModule;

    private final AutoOnDutyModule autoOnDutyModule;

    private final GetAddressModule getAddressModule;

    /**
     * Passed into each root SwitchingProvider so get() can read the module fields and other
     * providers when it runs.
     */
    private final SingletonCImpl singletonCImpl = this;

    /**
     * Ten memoized providers: the first get() on each builds its object, and every later get()
     * anywhere in the graph returns that same object.
     */
    private Provider<EldManager> eldManagerProvidesProvider;

    private Provider<CustomBleManager> customBleManagerProvidesProvider;

    private Provider<EldConnection> eldConnectionProvidesProvider;

    private Provider<PreferenceIml> preferencesProvidesProvider;

    private Provider<AppModel> appModelProvidesProvider;

    private Provider<NotificationReceiverHandler> notificationProvidesProvider;

    private Provider<SysRepository> sysRepeProvidesProvider;

    private Provider<MediaPlayer> playerProvidesProvider;

    /**
     * AutoOnDuty is read by the driving fragments and by checkDrivingUseCase(); all of them share
     * this one instance.
     */
    private Provider<AutoOnDuty> autoOnDutyProvidesProvider;

    /**
     * Feeds every getAddressUseCase() call, so all address lookups share one DAO.
     */
    private Provider<UsCitiesDao> usDaoProvidesProvider;

    /**
     * Modules arrive already defaulted by Builder.build(); the constructor stores them first so
     * the providers made in initialize find them when their get() runs.
     */
    private SingletonCImpl(AppModelModule appModelModuleParam,
        ApplicationContextModule applicationContextModuleParam,
        AutoOnDutyModule autoOnDutyModuleParam, CustomBleManagerModule customBleManagerModuleParam,
        DiagnosticUtilModule diagnosticUtilModuleParam, EldManagerModule eldManagerModuleParam,
        GetAddressModule getAddressModuleParam, NotificationModule notificationModuleParam,
        PlayerModule playerModuleParam, PrefModule prefModuleParam, RoomModule roomModuleParam,
        SysRepoModule sysRepoModuleParam, UseCaseModule useCaseModuleParam) {
      this.eldManagerModule = eldManagerModuleParam;
      this.useCaseModule = useCaseModuleParam;
      this.customBleManagerModule = customBleManagerModuleParam;
      this.prefModule = prefModuleParam;
      this.appModelModule = appModelModuleParam;
      this.applicationContextModule = applicationContextModuleParam;
      this.roomModule = roomModuleParam;
      this.notificationModule = notificationModuleParam;
      this.sysRepoModule = sysRepoModuleParam;
      this.diagnosticUtilModule = diagnosticUtilModuleParam;
      this.playerModule = playerModuleParam;
      this.autoOnDutyModule = autoOnDutyModuleParam;
      this.getAddressModule = getAddressModuleParam;


      // Runs last in the constructor, so no provider can be reached before all ten provider fields
      // are set.
      initialize(appModelModuleParam, applicationContextModuleParam, autoOnDutyModuleParam, customBleManagerModuleParam, diagnosticUtilModuleParam, eldManagerModuleParam, getAddressModuleParam, notificationModuleParam, playerModuleParam, prefModuleParam, roomModuleParam, sysRepoModuleParam, useCaseModuleParam);

    }

    /**
     * Not cached here: each call goes back to RoomModule's factory with the application context.
     * One NotificationReceiverHandler build, for example, calls this once directly and once more
     * if it triggers the first SysRepository build.
     */
    private LogDatabase logDatabase() {
      return RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(roomModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * A new SysApiService on every call, built around the memoized preferences. Building
     * SysRepository calls this twice: once directly and once through forceStopUseCase, then
     * stopAllServiceUseCase.
     */
    private SysApiService sysApiService() {
      return new SysApiService(preferencesProvidesProvider.get());
    }

    /**
     * Each call builds a new SysApiService as part of its arguments, so every stop-all-services
     * result carries its own API service object.
     */
    private StopAllServiceUseCase stopAllServiceUseCase() {
      return UseCaseModule_ProvideStopAllServiceFactory.provideStopAllService(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sysApiService());
    }

    /**
     * Wraps a freshly built stop-all-services use case. Every force-stop result therefore brings
     * one more SysApiService with it.
     */
    private ForceStopUseCase forceStopUseCase() {
      return UseCaseModule_ProvideForceStopFactory.provideForceStop(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), stopAllServiceUseCase());
    }

    /**
     * Combines the application context with three singletons, so separate reset use cases still
     * act on one shared ELD connection and EldManager.
     */
    private ResetEldUseCase resetEldUseCase() {
      return UseCaseModule_ProvideResetEldFactory.provideResetEld(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), appModelProvidesProvider.get(), eldConnectionProvidesProvider.get(), eldManagerProvidesProvider.get());
    }

    /**
     * Only the notification handler's construction calls this; no other target in the graph
     * receives a restart-Bluetooth use case.
     */
    private RestartBluetoothUseCase restartBluetoothUseCase() {
      return UseCaseModule_ProvidesRestartBtFactory.providesRestartBt(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
    }

    /**
     * Pulls in a force-stop chain, so each call also builds a stop-all-services use case and a
     * SysApiService on top of reading the preferences and repository singletons.
     */
    private UpdateUserInfoUseCase updateUserInfoUseCase() {
      return UseCaseModule_ProvideUpdateUserInfoFactory.provideUpdateUserInfo(useCaseModule, preferencesProvidesProvider.get(), forceStopUseCase(), sysRepeProvidesProvider.get());
    }

    /**
     * Each call reaches the module factory with the context and preferences singleton. EldService,
     * TrackerService, MainActivity and SettingsFragment each make at least one such call per
     * injection.
     */
    private DiagnosticUtil diagnosticUtil() {
      return DiagnosticUtilModule_DiagnosticUtilProvidesFactory.diagnosticUtilProvides(diagnosticUtilModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesProvidesProvider.get());
    }

    /**
     * Builds its own DiagnosticUtil through diagnosticUtil() in addition to the repository and
     * connection singletons, so callers that also inject a DiagnosticUtil get a different result
     * object from each call.
     */
    private DeviceInfoUseCase deviceInfoUseCase() {
      return UseCaseModule_ProvideDeviceInfoUseCaseFactory.provideDeviceInfoUseCase(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), sysRepeProvidesProvider.get(), eldConnectionProvidesProvider.get(), diagnosticUtil());
    }

    /**
     * Besides four singleton or context inputs, this builds a new database handle and a new
     * stop-all-services use case, with its API service, on every call.
     */
    private InsertExtraLogsUseCase insertExtraLogsUseCase() {
      return UseCaseModule_ProvideInsertExtraLogsFactory.provideInsertExtraLogs(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesProvidesProvider.get(), sysRepeProvidesProvider.get(), logDatabase(), stopAllServiceUseCase());
    }

    /**
     * Reads the AutoOnDuty singleton, whose first construction itself needs the repository and ELD
     * connection.
     */
    private CheckDrivingUseCase checkDrivingUseCase() {
      return UseCaseModule_CheckDrivingProvidesFactory.checkDrivingProvides(useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferencesProvidesProvider.get(), appModelProvidesProvider.get(), autoOnDutyProvidesProvider.get(), sysRepeProvidesProvider.get());
    }

    /**
     * A fresh logger result on each call, built over the shared preferences and repository.
     */
    private LoggerUseCase loggerUseCase() {
      return UseCaseModule_LoggerProvidesFactory.loggerProvides(useCaseModule, preferencesProvidesProvider.get(), sysRepeProvidesProvider.get());
    }

    private IosixTruckInfoUseCase iosixTruckInfoUseCase() {
      return UseCaseModule_IosixTruckInfoProvidesFactory.iosixTruckInfoProvides(useCaseModule, sysRepeProvidesProvider.get());
    }

    /**
     * Cheap to call repeatedly: the only input is the memoized DAO, so the per-call cost is
     * whatever the module's factory does.
     */
    private GetAddressUseCase getAddressUseCase() {
      return GetAddressModule_GetAddressProvidesFactory.getAddressProvides(getAddressModule, usDaoProvidesProvider.get());
    }

    private UndefinedUseCase undefinedUseCase() {
      return UseCaseModule_UndefinedUseCaseProvidesFactory.undefinedUseCaseProvides(useCaseModule, sysRepeProvidesProvider.get());
    }

    private VirtualDashboardUseCase virtualDashboardUseCase() {
      return UseCaseModule_VirtualDashboardProvidesFactory.virtualDashboardProvides(useCaseModule, sysRepeProvidesProvider.get());
    }

    /**
     * Calls getAddressUseCase() internally, which is why TrackerService's injection makes two
     * address use cases.
     */
    private InsertPowerUseCase insertPowerUseCase() {
      return UseCaseModule_ProvideInsertPowerFactory.provideInsertPower(useCaseModule, sysRepeProvidesProvider.get(), getAddressUseCase());
    }

    /**
     * The fields are assigned in id order 0, 2, 1, 3 and so on. Assignment builds nothing, so that
     * order does not matter; what matters is that all ten are set before any get(), because
     * SwitchingProvider cases read the other providers through these fields when they run.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AppModelModule appModelModuleParam,
        final ApplicationContextModule applicationContextModuleParam,
        final AutoOnDutyModule autoOnDutyModuleParam,
        final CustomBleManagerModule customBleManagerModuleParam,
        final DiagnosticUtilModule diagnosticUtilModuleParam,
        final EldManagerModule eldManagerModuleParam,
        final GetAddressModule getAddressModuleParam,
        final NotificationModule notificationModuleParam,
        final PlayerModule playerModuleParam, final PrefModule prefModuleParam,
        final RoomModule roomModuleParam, final SysRepoModule sysRepoModuleParam,
        final UseCaseModule useCaseModuleParam) {
      // DoubleCheck caches the first result of the wrapped SwitchingProvider. Example: the first
      // get on the ELD connection runs case 1, which in turn calls get on the BLE manager (case 2)
      // and EldManager (case 0). A second get on any of the three returns the stored object
      // without running the switch again.
      this.eldManagerProvidesProvider = DoubleCheck.provider(new SwitchingProvider<EldManager>(singletonCImpl, 0));
      this.customBleManagerProvidesProvider = DoubleCheck.provider(new SwitchingProvider<CustomBleManager>(singletonCImpl, 2));
      // Carries id 1 even though it is assigned third; the id, not the assignment order, selects
      // case 1 in the switch.
      this.eldConnectionProvidesProvider = DoubleCheck.provider(new SwitchingProvider<EldConnection>(singletonCImpl, 1));
      this.preferencesProvidesProvider = DoubleCheck.provider(new SwitchingProvider<PreferenceIml>(singletonCImpl, 3));
      this.appModelProvidesProvider = DoubleCheck.provider(new SwitchingProvider<AppModel>(singletonCImpl, 4));
      this.notificationProvidesProvider = DoubleCheck.provider(new SwitchingProvider<NotificationReceiverHandler>(singletonCImpl, 5));
      // The repository is read by nearly every ViewModel, service and use case, so its first get()
      // usually happens early and brings in its own API service, database handle and force-stop
      // chain.
      this.sysRepeProvidesProvider = DoubleCheck.provider(new SwitchingProvider<SysRepository>(singletonCImpl, 6));
      this.playerProvidesProvider = DoubleCheck.provider(new SwitchingProvider<MediaPlayer>(singletonCImpl, 7));
      this.autoOnDutyProvidesProvider = DoubleCheck.provider(new SwitchingProvider<AutoOnDuty>(singletonCImpl, 8));
      this.usDaoProvidesProvider = DoubleCheck.provider(new SwitchingProvider<UsCitiesDao>(singletonCImpl, 9));
    }

    /**
     * App has no fields for the graph to set, so injecting it does nothing.
     */
    @Override
    public void injectApp(App app) {
    }

    /**
     * Always empty because nothing in this graph adds a value to the set.
     */
    @Override
    public Set<Boolean> getDisableFragmentGetContextFix() {
      return Collections.<Boolean>emptySet();
    }

    /**
     * Each call creates a new retained-component builder over this root; every retained component
     * built from it shares the root's singletons.
     */
    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
      return new ActivityRetainedCBuilder(singletonCImpl);
    }

    /**
     * Services get builders straight from the root, without any activity or retained component.
     */
    @Override
    public ServiceComponentBuilder serviceComponentBuilder() {
      return new ServiceCBuilder(singletonCImpl);
    }

    /**
     * Serves all ten root providers. It keeps only the root and an id and defers every factory
     * call to get(), which is what lets providers assigned in any order depend on one another.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      private final SingletonCImpl singletonCImpl;

      private final int id;

      SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
        this.singletonCImpl = singletonCImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        // Cases 0 to 9 match the ids given in initialize; each field's declared type must match
        // what its case returns, or the unchecked cast fails at the caller.
        switch (id) {
          case 0: // com.iosix.eldblelib.EldManager 
          // EldManager needs only its module and the application context, so building it never
          // triggers another provider.
          return (T) EldManagerModule_EldManagerProvidesFactory.eldManagerProvides(singletonCImpl.eldManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 1: // com.dralator.app.core.EldConnection 
          // Reads the BLE manager and EldManager providers, so both are built first if needed. The
          // connection therefore always wraps the same two singleton objects every other consumer
          // receives.
          return (T) UseCaseModule_EldConnectionProvidesFactory.eldConnectionProvides(singletonCImpl.useCaseModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.customBleManagerProvidesProvider.get(), singletonCImpl.eldManagerProvidesProvider.get());

          case 2: // com.dralator.app.custom.CustomBleManager 
          return (T) CustomBleManagerModule_CustomBleManagerProvidesFactory.customBleManagerProvides(singletonCImpl.customBleManagerModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 3: // com.dralator.app.pref.PreferenceIml 
          // Preferences depend only on the context. Many other bindings read this provider inside
          // their own construction, so it is usually among the first built.
          return (T) PrefModule_PreferencesProvidesFactory.preferencesProvides(singletonCImpl.prefModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          case 4: // com.caltafen.domain.config.AppModel 
          return (T) AppModelModule_AppModelProvidesFactory.appModelProvides(singletonCImpl.appModelModule);

          case 5: // com.dralator.app.network.NotificationReceiverHandler 
          // Fourteen arguments, evaluated left to right. The repository comes first, which may
          // build it. The stop-all-services factory then runs three times: directly, inside
          // forceStopUseCase(), and inside updateUserInfoUseCase()'s own force-stop chain. That
          // gives three new SysApiService objects plus two DiagnosticUtil calls, one direct and
          // one inside deviceInfoUseCase().
          return (T) NotificationModule_NotificationProvidesFactory.notificationProvides(singletonCImpl.notificationModule, singletonCImpl.preferencesProvidesProvider.get(), singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.eldManagerProvidesProvider.get(), singletonCImpl.appModelProvidesProvider.get(), singletonCImpl.eldConnectionProvidesProvider.get(), singletonCImpl.stopAllServiceUseCase(), singletonCImpl.forceStopUseCase(), singletonCImpl.resetEldUseCase(), singletonCImpl.restartBluetoothUseCase(), singletonCImpl.updateUserInfoUseCase(), singletonCImpl.diagnosticUtil(), singletonCImpl.logDatabase(), singletonCImpl.deviceInfoUseCase());

          case 6: // com.dralator.app.repository.SysRepository 
          // Building the repository calls sysApiService() twice, once directly and once through
          // forceStopUseCase(), then stopAllServiceUseCase(). It also opens a database handle.
          // None of these calls reads the repository provider, so this case cannot call back into
          // itself.
          return (T) SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(singletonCImpl.sysRepoModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.preferencesProvidesProvider.get(), singletonCImpl.appModelProvidesProvider.get(), singletonCImpl.sysApiService(), singletonCImpl.logDatabase(), singletonCImpl.forceStopUseCase());

          case 7: // android.media.MediaPlayer 
          // One MediaPlayer for the whole graph, built from the module alone and shared by
          // AlertFragment, AlertActivity and MainActivity.
          return (T) PlayerModule_PlayerProvidesFactory.playerProvides(singletonCImpl.playerModule);

          case 8: // com.dralator.app.custom.AutoOnDuty 
          // Needs the app model, repository and ELD connection singletons. A first request here
          // can build all three, plus the BLE manager and EldManager behind the connection.
          return (T) AutoOnDutyModule_AutoOnDutyProvidesFactory.autoOnDutyProvides(singletonCImpl.autoOnDutyModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), singletonCImpl.appModelProvidesProvider.get(), singletonCImpl.sysRepeProvidesProvider.get(), singletonCImpl.eldConnectionProvidesProvider.get());

          case 9: // com.dralator.app.database.us_cities.UsCitiesDao 
          // Built from the module and application context only; after the first get, every address
          // use case reuses this DAO.
          return (T) GetAddressModule_UsDaoProvidesFactory.usDaoProvides(singletonCImpl.getAddressModule, ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

          // Unreachable while initialize creates only ids 0 to 9; the AssertionError carries the
          // unexpected id.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
