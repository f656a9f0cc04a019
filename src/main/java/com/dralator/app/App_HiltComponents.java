/*
 * Builds the Hilt component tree for the app and sets the modules, injectors and entry points each
 * level carries. SingletonC is the root, and each nested builder module makes its component a
 * child of whichever component lists it. That gives SingletonC the children ActivityRetainedC and
 * ServiceC, ActivityRetainedC the children ActivityC and ViewModelC, ActivityC the children
 * FragmentC and ViewC, and FragmentC the child ViewWithFragmentC. A child sees all bindings of its
 * ancestors but none of its siblings'. Hilt's managers walk this chain top-down: each parent
 * exposes a builder entry point backed by the matching module's @Binds, and each built component
 * injects its Android classes through the injector interfaces it implements.
 */
package com.dralator.app;

import com.dralator.app.di.AppModelModule;
import com.dralator.app.di.AutoOnDutyModule;
import com.dralator.app.di.BaseActivityModule;
import com.dralator.app.di.CustomBleManagerModule;
import com.dralator.app.di.DiagnosticUtilModule;
import com.dralator.app.di.EldManagerModule;
import com.dralator.app.di.GetAddressModule;
import com.dralator.app.di.HiltWrapper_PrivoNixModule;
import com.dralator.app.di.HiltWrapper_ViewModelModule;
import com.dralator.app.di.NotificationModule;
import com.dralator.app.di.PlayerModule;
import com.dralator.app.di.PrefModule;
import com.dralator.app.di.PreferenceModule;
import com.dralator.app.di.RoomModule;
import com.dralator.app.di.SysRepoModule;
import com.dralator.app.di.UseCaseModule;
import com.dralator.app.eld.BleProfileService_GeneratedInjector;
import com.dralator.app.eld.EldService_GeneratedInjector;
import com.dralator.app.eld.TrackerService_GeneratedInjector;
import com.dralator.app.eld.TrackingService_GeneratedInjector;
import com.dralator.app.eld.scanner.EldScannerFragment_GeneratedInjector;
import com.dralator.app.network.CommaxViewModel_HiltModules;
import com.dralator.app.ui.BaseDialogFragment_GeneratedInjector;
import com.dralator.app.ui.BaseFragment_GeneratedInjector;
import com.dralator.app.ui.adverse.AdverseFragment_GeneratedInjector;
import com.dralator.app.ui.adverse.AdverseViewModel_HiltModules;
import com.dralator.app.ui.alert.AlertFragment_GeneratedInjector;
import com.dralator.app.ui.dailyform.DailyFormFragment_GeneratedInjector;
import com.dralator.app.ui.dailyform.DailyFormViewModel_HiltModules;
import com.dralator.app.ui.documents.InstructionsFragment_GeneratedInjector;
import com.dralator.app.ui.documents.ManualFragment_GeneratedInjector;
import com.dralator.app.ui.feedback.FeedbackFragment_GeneratedInjector;
import com.dralator.app.ui.feedback.FeedbackViewModel_HiltModules;
import com.dralator.app.ui.inspection.InspectionActivity_GeneratedInjector;
import com.dralator.app.ui.inspection.InspectionFragment_GeneratedInjector;
import com.dralator.app.ui.inspection.eld_output.EvviRoFragment_GeneratedInjector;
import com.dralator.app.ui.inspection.eld_output.EvviRoViewModel_HiltModules;
import com.dralator.app.ui.inspection.log_report.LogReportFragment_GeneratedInjector;
import com.dralator.app.ui.inspection.log_report.LogReportViewModel_HiltModules;
import com.dralator.app.ui.inspection.log_report.ReportFragment_GeneratedInjector;
import com.dralator.app.ui.inspection.send_log.SendLogFragment_GeneratedInjector;
import com.dralator.app.ui.inspection.send_log.SendLogViewModel_HiltModules;
import com.dralator.app.ui.iosix_update.IosixUpdateFragment_GeneratedInjector;
import com.dralator.app.ui.loading.LoadingFragment_GeneratedInjector;
import com.dralator.app.ui.location.LocationFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.LogBookFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.MainPageFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.change_duty.PrivoNixFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.change_duty.PrivoNixViewModel_HiltModules;
import com.dralator.app.ui.logbook.change_duty.RemarksDialogFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.change_duty.RemarksViewModel_HiltModules;
import com.dralator.app.ui.logbook.driving.DrivingPopUpFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.driving.DrivingViewModel_HiltModules;
import com.dralator.app.ui.logbook.driving.continue_driving.ContinueDrivingFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.info.LogDvirInfoFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.info.LogInfoFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.info.LogInfoListFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.info.LogInfoViewModel_HiltModules;
import com.dralator.app.ui.logbook.info.LogMainInfoFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyFragment_GeneratedInjector;
import com.dralator.app.ui.logbook.update_duty.UpdateDutyViewModel_HiltModules;
import com.dralator.app.ui.login.LoginActivity_GeneratedInjector;
import com.dralator.app.ui.login.LoginLogoutViewModel_HiltModules;
import com.dralator.app.ui.login.LogoutFragment_GeneratedInjector;
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsFragment_GeneratedInjector;
import com.dralator.app.ui.logrequest.changed_log.ChangedLogsViewModel_HiltModules;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsFragment_GeneratedInjector;
import com.dralator.app.ui.logrequest.confirm_changed_logs.ConfirmChangedLogsViewModel_HiltModules;
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsFragment_GeneratedInjector;
import com.dralator.app.ui.logrequest.unchanged_log.UnchangedLogsViewModel_HiltModules;
import com.dralator.app.ui.make_model.MakeModelFragment_GeneratedInjector;
import com.dralator.app.ui.malfunction.MalfunctionErrorsFragment_GeneratedInjector;
import com.dralator.app.ui.messages.AlertActivity_GeneratedInjector;
import com.dralator.app.ui.messages.MessageFragment_GeneratedInjector;
import com.dralator.app.ui.messages.viewModel.ChatViewModel_HiltModules;
import com.dralator.app.ui.no_eld_dialog.EldConnectIssueDialog_GeneratedInjector;
import com.dralator.app.ui.refresh.RefreshingFragment_GeneratedInjector;
import com.dralator.app.ui.refresh.RefreshingViewModel_HiltModules;
import com.dralator.app.ui.settings.SettingsFragment_GeneratedInjector;
import com.dralator.app.ui.shorthaul.ShortHaulFragment_GeneratedInjector;
import com.dralator.app.ui.shorthaul.ShortHaulViewModel_HiltModules;
import com.dralator.app.ui.signature.daily_report.DailyReportFragment_GeneratedInjector;
import com.dralator.app.ui.signature.daily_report.DailyReportViewModel_HiltModules;
import com.dralator.app.ui.signature.signpad.SignPadFragment_GeneratedInjector;
import com.dralator.app.ui.signature.signpad.SignPadViewModel_HiltModules;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesFragment_GeneratedInjector;
import com.dralator.app.ui.signature.unsigned.UnsignedDatesViewModel_HiltModules;
import com.dralator.app.ui.warning.WarningFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

