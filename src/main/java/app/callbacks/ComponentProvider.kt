/*
 * Creates view and screen models on demand: each get() call picks a constructor by the pair
 * (group, caseIndex) and returns a newly constructed object typed only as Any. Constructor
 * arguments come from AppComponent's provider fields, its static helper functions and, in some
 * branches, the component of the SingletonHolder or ActivityHolder that source is cast to.
 * Use-case objects that wrap a repository are constructed inline on every call. All four
 * constructor parameters are read-only, so one ComponentProvider instance always selects the same
 * branch. An unmatched caseIndex ends in an AssertionError carrying that index.
 */
package app.callbacks

import app.certify.CertifyScreenModel
import app.chat.ui.RegenViewModel
import app.chat.ui2.MessageScreenModel
import app.components.ComponentList
import app.dashboard.HomeViewModel
import app.defect.DvirSignModel
import app.devices.DriverLoginViewModel
import dagger.hilt.internal.GeneratedComponent as ComponentSource
import app.diagnostics.DiagnosticViewModel
import app.duty.LogEditViewModel
import app.belrovan.ui.DvirViewModel
import app.caltevik.DefectsViewModel
import evviro.EvviRoViewModel
import app.feedback.QuestionsViewModel
import app.image.ImageDataHolder
import javax.inject.Provider as Provider2
import ui.inspection.InspectionScreenModel
import inspection.report.InspectionReportViewModel
import app.permissions.SupportViewModel
import app.preferences.PreferencesViewModel
import app.reports.ReportsViewModel
import app.signature.ui.SignatureViewModel
import speedtest.SpeedTestViewModel
import app.ui.adversereason.FeedbackScreenModel
import app.ui.popup.DrivingScreenModel
import app.ui.sendlogs.SendLogViewModel
import app.update2.UpdateViewModel
import dagger.internal.Preconditions
import changelog.DailyLogViewModel
import privonix.PrivoNixViewModel
import com.caltafen.data.di.RepoModule_DvirRepositoryFactory
import com.caltafen.data.di.RoomModule_DvirDaoProvidesFactory
import com.caltafen.data.source.local.PreferenceIml
import com.caltafen.domain.usecase.GetAppServicesUseCase
import com.caltafen.domain.usecase.GetProtruxPasswordUseCase
import com.caltafen.domain.usecase.PostAppUpdatedUseCase
import com.caltafen.domain.usecase.RoadUseCase
import com.caltafen.domain.usecase.SendDriverFeedbackUseCase
import com.caltafen.domain.usecase.UploadSignatureUseCase
import com.caltafen.domain.usecase.api_calls.AcceptLogsUseCase
import com.caltafen.domain.usecase.api_calls.AdverseDrivingUseCase
import com.caltafen.domain.usecase.api_calls.ClearLiveDatesUseCase
import com.caltafen.domain.usecase.api_calls.CreateDvirUseCase
import com.caltafen.domain.usecase.api_calls.DeleteDvirUseCase
import com.caltafen.domain.usecase.api_calls.DownloadsUpUseCase
import com.caltafen.domain.usecase.api_calls.EditDvirUseCase
import com.caltafen.domain.usecase.api_calls.GetAndReadMessagesUseCase
import com.caltafen.domain.usecase.api_calls.GetAppMalfunctionsUseCase
import com.caltafen.domain.usecase.api_calls.GetAppQuestionsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetDailyOnlyLogsUseCase
import com.caltafen.domain.usecase.api_calls.GetHtmlReportUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDevicesUseCase
import com.caltafen.domain.usecase.api_calls.GetLastDocumentUseCase
import com.caltafen.domain.usecase.api_calls.GetMessagesUseCase
import com.caltafen.domain.usecase.api_calls.GetPdfReportUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedTodayUseCase
import com.caltafen.domain.usecase.api_calls.GetUnsignedUseCase
import com.caltafen.domain.usecase.api_calls.InsertLastDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertLastOfflineLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertLogOutUseCase
import com.caltafen.domain.usecase.api_calls.LoadOfflineLogsUseCase
import com.caltafen.domain.usecase.api_calls.LoginDriverUseCase
import com.caltafen.domain.usecase.api_calls.PostDailyLogUseCase
import com.caltafen.domain.usecase.api_calls.ReadMessageUseCase
import com.caltafen.domain.usecase.api_calls.RejectChangedLogUseCase
import com.caltafen.domain.usecase.api_calls.SendContactSupportUseCase
import com.caltafen.domain.usecase.api_calls.SendMessageUseCase
import com.caltafen.domain.usecase.api_calls.ShortHaulUseCase
import com.caltafen.domain.usecase.api_calls.SignDatesUseCase
import com.caltafen.domain.usecase.api_calls.SwitchCoDriverUseCase
import com.caltafen.domain.usecase.api_calls.ToOfflineUseCase
import com.caltafen.domain.usecase.api_calls.UpdateLogsUseCase
import com.caltafen.domain.usecase.api_calls.UpdateUrlUseCase
import com.caltafen.domain.usecase.api_calls.UploadFileMessageUseCase
import com.dralator.app.network.CommaxViewModel
import com.dralator.app.ui.feedback.FeedbackViewModel
import com.dralator.app.ui.login.LoginLogoutViewModel
import com.dralator.app.ui.refresh.RefreshingViewModel
import com.dralator.app.ui.update_firmware_protrux.UpdateProtruxViewModel

