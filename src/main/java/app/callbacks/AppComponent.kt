/*
 * Builds the app's dependency graph by hand. The constructor stores the module instances as
 * fields, and each provider field is made by handing this component and an integer id to
 * ProviderFactory. The companion functions and instance builders then assemble use cases and
 * helpers from three sources: those providers, the context from appContextHolder, and the
 * generated module factory functions. The builders call one another, so one top-level call can fan
 * out: checkDrivingUseCase builds DebugInfoUseCase and InsertPowerUseCase, and InsertPowerUseCase
 * builds GetAddressUseCase. Kotlin runs property initializers in declaration order, so the module
 * fields are set before any provider receives `this`.
 */
package app.callbacks

import android.content.Context
import app.call.CallManager
import bleScan.BleScanManager
import bleScan.ConnectionService
import bleScan.PreferenceWrapper
import javax.inject.Provider
import com.dralator.app.custom.CustomBleManager
import dagger.hilt.internal.GeneratedComponent as ComponentSource
import app.context.AppContextHolder
import kotlinx.coroutines.CoroutineScope as AppScope
import app.factories.ProviderFactory
import app.files.FileHelper
import app.hilt.EmptyModule
import app.call.ActivityInjector
import app.injectors.FragmentInjector
import app.injectors.ReceiverInjector
import app.modules.AppModule
import app.modules.DomainModule
import app.modules.UseCaseModule
import app.navigation.AppNavigator
import app.providers.LazyProvider
import app.services.ServiceInjector
import app.usecases.EldConnector
import app.usecases.SysApiHelper
import app.usecases.UserInfoHelper
import dagger.internal.Preconditions as ProvisionChecks
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.di.RepoModule
import com.caltafen.data.di.RepoModule_LogRepositoryFactory
import com.caltafen.data.di.RepoModule_UsCitiesRepositoryFactory
import com.caltafen.data.di.RoomModule
import com.caltafen.data.di.RoomModule_LogDaoProvidesFactory
import com.caltafen.data.di.RoomModule_LogDatabaseProvidesFactory
import com.caltafen.data.di.SysRepoModule
import com.caltafen.data.source.local.log.LogDao
import com.caltafen.data.source.local.log.LogDatabase
import com.caltafen.data.source.local.us_cities.UsCitiesDao
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.di.CoreDi
import com.caltafen.domain.di.CoreDi_AnalyticsFactory
import com.caltafen.domain.di.CoreDi_AnalyticsHelperFactory
import com.caltafen.domain.repository.AnaliticsHelper
import com.caltafen.domain.repository.AutoOnDuty
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.LogRepository
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.repository.UsCitiesRepository
import com.caltafen.domain.usecase.CheckDrivingUseCase
import com.caltafen.domain.usecase.DebugInfoUseCase
import com.caltafen.domain.usecase.DeviceInfoUseCase
import com.caltafen.domain.usecase.DiagnosticUtil
import com.caltafen.domain.usecase.GetAddressUseCase
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.LoggerEntryPoint
import com.caltafen.domain.usecase.RepositoryEventBus
import com.caltafen.domain.usecase.ResetEldUseCase
import com.caltafen.domain.usecase.UpdateUserInfoUseCase
import com.caltafen.domain.usecase.UploadFileToAdminUseCase
import com.caltafen.domain.usecase.api_calls.DataFlowsUseCase
import com.caltafen.domain.usecase.api_calls.GetChangedLogListUseCase
import com.caltafen.domain.usecase.api_calls.GetFreshDailyUseCase
import com.caltafen.domain.usecase.api_calls.InsertDutyLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertInfoLogUseCase
import com.caltafen.domain.usecase.api_calls.InsertPowerUseCase
import com.caltafen.domain.usecase.api_calls.InspectionReportUseCase
import com.caltafen.domain.usecase.api_calls.LoggerUseCase
import com.iosix.eldblelib.EldManager
import disconnect.DisconnectedUseCase

/**
 * Dependency component holding the modules and the providers, and building the use cases from them.
 */