/**
 * A collection of components that are code generated by Hilt.
 *
 * <p>This class identifies Hilt components in the project, allowing you to find the interfaces that
 * represent them as well as relevant annotations.
 */
public final class App_HiltComponents {
  /**
   * Private and never called, so the class cannot be instantiated; it only groups the nested
   * components and builder modules that Dagger reads from their annotations.
   */
  private App_HiltComponents() {
  }

  /**
   * SingletonC lists this module, so subcomponents = ActivityRetainedC makes the retained
   * component a direct child of the root. It therefore sees every singleton binding, from
   * RoomModule, PrefModule, UseCaseModule and the rest of SingletonC's list, plus the application
   * context from ApplicationContextModule.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Binds Hilt's generic ActivityRetainedComponentBuilder to ActivityRetainedC.Builder.
     * SingletonC implements the retained-component builder entry point, and Hilt's retained
     * component manager asks that entry point for the generic type, so this binding is what lets
     * it build an ActivityRetainedC without naming the concrete class.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * A component whose lifetime is an activity's, retained across configuration changes.
   */
  @Subcomponent(
      modules = {
          AdverseViewModel_HiltModules.KeyModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          PrivoNixViewModel_HiltModules.KeyModule.class,
          ChangedLogsViewModel_HiltModules.KeyModule.class,
          ChatViewModel_HiltModules.KeyModule.class,
          CommaxViewModel_HiltModules.KeyModule.class,
          ConfirmChangedLogsViewModel_HiltModules.KeyModule.class,
          DailyFormViewModel_HiltModules.KeyModule.class,
          DailyReportViewModel_HiltModules.KeyModule.class,
          DrivingViewModel_HiltModules.KeyModule.class,
          EvviRoViewModel_HiltModules.KeyModule.class,
          FeedbackViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          LogInfoViewModel_HiltModules.KeyModule.class,
          LogReportViewModel_HiltModules.KeyModule.class,
          LoginLogoutViewModel_HiltModules.KeyModule.class,
          RefreshingViewModel_HiltModules.KeyModule.class,
          RemarksViewModel_HiltModules.KeyModule.class,
          SendLogViewModel_HiltModules.KeyModule.class,
          ShortHaulViewModel_HiltModules.KeyModule.class,
          SignPadViewModel_HiltModules.KeyModule.class,
          UnchangedLogsViewModel_HiltModules.KeyModule.class,
          UnsignedDatesViewModel_HiltModules.KeyModule.class,
          UpdateDutyViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Empty because every builder method is inherited from ActivityRetainedComponentBuilder, and
    // Dagger supplies the implementation. The KeyModule entries on ActivityRetainedC give Hilt's
    // ViewModel factory the set of ViewModel classes it may create by injection. The two Hilt
    // wrapper modules supply the retained lifecycle and SavedStateHandle bindings, and the
    // component hands out ActivityC builders through ActivityComponentBuilderEntryPoint.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Also listed by SingletonC, so ServiceC is a second child of the root beside ActivityRetainedC;
   * services see singleton bindings only, never activity, ViewModel or fragment ones. SingletonC
   * also implements App_GeneratedInjector, so App itself is injected from the root, and it carries
   * the FragmentGetContextFix module together with its entry point.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Reached through SingletonC's ServiceComponentBuilderEntryPoint, which Hilt's service
     * component manager uses to obtain a ServiceComponentBuilder and build a ServiceC for each
     * service instance.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * A component whose lifetime is a {@code Service}'s.
   */
  @Subcomponent
  public abstract static class ServiceC implements BleProfileService_GeneratedInjector, EldService_GeneratedInjector, TrackerService_GeneratedInjector, TrackingService_GeneratedInjector, ServiceComponent, GeneratedComponent {
    /**
     * ServiceC lists no modules, so it adds no bindings of its own. Its only work is to inject
     * BleProfileService, EldService, TrackerService and TrackingService through the four injector
     * interfaces it implements, all from singleton-level bindings.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * A component whose lifetime is the life of the application.
   */
  @Singleton
  @Component(
      modules = {
          AppModelModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          ApplicationContextModule.class,
          AutoOnDutyModule.class,
          CustomBleManagerModule.class,
          DiagnosticUtilModule.class,
          EldManagerModule.class,
          GetAddressModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          NotificationModule.class,
          PlayerModule.class,
          PrefModule.class,
          PreferenceModule.class,
          RoomModule.class,
          SysRepoModule.class,
          UseCaseModule.class
      }
  )
  public abstract static class SingletonC implements App_GeneratedInjector, FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent {
  }

  /**
   * ActivityRetainedC lists this module, not SingletonC, so each ActivityC is created under a
   * retained component and sees both retained and singleton bindings. The activity component is
   * rebuilt when the activity is, while its retained parent survives configuration changes.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Served through ActivityRetainedC's ActivityComponentBuilderEntryPoint. The activity
     * component manager fetches the generic ActivityComponentBuilder there, gives it the activity
     * and builds ActivityC.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * A component whose lifetime is an {@code Activity}'s.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          BaseActivityModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  public abstract static class ActivityC implements BaseActivity_GeneratedInjector, MainActivity_GeneratedInjector, InspectionActivity_GeneratedInjector, LoginActivity_GeneratedInjector, AlertActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent {
    // ActivityC injects BaseActivity, MainActivity, InspectionActivity, LoginActivity and
    // AlertActivity, and adds BaseActivityModule's bindings for them and for every level below.
    // Its DefaultViewModelFactories and HiltViewModelFactory entry points give an activity the
    // factory that builds injected ViewModels. Its two builder entry points hand out FragmentC and
    // ViewC builders.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Listed by ActivityRetainedC, so ViewModelC is a sibling of ActivityC, not its child.
   * ViewModels see retained and singleton bindings but none from BaseActivityModule or the
   * fragment-level HiltWrapper_PrivoNixModule, and they can outlive the activity instance that
   * requested them.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Binds the generic ViewModelComponentBuilder, which Hilt's ViewModel factory requests, to
     * ViewModelC.Builder; the factory then builds a ViewModelC for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * A component whose lifetime is a {@code ViewModel}'s.
   */
  @Subcomponent(
      modules = {
          AdverseViewModel_HiltModules.BindsModule.class,
          PrivoNixViewModel_HiltModules.BindsModule.class,
          ChangedLogsViewModel_HiltModules.BindsModule.class,
          ChatViewModel_HiltModules.BindsModule.class,
          CommaxViewModel_HiltModules.BindsModule.class,
          ConfirmChangedLogsViewModel_HiltModules.BindsModule.class,
          DailyFormViewModel_HiltModules.BindsModule.class,
          DailyReportViewModel_HiltModules.BindsModule.class,
          DrivingViewModel_HiltModules.BindsModule.class,
          EvviRoViewModel_HiltModules.BindsModule.class,
          FeedbackViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HiltWrapper_ViewModelModule.class,
          LogInfoViewModel_HiltModules.BindsModule.class,
          LogReportViewModel_HiltModules.BindsModule.class,
          LoginLogoutViewModel_HiltModules.BindsModule.class,
          RefreshingViewModel_HiltModules.BindsModule.class,
          RemarksViewModel_HiltModules.BindsModule.class,
          SendLogViewModel_HiltModules.BindsModule.class,
          ShortHaulViewModel_HiltModules.BindsModule.class,
          SignPadViewModel_HiltModules.BindsModule.class,
          UnchangedLogsViewModel_HiltModules.BindsModule.class,
          UnsignedDatesViewModel_HiltModules.BindsModule.class,
          UpdateDutyViewModel_HiltModules.BindsModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelC implements ViewModelFactoriesEntryPoint, from which the factory reads the
    // ViewModel providers that the BindsModule entries add. Every ViewModel whose KeyModule sits
    // on ActivityRetainedC has its BindsModule here. The key set decides whether the factory
    // handles a class and this list supplies the instance, so both entries are needed for a
    // ViewModel to be built by injection.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Listed by ActivityC, so ViewC is a child of the activity and a sibling of FragmentC; views
   * injected this way see activity, retained and singleton bindings but no fragment ones.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Returned through ActivityC's ViewComponentBuilderEntryPoint, where Hilt's view component
     * manager asks for the generic ViewComponentBuilder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * A component whose lifetime is a {@code View}'s.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ViewC lists no modules and implements no injectors, so it adds nothing of its own and only
     * passes its ancestors' bindings through.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * FragmentC is a child of ActivityC, so fragments see activity, retained and singleton bindings.
   * Bindings from HiltWrapper_PrivoNixModule exist only at fragment level and below.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Served through ActivityC's FragmentComponentBuilderEntryPoint. The fragment component
     * manager takes the generic FragmentComponentBuilder from there, sets the fragment and builds
     * a FragmentC for it.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is a {@code Fragment}'s.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
          HiltWrapper_PrivoNixModule.class
      }
  )
  public abstract static class FragmentC implements EldScannerFragment_GeneratedInjector, BaseDialogFragment_GeneratedInjector, BaseFragment_GeneratedInjector, AdverseFragment_GeneratedInjector, AlertFragment_GeneratedInjector, DailyFormFragment_GeneratedInjector, InstructionsFragment_GeneratedInjector, ManualFragment_GeneratedInjector, FeedbackFragment_GeneratedInjector, InspectionFragment_GeneratedInjector, EvviRoFragment_GeneratedInjector, LogReportFragment_GeneratedInjector, ReportFragment_GeneratedInjector, SendLogFragment_GeneratedInjector, IosixUpdateFragment_GeneratedInjector, LoadingFragment_GeneratedInjector, LocationFragment_GeneratedInjector, LogBookFragment_GeneratedInjector, MainPageFragment_GeneratedInjector, PrivoNixFragment_GeneratedInjector, RemarksDialogFragment_GeneratedInjector, DrivingPopUpFragment_GeneratedInjector, ContinueDrivingFragment_GeneratedInjector, LogDvirInfoFragment_GeneratedInjector, LogInfoFragment_GeneratedInjector, LogInfoListFragment_GeneratedInjector, LogMainInfoFragment_GeneratedInjector, UpdateDutyFragment_GeneratedInjector, LogoutFragment_GeneratedInjector, ChangedLogsFragment_GeneratedInjector, ConfirmChangedLogsFragment_GeneratedInjector, UnchangedLogsFragment_GeneratedInjector, MakeModelFragment_GeneratedInjector, MalfunctionErrorsFragment_GeneratedInjector, MessageFragment_GeneratedInjector, EldConnectIssueDialog_GeneratedInjector, RefreshingFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ShortHaulFragment_GeneratedInjector, DailyReportFragment_GeneratedInjector, SignPadFragment_GeneratedInjector, UnsignedDatesFragment_GeneratedInjector, WarningFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentC injects every fragment and dialog fragment in its implements list, BaseFragment,
    // BaseDialogFragment and EldScannerFragment among them. Its
    // DefaultViewModelFactories.FragmentEntryPoint gives fragments their ViewModel factory, and
    // ViewWithFragmentComponentBuilderEntryPoint hands out ViewWithFragmentC builders.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Listed by FragmentC, so ViewWithFragmentC sits one level below the fragment and, unlike ViewC,
   * also sees fragment bindings such as those from HiltWrapper_PrivoNixModule.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Reached through FragmentC's ViewWithFragmentComponentBuilderEntryPoint, which Hilt's view
     * component manager uses for views tied to a fragment.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * A component whose lifetime is a generated {@code View} and one of its injected {@code Fragment}s.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Like ViewC, this component lists no modules and implements no injectors; every binding it
     * offers comes from FragmentC and the levels above.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