// Builds the model selected by caseIndex; group 0 uses a SingletonHolder source, any other group an ActivityHolder source.
class ComponentProvider(val component: AppComponent, val source: ComponentSource, val caseIndex: Int, val group: Int) :Provider2<Any> {
    /**
     * Group 0 casts source to SingletonHolder before caseIndex is examined, so a source of any
     * other type fails with ClassCastException even when caseIndex is out of range. Every non-zero
     * group, for example 1 or -1, takes the outer else branch.
     */
    override fun get(): Any {  return when(group){ 0 -> { val holder = source as SingletonHolder
        // Valid indices in this group are 0 to 25. Each branch is an expression, and its
        // constructed object becomes the return value of get().
        when(caseIndex){0 -> {
  // Arguments are positional and must follow the constructor's parameter order exactly. The
  // repository-backed use cases here wrap holder.component.sysRepositoryProvider, except
  // GetUnsignedTodayUseCase, which wraps component's. sysRepositoryProvider.get() is called once
  // per use case, not once per branch.
  HomeViewModel(AppComponent.dataFlowsUseCase(component),AppComponent.updateUserInfoUseCase(component),AppComponent.insertInfoLogUseCase(component),GetUnsignedUseCase(holder.component.sysRepositoryProvider.get()),GetAppMalfunctionsUseCase(holder.component.sysRepositoryProvider.get()),GetLastDocumentUseCase(holder.component.sysRepositoryProvider.get()),PostDailyLogUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.getFreshDailyUseCase(component),AppComponent.getChangedLogListUseCase(component),SwitchCoDriverUseCase(holder.component.sysRepositoryProvider.get()),ClearLiveDatesUseCase(holder.component.sysRepositoryProvider.get()),GetUnsignedTodayUseCase(component.sysRepositoryProvider.get()),SendContactSupportUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.bleService(component),component.preferenceProvider.get(),component.eldConnectionProvider.get(),component.appModelProvider.get(),ComponentList(component.appNavigatorProvider.get()),component.appNavigatorProvider.get(),component.eldManagerProvider.get(),component.dateHelperFieldProvider.get(),
  run { val context = component.appContextHolder.context
  	// Dagger's Preconditions.checkNotNull throws NullPointerException on a null context. By then
  	// the earlier arguments have already been obtained, but HomeViewModel is never constructed.
  	Preconditions.checkNotNull(context)
  	// The run block's last expression, the InsertLogOutUseCase, fills this argument position. It
  	// is assembled entirely from component (preferences, repositories, api client, date helper,
  	// app model) and uses nothing from holder.
  	InsertLogOutUseCase(component.preferenceProvider.get(),component.sysRepositoryProvider.get(),component.logRepository(),component.sysApiClient(),context,component.dateHelperFieldProvider.get(),component.appModelProvider.get()) },
  component.connectionServiceProvider.get(),AppComponent.analyticsHelper(component),component.dataSourceProvider.get(),AppComponent.insertDutyLogUseCase(component)
  )} 1 -> {
  // Needs only the navigator and the analytics helper, as cases 15 and 17 do.
  InspectionScreenModel(component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component)
  )} 2 -> {
  // Cases 2, 3 and 4 share AppComponent.inspectionReportUseCase. Cases 2 and 3 pass identical
  // arguments in the same order to different classes.
  EvviRoViewModel(AppComponent.inspectionReportUseCase(component),component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component)
  )} 3 -> {
  SendLogViewModel(AppComponent.inspectionReportUseCase(component),component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component)
  )} 4 -> {
  // Differs from cases 2 and 3 only by the preference object inserted as the third argument.
  InspectionReportViewModel(AppComponent.inspectionReportUseCase(component),component.appNavigatorProvider.get(),component.preferenceProvider.get(),AppComponent.analyticsHelper(component)
  )} 5 -> {
  ImageDataHolder(component.appNavigatorProvider.get()
  )} 6 -> {
  // ShortHaulUseCase and AdverseDrivingUseCase each receive a repository from a separate provider
  // call on holder.component.
  DiagnosticViewModel(component.appNavigatorProvider.get(),component.preferenceProvider.get(),component.eldConnectionProvider.get(),component.diagnosticUtil(),component.eldManagerProvider.get(),ShortHaulUseCase(holder.component.sysRepositoryProvider.get()),AdverseDrivingUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component),
  run { val context = holder.component.appContextHolder.context
  	// Here the context is read from holder.component rather than component. It is checked for null
  	// before GetProtruxPasswordUseCase is created.
  	Preconditions.checkNotNull(context)
  	GetProtruxPasswordUseCase(context,holder.component.sysRepositoryProvider.get()) }
  )} 7 -> {
  // component.getAddressUseCase() is called twice, once inside ToOfflineUseCase and once as the
  // last argument. Whether both places receive the same object depends on that method.
  PrivoNixViewModel(AppComponent.dataFlowsUseCase(component),InsertLastDutyLogUseCase(component.sysRepositoryProvider.get()),InsertLastOfflineLogUseCase(component.sysRepositoryProvider.get()),GetLastDocumentUseCase(holder.component.sysRepositoryProvider.get()),component.appModelProvider.get(),component.preferenceProvider.get(),component.appNavigatorProvider.get(),component.dateHelperFieldProvider.get(),AppComponent.analyticsHelper(component),ToOfflineUseCase(component.logRepository(),component.preferenceProvider.get(),component.getAddressUseCase()),component.getAddressUseCase()
  )} 8 -> {
  // ComponentList and the separate navigator argument come from two distinct
  // appNavigatorProvider.get() calls. RoadUseCase is the only repository-backed use case in this
  // branch.
  DrivingScreenModel(AppComponent.dataFlowsUseCase(component),component.autoOnDutyProvider.get(),component.appNavigatorProvider.get(),ComponentList(component.appNavigatorProvider.get()),component.preferenceProvider.get(),AppComponent.analyticsHelper(component),component.eldConnectionProvider.get(),component.preferenceWrapperProvider.get(),RoadUseCase(holder.component.sysRepositoryProvider.get())
  )} 9 -> {
  // The HTML report use case wraps component's repository and the PDF one wraps
  // holder.component's. The fresh-daily and changed-log use cases come from AppComponent helpers.
  DailyLogViewModel(GetHtmlReportUseCase(component.sysRepositoryProvider.get()),AppComponent.getFreshDailyUseCase(component),RejectChangedLogUseCase(component.sysRepositoryProvider.get()),AppComponent.getChangedLogListUseCase(component),GetPdfReportUseCase(holder.component.sysRepositoryProvider.get()),component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component),component.preferenceProvider.get()
  )} 10 -> {
  // SignDatesUseCase, GetUnsignedUseCase and AcceptLogsUseCase wrap holder.component's repository.
  // UploadSignatureUseCase wraps component's.
  SignatureViewModel(component.preferenceProvider.get(),component.appNavigatorProvider.get(),AppComponent.dataFlowsUseCase(component),SignDatesUseCase(holder.component.sysRepositoryProvider.get()),GetUnsignedUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.getChangedLogListUseCase(component),UploadSignatureUseCase(component.sysRepositoryProvider.get()),AppComponent.getFreshDailyUseCase(component),AcceptLogsUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component)
  )} 11 -> {
  // Takes the same HTML and PDF report use cases as case 9, built the same way, but without the
  // daily-log and changed-log ones.
  ReportsViewModel(component.appNavigatorProvider.get(),GetHtmlReportUseCase(component.sysRepositoryProvider.get()),GetPdfReportUseCase(holder.component.sysRepositoryProvider.get()),component.preferenceProvider.get(),AppComponent.analyticsHelper(component)
  )} 12 -> {
  // Logs are read through GetDailyLogsUseCase on component's repository and written through
  // UpdateLogsUseCase on holder.component's. dataFlowsUseCase is passed as the last argument.
  LogEditViewModel(component.appNavigatorProvider.get(),component.preferenceProvider.get(),component.dateHelperFieldProvider.get(),GetDailyLogsUseCase(component.sysRepositoryProvider.get()),AppComponent.getFreshDailyUseCase(component),UpdateLogsUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component),AppComponent.dataFlowsUseCase(component)
  )} 13 -> {
  	val context = component.appContextHolder.context
  	// The context check runs as a statement before construction starts. A null context therefore
  	// stops this branch before any provider is called.
  	Preconditions.checkNotNull(context)
  // Besides DeleteDvirUseCase, the model also gets the raw repository from a further
  // sysRepositoryProvider.get() call, together with component.logDatabase().
  DvirViewModel(context,AppComponent.dataFlowsUseCase(component),GetDailyLogsUseCase(component.sysRepositoryProvider.get()),DeleteDvirUseCase(component.sysRepositoryProvider.get()),component.preferenceProvider.get(),component.logDatabase(),component.appNavigatorProvider.get(),ComponentList(component.appNavigatorProvider.get()),component.dateHelperFieldProvider.get(),AppComponent.analyticsHelper(component),component.sysRepositoryProvider.get()
  )} 14 -> {
  // This is the only branch that passes holder.owner. All five message use cases wrap
  // holder.component's repository.
  MessageScreenModel(holder.owner,component.appNavigatorProvider.get(),component.preferenceProvider.get(),GetMessagesUseCase(holder.component.sysRepositoryProvider.get()),ReadMessageUseCase(holder.component.sysRepositoryProvider.get()),SendMessageUseCase(holder.component.sysRepositoryProvider.get()),UploadFileMessageUseCase(holder.component.sysRepositoryProvider.get()),GetAndReadMessagesUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component)
  )} 15 -> {
  SupportViewModel(component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component)
  )} 16 -> {
  // DownloadsUpUseCase is the only repository-backed argument in this branch.
  UpdateViewModel(component.appNavigatorProvider.get(),AppComponent.dataFlowsUseCase(component),DownloadsUpUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component)
  )} 17 -> {
  SpeedTestViewModel(component.appNavigatorProvider.get(),AppComponent.analyticsHelper(component)
  )} 18 -> {
  // GetUnsignedTodayUseCase wraps component's repository, while GetUnsignedUseCase, passed last,
  // wraps holder.component's.
  CertifyScreenModel(component.appNavigatorProvider.get(),component.preferenceProvider.get(),GetUnsignedTodayUseCase(component.sysRepositoryProvider.get()),AppComponent.dataFlowsUseCase(component),AppComponent.analyticsHelper(component),GetUnsignedUseCase(holder.component.sysRepositoryProvider.get())
  )} 19 -> {
  // QuestionsViewModel and FeedbackScreenModel (case 20) receive the same two feedback use cases,
  // but in opposite order and with different companions.
  QuestionsViewModel(component.appNavigatorProvider.get(),GetAppQuestionsUseCase(component.sysRepositoryProvider.get()),AppComponent.analyticsHelper(component),SendDriverFeedbackUseCase(component.sysRepositoryProvider.get())
  )} 20 -> {
  FeedbackScreenModel(SendDriverFeedbackUseCase(component.sysRepositoryProvider.get()),GetAppQuestionsUseCase(component.sysRepositoryProvider.get())
  )} 21 -> {
  // This branch takes no navigator. Only here are bleScanManagerProvider and logUseCaseProvider
  // read.
  DriverLoginViewModel(component.bleScanManagerProvider.get(),component.preferenceProvider.get(),AppComponent.analyticsHelper(component),GetLastDevicesUseCase(component.sysRepositoryProvider.get()),component.logUseCaseProvider.get()
  )} 22 -> {
  // The smallest preference-aware branch: just the navigator and the preference object.
  PreferencesViewModel(component.appNavigatorProvider.get(),component.preferenceProvider.get()
  )} 23 -> {
  // Receives only the navigator and the data-flows use case from AppComponent.
  RegenViewModel(component.appNavigatorProvider.get(),AppComponent.dataFlowsUseCase(component)
  )} 24 -> {
  	val context = component.appContextHolder.context
  	// As in case 13, the null check comes before any constructor argument is evaluated.
  	Preconditions.checkNotNull(context)
  // The raw repository from sysRepositoryProvider is passed last, directly rather than wrapped in
  // a use case.
  DefectsViewModel(context,AppComponent.dataFlowsUseCase(component),component.preferenceProvider.get(),component.appNavigatorProvider.get(),component.dateHelperFieldProvider.get(),AppComponent.analyticsHelper(component),component.sysRepositoryProvider.get()
  )} 25 -> {
  	val context = component.appContextHolder.context
  	Preconditions.checkNotNull(context)
  // EditDvirUseCase and CreateDvirUseCase each build their own DvirRepository inline through the
  // generated factory's static method. The DvirDao comes from holder.component.roomModule and
  // logDatabase(), so the factory chain runs twice, once per use case.
  DvirSignModel(context,component.appNavigatorProvider.get(),component.preferenceProvider.get(),
  EditDvirUseCase(holder.component.sysRepositoryProvider.get(),holder.component.preferenceProvider.get(),RepoModule_DvirRepositoryFactory.dvirRepository(holder.component.repoModule,RoomModule_DvirDaoProvidesFactory.dvirDaoProvides(holder.component.roomModule,holder.component.logDatabase()))),
  CreateDvirUseCase(holder.component.sysRepositoryProvider.get(),holder.component.preferenceProvider.get(),RepoModule_DvirRepositoryFactory.dvirRepository(holder.component.repoModule,RoomModule_DvirDaoProvidesFactory.dvirDaoProvides(holder.component.roomModule,holder.component.logDatabase()))),
  AppComponent.analyticsHelper(component)
  )} else -> throw AssertionError(caseIndex) }} else -> {when(caseIndex){0 -> {
  	// Cases 0 and 1 of the non-zero groups never cast source, so they work with any source type.
  	// Dependencies are fetched into locals in this order, which fixes the sequence of provider
  	// calls before construction.
  	val sysRepository = component.sysRepositoryProvider.get()
  	val appModel = component.appModelProvider.get()
  	val updateUserInfoUseCase = AppComponent.updateUserInfoUseCase(component)
  	val insertInfoLogUseCase = AppComponent.insertInfoLogUseCase(component)
  	// The cast throws ClassCastException if preferenceProvider supplies any implementation other
  	// than PreferenceIml.
  	val preferenceIml = component.preferenceProvider.get() as PreferenceIml
  	val logDatabase = component.logDatabase()
  	val deviceInfoUseCase = AppComponent.deviceInfoUseCase(component)
  // The locals are passed in a different order from the one in which they were fetched;
  // preferenceIml, for example, is the third argument.
  CommaxViewModel(sysRepository,appModel,preferenceIml,updateUserInfoUseCase,insertInfoLogUseCase,logDatabase,deviceInfoUseCase
  )} 1 -> {
  // Needs only a repository from component's provider.
  FeedbackViewModel(component.sysRepositoryProvider.get()
  )} else -> { val holder = source as ActivityHolder
  // The ActivityHolder cast sits in the inner else branch, so only indices other than 0 and 1
  // require it. An index such as 7 with a non-ActivityHolder source therefore fails with
  // ClassCastException, not AssertionError.
  when(caseIndex){2 -> {
  	val context = component.appContextHolder.context
  	// The context null check runs before any use case in this branch is constructed.
  	Preconditions.checkNotNull(context)
  // Takes seventeen arguments. Every repository-backed use case here (post daily log, co-driver
  // switch, clear dates, unsigned, update URL, login, app services, app updated) wraps the
  // ActivityHolder component's repository.
  LoginLogoutViewModel(context,PostDailyLogUseCase(holder.component.sysRepositoryProvider.get()),AppComponent.getFreshDailyUseCase(component),SwitchCoDriverUseCase(holder.component.sysRepositoryProvider.get()),ClearLiveDatesUseCase(holder.component.sysRepositoryProvider.get()),GetUnsignedUseCase(holder.component.sysRepositoryProvider.get()),UpdateUrlUseCase(holder.component.sysRepositoryProvider.get()),LoginDriverUseCase(holder.component.sysRepositoryProvider.get()),component.getAddressUseCase(),component.appModelProvider.get(),AppComponent.updateUserInfoUseCase(component),AppComponent.insertInfoLogUseCase(component),component.sysApiClient(),component.preferenceProvider.get(),AppComponent.analyticsHelper(component),GetAppServicesUseCase(holder.component.sysRepositoryProvider.get()),PostAppUpdatedUseCase(holder.component.sysRepositoryProvider.get())
  )} 3 -> {
  	val context = component.appContextHolder.context
  	Preconditions.checkNotNull(context)
  // LoadOfflineLogsUseCase and GetDailyOnlyLogsUseCase both wrap the ActivityHolder component's
  // repository.
  RefreshingViewModel(context,AppComponent.dataFlowsUseCase(component),AppComponent.getFreshDailyUseCase(component),LoadOfflineLogsUseCase(holder.component.sysRepositoryProvider.get()),GetDailyOnlyLogsUseCase(holder.component.sysRepositoryProvider.get()),component.preferenceProvider.get(),AppComponent.analyticsHelper(component)
  )} 4 -> {
  	val context = component.appContextHolder.context
  	Preconditions.checkNotNull(context)
  	// The locals fix the evaluation order: the update use case and its repository first, then
  	// preferences, then data flows. The constructor then receives dataFlowsUseCase before
  	// preference.
  	val getProtruxUpdateUseCase = GetProtruxUpdateUseCase(holder.component.sysRepositoryProvider.get())
  	val preference = component.preferenceProvider.get()
  	val dataFlowsUseCase = AppComponent.dataFlowsUseCase(component)
  // Valid indices for the non-zero groups are 0 to 4. Any other index reaches the AssertionError
  // below once the ActivityHolder cast has succeeded.
  UpdateProtruxViewModel(context,getProtruxUpdateUseCase,dataFlowsUseCase,preference
  )} else -> throw AssertionError(caseIndex) }}}}}}}