class AppComponent(
    firstModule: EmptyModule,
    appModule: AppModule,
    appContextHolder: AppContextHolder,
    secondModule: EmptyModule,
    coreDi: CoreDi,
    thirdModule: EmptyModule,
    fourthModule: EmptyModule,
    fifthModule: EmptyModule,
    sixthModule: EmptyModule,
    domainModule: DomainModule,
    seventhModule: EmptyModule,
    firstUseCaseModule: UseCaseModule,
    secondUseCaseModule: UseCaseModule,
    repoModule: RepoModule,
    roomModule: RoomModule,
    sysRepoModule: SysRepoModule,
    apiCallsModule: UseCaseModule
) : LoggerEntryPoint, AppEntryPoint, AppDependencies, ActivityInjector, ServiceInjector, ReceiverInjector,
    FragmentInjector, ComponentSource {

    /**
     * Refers to this same instance, exposed as a plain JVM field so Java callers can read it
     * without a getter.
     */
    @JvmField
    val self: AppComponent = this

    /**
     * Every builder that needs a Context reads `.context` from this holder at call time rather
     * than caching it. Each one then runs the value through checkNotNull before use.
     */
    @JvmField
    val appContextHolder: AppContextHolder = appContextHolder

    /**
     * Module instances are kept as public fields. Among those shown, coreDi, roomModule and
     * repoModule are read here, each passed as the first argument to a generated factory function.
     */
    @JvmField
    val secondUseCaseModule: UseCaseModule = secondUseCaseModule

    @JvmField
    val secondModule: EmptyModule = secondModule

    @JvmField
    val sysRepoModule: SysRepoModule = sysRepoModule

    @JvmField
    val appModule: AppModule = appModule

    @JvmField
    val roomModule: RoomModule = roomModule

    @JvmField
    val apiCallsModule: UseCaseModule = apiCallsModule

    @JvmField
    val fourthModule: EmptyModule = fourthModule

    /**
     * Passed to both CoreDi_AnalyticsFactory and CoreDi_AnalyticsHelperFactory in analyticsHelper,
     * so one module instance configures both objects.
     */
    @JvmField
    val coreDi: CoreDi = coreDi

    @JvmField
    val domainModule: DomainModule = domainModule

    @JvmField
    val repoModule: RepoModule = repoModule

    @JvmField
    val thirdModule: EmptyModule = thirdModule

    @JvmField
    val sixthModule: EmptyModule = sixthModule

    @JvmField
    val firstUseCaseModule: UseCaseModule = firstUseCaseModule

    @JvmField
    val seventhModule: EmptyModule = seventhModule

    // Each provider is created for the id that selects the dependency it supplies.
    @JvmField
    val preferenceProvider: Provider<IPreference> = ProviderFactory.create(this, 1)

    /**
     * Backs logger(); the result of get() is cast to LogUseCase there.
     */
    @JvmField
    val logUseCaseProvider: Provider<LogUseCase> = ProviderFactory.create(this, 0)

    @JvmField
    val appModelProvider: Provider<AppModel> = ProviderFactory.create(this, 4)

    /**
     * Typed as LazyProvider rather than Provider<SysApiService>, so sysApiHelper casts its get()
     * result to SysApiService.
     */
    @JvmField
    val sysApiServiceProvider: LazyProvider = ProviderFactory.create(this, 5)

    @JvmField
    val appNavigatorProvider: Provider<AppNavigator> = ProviderFactory.create(this, 6)

    /**
     * Read only by userInfoHelper, which casts its get() result to RepositoryEventBus.
     */
    @JvmField
    val repositoryEventBusProvider: LazyProvider = ProviderFactory.create(this, 7)

    @JvmField
    val dateHelperProvider: Provider<DateHelper> = ProviderFactory.create(this, 8)

    /**
     * Supplies the UsCitiesDao that getAddressUseCase wraps in a UsCitiesRepository.
     */
    @JvmField
    val usCitiesDaoProvider: LazyProvider = ProviderFactory.create(this, 9)

    /**
     * Read by deviceInfoUseCase, eldConnector, disconnectedUseCase and resetEldUseCase, so all
     * four pass along whatever this provider yields.
     */
    @JvmField
    val eldConnectionProvider: Provider<EldConnection> = ProviderFactory.create(this, 10)

    /**
     * Declared after ids 4 to 10 although its id is 3. Declaration order only decides when the
     * provider object is created; the id picks what it supplies.
     */
    @JvmField
    val sysRepositoryProvider: Provider<SysRepository> = ProviderFactory.create(this, 3)

    /**
     * This one provider object is also reachable as dataSourceProvider and callServiceProvider;
     * all three names share it.
     */
    @JvmField
    val provider2: Provider<CallManager> = ProviderFactory.create(this, 2)

    /**
     * Its get() result is cast to CustomBleManager in eldConnector. If the id yields another type,
     * the `as` cast throws ClassCastException at that call.
     */
    @JvmField
    val customBleManagerProvider: LazyProvider = ProviderFactory.create(this, 11)

    @JvmField
    val eldManagerProvider: Provider<EldManager> = ProviderFactory.create(this, 12)

    /**
     * Id 14 is declared before id 13; as with id 3, the order of declaration does not change which
     * dependency is selected.
     */
    @JvmField
    val provider14: LazyProvider = ProviderFactory.create(this, 14)

    @JvmField
    val provider13: Provider<ConnectionService> = ProviderFactory.create(this, 13)

    @JvmField
    val autoOnDutyProvider: Provider<AutoOnDuty> = ProviderFactory.create(this, 15)

    @JvmField
    val preferenceWrapperProvider: Provider<PreferenceWrapper> = ProviderFactory.create(this, 16)

    @JvmField
    val bleScanManagerProvider: Provider<BleScanManager> = ProviderFactory.create(this, 17)

    @JvmField
    val provider18: LazyProvider = ProviderFactory.create(this, 18)

    /**
     * Supplies the kotlinx CoroutineScope, imported here as AppScope, that checkDrivingUseCase
     * hands to CheckDrivingUseCase.
     */
    @JvmField
    val appScopeProvider: LazyProvider = ProviderFactory.create(this, 19)

    @JvmField
    val provider20: LazyProvider = ProviderFactory.create(this, 20)

    /** The providers under the names the screen models' factory (ComponentProvider) reads them by. */
    val dateHelperFieldProvider get() = dateHelperProvider
    /**
     * A getter, not a copy: it returns the provider13 object on every read.
     */
    val connectionServiceProvider get() = provider13
    /**
     * Returns the provider2 object, the same instance later stored in callServiceProvider.
     */
    val dataSourceProvider get() = provider2

    companion object {

        /**
         * First builds the analytics object through CoreDi_AnalyticsFactory, then passes it with
         * the same context into CoreDi_AnalyticsHelperFactory. Both factories receive the
         * component's coreDi.
         */
        @JvmStatic
        fun analyticsHelper(component: AppComponent): AnaliticsHelper {
            val context: Context = component.appContextHolder.context
            // The same context value is checked twice; a null would fail at this first check.
            ProvisionChecks.checkNotNull(context)
            ProvisionChecks.checkNotNull(context)
            val coreDi = component.coreDi
            return CoreDi_AnalyticsHelperFactory.analyticsHelper(
                coreDi,
                context,
                CoreDi_AnalyticsFactory.analytics(coreDi, context)
            )
        }

        /**
         * Gathers nine arguments. Seven come from the context and providers; debugInfoUseCase and
         * insertPowerUseCase are built fresh by instance methods on each call.
         */
        @JvmStatic
        fun checkDrivingUseCase(component: AppComponent): CheckDrivingUseCase {
            val context: Context = component.appContextHolder.context
            ProvisionChecks.checkNotNull(context)
            val preferences = component.preferenceProvider.get() as IPreference
            val appModel = component.appModelProvider.get() as AppModel
            val autoOnDuty = component.autoOnDutyProvider.get() as AutoOnDuty
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            val dateHelper = component.dateHelperProvider.get() as DateHelper
            // Reads the context and the preference and appModel providers a second time, inside
            // DebugInfoUseCase construction.
            val debugInfoUseCase = component.debugInfoUseCase()
            val appScope = component.appScopeProvider.get() as AppScope
            // Builds GetAddressUseCase in turn, so this one call also reaches usCitiesDaoProvider
            // and repoModule.
            val insertPowerUseCase = component.insertPowerUseCase()
            return CheckDrivingUseCase(
                context,
                preferences,
                appModel,
                autoOnDuty,
                sysRepository,
                dateHelper,
                debugInfoUseCase,
                appScope,
                insertPowerUseCase
            )
        }

        /**
         * Needs only the repository, so no context is read or checked.
         */
        @JvmStatic
        fun dataFlowsUseCase(component: AppComponent): DataFlowsUseCase {
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return DataFlowsUseCase(sysRepository)
        }

        /**
         * Reads the context twice: once here, and once inside diagnosticUtil, which also pulls the
         * preference provider again.
         */
        @JvmStatic
        fun deviceInfoUseCase(component: AppComponent): DeviceInfoUseCase {
            val context: Context = component.appContextHolder.context
            ProvisionChecks.checkNotNull(context)
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            val eldConnection = component.eldConnectionProvider.get() as EldConnection
            val diagnosticUtil = component.diagnosticUtil()
            return DeviceInfoUseCase(context, sysRepository, eldConnection, diagnosticUtil)
        }

        /**
         * Combines the context with three device-side dependencies: the BLE manager, the ELD
         * manager and the ELD connection.
         */
        @JvmStatic
        fun eldConnector(component: AppComponent): EldConnector {
            val context: Context = component.appContextHolder.context
            ProvisionChecks.checkNotNull(context)
            val customBleManager = component.customBleManagerProvider.get() as CustomBleManager
            val eldManager = component.eldManagerProvider.get() as EldManager
            val eldConnection = component.eldConnectionProvider.get() as EldConnection
            return EldConnector(context, customBleManager, eldManager, eldConnection)
        }

        /**
         * An alias that returns a freshly built EldConnector, identical to calling eldConnector.
         */
        @JvmStatic
        fun bleService(component: AppComponent): EldConnector = eldConnector(component)

        /**
         * Like dataFlowsUseCase, it is built from the repository alone.
         */
        @JvmStatic
        fun getChangedLogListUseCase(component: AppComponent): GetChangedLogListUseCase {
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return GetChangedLogListUseCase(sysRepository)
        }

        @JvmStatic
        fun getFreshDailyUseCase(component: AppComponent): GetFreshDailyUseCase {
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return GetFreshDailyUseCase(sysRepository)
        }

        /**
         * Uses no context, so nothing here can fail the null check; only the four providers are
         * read.
         */
        @JvmStatic
        fun insertDutyLogUseCase(component: AppComponent): InsertDutyLogUseCase {
            val preference = component.preferenceProvider.get() as IPreference
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            val dateHelper = component.dateHelperProvider.get() as DateHelper
            val appModel = component.appModelProvider.get() as AppModel
            return InsertDutyLogUseCase(preference, sysRepository, dateHelper, appModel)
        }

        /**
         * Argument order differs from the read order: context goes fifth, between sysApiHelper and
         * dateHelper. Keep this order if the constructor changes.
         */
        @JvmStatic
        fun insertInfoLogUseCase(component: AppComponent): InsertInfoLogUseCase {
            val context: Context = component.appContextHolder.context
            ProvisionChecks.checkNotNull(context)
            val preference = component.preferenceProvider.get() as IPreference
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            // Goes through logRepository, which calls logDatabase twice and therefore reads the
            // context twice.
            val db: LogRepository = component.logRepository()
            val sysApiHelper = component.sysApiHelper()
            val dateHelper = component.dateHelperProvider.get() as DateHelper
            val appModel = component.appModelProvider.get() as AppModel
            return InsertInfoLogUseCase(preference, sysRepository, db, sysApiHelper, context, dateHelper, appModel)
        }

        /**
         * Built from the repository alone.
         */
        @JvmStatic
        fun inspectionReportUseCase(component: AppComponent): InspectionReportUseCase {
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return InspectionReportUseCase(sysRepository)
        }

        /**
         * Needs only preferences and the repository, so no context is read.
         */
        @JvmStatic
        fun loggerUseCase(component: AppComponent): LoggerUseCase {
            val preferences = component.preferenceProvider.get() as IPreference
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return LoggerUseCase(preferences, sysRepository)
        }

        /**
         * The return type is inferred as DisconnectedUseCase; the only input is the cast ELD
         * connection.
         */
        @JvmStatic
        fun disconnectedUseCase(component: AppComponent) = DisconnectedUseCase(component.eldConnectionProvider.get() as EldConnection)

        /**
         * Shares the context, appModel, eldConnection and eldManager sources with
         * deviceInfoUseCase and eldConnector.
         */
        @JvmStatic
        fun resetEldUseCase(component: AppComponent): ResetEldUseCase {
            val context: Context = component.appContextHolder.context
            ProvisionChecks.checkNotNull(context)
            val appModel = component.appModelProvider.get() as AppModel
            val eldConnection = component.eldConnectionProvider.get() as EldConnection
            val eldManager = component.eldManagerProvider.get() as EldManager
            return ResetEldUseCase(context, appModel, eldConnection, eldManager)
        }

        /**
         * userInfoHelper builds its own SysApiHelper, so this path also reaches
         * sysApiServiceProvider, appNavigatorProvider and repositoryEventBusProvider.
         */
        @JvmStatic
        fun updateUserInfoUseCase(component: AppComponent): UpdateUserInfoUseCase {
            val preference = component.preferenceProvider.get() as IPreference
            val userInfoHelper = component.userInfoHelper()
            val sysRepository = component.sysRepositoryProvider.get() as SysRepository
            return UpdateUserInfoUseCase(preference, userInfoHelper, sysRepository)
        }
    }

    /**
     * Satisfies LoggerEntryPoint by casting the result of the id-0 provider.
     */
    override fun logger(): LogUseCase {
        return logUseCaseProvider.get() as LogUseCase
    }

    /**
     * FileHelper is constructed directly with no arguments rather than taken from a provider;
     * uploadFileToAdminUseCase does the same.
     */
    fun debugInfoUseCase(): DebugInfoUseCase {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        val preference = preferenceProvider.get() as IPreference
        val fileHelper = FileHelper()
        val appModel = appModelProvider.get() as AppModel
        return DebugInfoUseCase(context, preference, fileHelper, appModel)
    }

    /**
     * Called from deviceInfoUseCase; it reads the context and preferences independently of that
     * caller.
     */
    fun diagnosticUtil(): DiagnosticUtil {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        val preferences = preferenceProvider.get() as IPreference
        return DiagnosticUtil(context, preferences)
    }

    /**
     * Builds a new SysApiHelper through sysApiHelper, then combines it with the navigator and
     * event bus taken from providers.
     */
    fun userInfoHelper(): UserInfoHelper {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        val sysApiHelper = sysApiHelper()
        val appNavigator = appNavigatorProvider.get() as AppNavigator
        val repositoryEventBus = repositoryEventBusProvider.get() as RepositoryEventBus
        return UserInfoHelper(context, sysApiHelper, appNavigator, repositoryEventBus)
    }

    /**
     * Builds a UsCitiesRepository on each call by passing repoModule and the DAO to the generated
     * factory; the repository is not stored on the component.
     */
    fun getAddressUseCase(): GetAddressUseCase {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        val dao = usCitiesDaoProvider.get() as UsCitiesDao
        // The only place the US-cities repository is created, and GetAddressUseCase is its only
        // consumer here.
        val repository: UsCitiesRepository = RepoModule_UsCitiesRepositoryFactory.usCitiesRepository(repoModule, dao)
        return GetAddressUseCase(context, repository)
    }

    /**
     * Five inputs; getAddressUseCase is the only one built fresh, while the rest come from
     * providers.
     */
    fun insertPowerUseCase(): InsertPowerUseCase {
        val sysRepository = sysRepositoryProvider.get() as SysRepository
        val getAddressUseCase = getAddressUseCase()
        val dateHelper = dateHelperProvider.get() as DateHelper
        val preference = preferenceProvider.get() as IPreference
        val appModel = appModelProvider.get() as AppModel
        return InsertPowerUseCase(sysRepository, getAddressUseCase, dateHelper, preference, appModel)
    }

    /**
     * Hands roomModule and the checked context to the generated Room factory. Each call repeats
     * the context read and null check.
     */
    fun logDatabase(): LogDatabase {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        return RoomModule_LogDatabaseProvidesFactory.logDatabaseProvides(roomModule, context)
    }

    fun logRepository(): LogRepository {
        // logDatabase is called once for the DAO here and again on the next line for the
        // repository. Whether both calls yield the same database depends on the Room module
        // factory.
        val dao: LogDao = RoomModule_LogDaoProvidesFactory.logDaoProvides(roomModule, logDatabase())
        val database = logDatabase()
        return RepoModule_LogRepositoryFactory.logRepository(repoModule, dao, database)
    }

    /**
     * Pairs the context with the SysApiService from the id-5 provider. Several builders call this
     * method and each receives its own SysApiHelper.
     */
    fun sysApiHelper(): SysApiHelper {
        val context: Context = appContextHolder.context
        ProvisionChecks.checkNotNull(context)
        val sysApiService = sysApiServiceProvider.get() as SysApiService
        return SysApiHelper(context, sysApiService)
    }

    /**
     * An alias returning the same kind of freshly built SysApiHelper.
     */
    fun sysApiClient(): SysApiHelper = sysApiHelper()

    /** The names Hilt_MyFirebaseMessagingService reads the push service's fields by. */
    @JvmField
    val callServiceProvider: Provider<CallManager> = provider2
    /**
     * Despite the name, it returns a new SysApiHelper; forceStopUseCase returns a UserInfoHelper
     * and db returns a LogDatabase.
     */
    fun stopAllServiceUseCase() = sysApiHelper()
    fun forceStopUseCase() = userInfoHelper()
    fun db() = logDatabase()

    /**
     * Built from preferences and a new FileHelper; no context is read.
     */
    fun uploadFileToAdminUseCase(): UploadFileToAdminUseCase {
        return UploadFileToAdminUseCase(preferenceProvider.get() as IPreference, FileHelper())
    }
}
