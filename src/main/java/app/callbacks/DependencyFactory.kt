/*
 * Builds one of twenty-one kinds of object for the component's dependency graph, chosen by the
 * index fixed at construction. The objects include ELD and Bluetooth connection services,
 * repositories, use cases, preference wrappers, a media player and a coroutine scope. Each call to
 * get runs one branch of a when over index: it pulls shared collaborators from the component's
 * providers and helper methods and constructs the rest inline. Values from providers are cast to
 * their expected types, so a provider that yields another type fails with ClassCastException at
 * the cast. Every branch that reads the application context passes it through a null check first,
 * and the factory itself holds only the component and the index.
 */
package app.callbacks

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import dagger.internal.Factory
import dagger.internal.Preconditions
import android.media.MediaPlayer
import app.call.CallManager
import app.call.EldSyncService
import bleScan.AutoOnService
import com.dralator.app.custom.CustomBleManager
import bleScan.BleScanManager
import bleScan.ConnectionService
import bleScan.PreferenceWrapper
import com.caltafen.core.utils.EldConnection
import com.caltafen.data.di.RoomModule_LogEntryProvidesFactory
import com.caltafen.data.di.SysRepoModule_SysApiServiceProvidesFactory
import com.caltafen.data.di.SysRepoModule_SysRepeProvidesFactory
import com.caltafen.data.repository.DateHelperImpl
import com.caltafen.data.repository.LogEntryRepositoryImpl
import com.caltafen.data.source.local.PreferenceIml
import com.caltafen.data.source.local.us_cities.CityDatabase
import com.caltafen.data.source.remote.SysApiService
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.DbUploadUseCase
import com.caltafen.domain.usecase.EldConnectErrorAnalyzer
import com.caltafen.domain.usecase.InsertAutoOnUseCase
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.PrefUploadUseCase
import com.caltafen.domain.usecase.RepositoryEventBus
import com.caltafen.domain.usecase.RestartBluetoothUseCase
import com.caltafen.domain.usecase.api_calls.GetInfoCodriverUseCase
import com.iosix.eldblelib.EldManager
import app.files.FileHelper
import app.navigation.AppNavigator

/**
 * Creates the dependency selected by [index] from the providers and modules of [component].
 */
class DependencyFactory(val component: AppComponent, val index: Int) : Factory<Any> {

    /**
     * Picks the branch for index and returns its object typed as Any, which callers cast back.
     * Branches that build with a constructor produce a new object per call, while values taken
     * from component providers are shared or not as those providers decide. Any index outside 0 to
     * 20 ends in the AssertionError after the last branch.
     */
    override fun get(): Any {
        when (index) {
            // LogUseCase combines the context, the preference store from preferenceProvider, and
            // an upload use case obtained through a component method rather than a provider.
            0 -> {
                val context = component.appContextHolder.context
                // Preconditions.checkNotNull throws NullPointerException on a null context, so a
                // missing context stops construction here instead of inside the new object. The
                // check's return value is unused and the same local is passed on.
                Preconditions.checkNotNull(context)
                val preference = component.preferenceProvider.get() as IPreference
                val uploadFileToAdminUseCase = component.uploadFileToAdminUseCase()
                return LogUseCase(context, preference, uploadFileToAdminUseCase)
            }
            1 -> {
                val context1 = component.appContextHolder.context
                Preconditions.checkNotNull(context1)
                // PreferenceIml needs nothing but the context.
                return PreferenceIml(context1)
            }
            2 -> {
                val context2 = component.appContextHolder.context
                Preconditions.checkNotNull(context2)
                // CallManager's repository, preferences, event bus and LogUseCase all come from
                // providers, so how many instances exist follows their scoping.
                val sysRepository = component.sysRepositoryProvider.get() as SysRepository
                val preference1 = component.preferenceProvider.get() as IPreference
                val repositoryEventBus = component.repositoryEventBusProvider.get() as RepositoryEventBus
                val logUseCase = component.logUseCaseProvider.get() as LogUseCase
                return CallManager(context2, sysRepository, preference1, repositoryEventBus, logUseCase)
            }
            3 -> {
                val context3 = component.appContextHolder.context
                Preconditions.checkNotNull(context3)
                val preference2 = component.preferenceProvider.get() as IPreference
                val appModel = component.appModelProvider.get() as AppModel
                val sysApiService = component.sysApiServiceProvider.get() as SysApiService
                // logDatabase() is called twice in this branch, once for sysRepeProvides directly
                // and once for the log-entry source below. Whether both calls give one database
                // instance depends on that component method.
                val logDatabase = component.logDatabase()
                val navigationManager = component.userInfoHelper()
                val dateHelper = component.dateHelperProvider.get() as DateHelper
                // A fresh FileHelper is made each time this branch runs, separate from the one
                // created in index 5.
                val debugLogHelper = FileHelper()
                val provideAnalyticsHelper = AppComponent.analyticsHelper(component)
                // RoomModule supplies the log-entry source from its module and the database, and
                // LogEntryRepositoryImpl wraps it before it joins the other arguments.
                val logEntryRepository = RoomModule_LogEntryProvidesFactory.logEntryProvides(component.roomModule, component.logDatabase())
                val logEntryRepositoryImpl = LogEntryRepositoryImpl(logEntryRepository)
                val debugInfoUseCase = component.debugInfoUseCase()
                val getAddressUseCase = component.getAddressUseCase()
                val logUseCase1 = component.logUseCaseProvider.get() as LogUseCase
                val eldConnection = component.eldConnectionProvider.get() as EldConnection
                // The module and fourteen collaborators are passed positionally, so the argument
                // order must match the parameter order of sysRepeProvides.
                val sysRepeProvides = SysRepoModule_SysRepeProvidesFactory.sysRepeProvides(component.sysRepoModule, context3, preference2, appModel, sysApiService, logDatabase, navigationManager, dateHelper, debugLogHelper, provideAnalyticsHelper, logEntryRepositoryImpl, debugInfoUseCase, getAddressUseCase, logUseCase1, eldConnection)
                return sysRepeProvides
            }
            4 -> {
                // AppModel comes from getInstance, not a constructor. The branch then assigns
                // connection from bleScanManagerProvider on every call, so each request for this
                // index overwrites that field on the returned object.
                val appModel1 = AppModel.getInstance()
                Preconditions.checkNotNull(appModel1)
                appModel1.connection = component.bleScanManagerProvider.get() as BleScanManager
                return appModel1
            }
            5 -> {
                val context4 = component.appContextHolder.context
                Preconditions.checkNotNull(context4)
                val preference3 = component.preferenceProvider.get() as IPreference
                val debugLogHelper1 = FileHelper()
                val logUseCase2 = component.logUseCaseProvider.get() as LogUseCase
                // The same sysRepoModule as index 3 supplies the API service, built from context,
                // preferences, a new FileHelper and LogUseCase.
                val sysApiServiceProvides = SysRepoModule_SysApiServiceProvidesFactory.sysApiServiceProvides(component.sysRepoModule, context4, preference3, debugLogHelper1, logUseCase2)
                return sysApiServiceProvides
            }
            6 -> {
                // This branch and indices 7 and 10 take no collaborators and return a new instance
                // from a no-argument constructor on each call.
                val appNavigator = AppNavigator()
                return appNavigator
            }
            7 -> {
                val repositoryEventBus1 = RepositoryEventBus()
                return repositoryEventBus1
            }
            8 -> {
                val preference4 = component.preferenceProvider.get() as IPreference
                // DateHelperImpl depends only on the preference store.
                val dateHelperImpl = DateHelperImpl(preference4)
                return dateHelperImpl
            }
            9 -> {
                val context5 = component.appContextHolder.context
                Preconditions.checkNotNull(context5)
                // The DAO is taken from the database returned by CityDatabase.getInstance and
                // null-checked, so a database that yields no DAO fails here.
                val cityDatabase = CityDatabase.getInstance(context5)
                val cityDao = cityDatabase.cityDao()
                Preconditions.checkNotNull(cityDao)
                return cityDao
            }
            10 -> {
                val eldConnection1 = EldConnection()
                return eldConnection1
            }
            11 -> {
                val context6 = component.appContextHolder.context
                Preconditions.checkNotNull(context6)
                val bleDeviceScanner = CustomBleManager(context6)
                return bleDeviceScanner
            }
            12 -> {
                val context7 = component.appContextHolder.context
                Preconditions.checkNotNull(context7)
                // The manager is obtained through the static GetEldManager with the context and a
                // fixed string literal, so every call passes the same value.
                val eldManager: EldManager = EldManager.GetEldManager(context7, "123456789A")
                return eldManager
            }
            13 -> {
                val context8 = component.appContextHolder.context
                Preconditions.checkNotNull(context8)
                val eldConnection2 = component.eldConnectionProvider.get() as EldConnection
                // provider14's result is cast to MediaPlayer and becomes the third argument of
                // ConnectionService, after the context and the ELD connection.
                val reserveProvider = component.provider14.get() as MediaPlayer
                val sysRepository1 = component.sysRepositoryProvider.get() as SysRepository
                // sysRepositoryProvider is queried twice: the first result goes straight to
                // ConnectionService, this one into GetInfoCodriverUseCase. They are one object
                // only if the provider returns a shared instance.
                val sysRepository2 = component.sysRepositoryProvider.get() as SysRepository
                val getInfoCodriverUseCase = GetInfoCodriverUseCase(sysRepository2)
                val preference5 = component.preferenceProvider.get() as IPreference
                val connectionService = ConnectionService(context8, eldConnection2, reserveProvider, sysRepository1, getInfoCodriverUseCase, preference5)
                return connectionService
            }
            14 -> {
                // Each call yields a new MediaPlayer, which starts in the idle state and has no
                // data source set here.
                val mediaPlayer = MediaPlayer()
                return mediaPlayer
            }
            15 -> {
                val context9 = component.appContextHolder.context
                Preconditions.checkNotNull(context9)
                val appModel2 = component.appModelProvider.get() as AppModel
                val sysRepository3 = component.sysRepositoryProvider.get() as SysRepository
                val eldConnection3 = component.eldConnectionProvider.get() as EldConnection
                // As in index 13, this branch takes provider14's MediaPlayer. It also reads the
                // repository and preference providers a second time; that second pair feeds
                // InsertAutoOnUseCase.
                val reserveProvider1 = component.provider14.get() as MediaPlayer
                val appNavigator1 = component.appNavigatorProvider.get() as AppNavigator
                val preference6 = component.preferenceProvider.get() as IPreference
                val sysRepository4 = component.sysRepositoryProvider.get() as SysRepository
                val preference7 = component.preferenceProvider.get() as IPreference
                val insertAutoOnUseCase = InsertAutoOnUseCase(sysRepository4, preference7)
                val autoOnService1 = AutoOnService(context9, appModel2, sysRepository3, eldConnection3, reserveProvider1, appNavigator1, preference6, insertAutoOnUseCase)
                return autoOnService1
            }
            16 -> {
                val preference8 = component.preferenceProvider.get() as IPreference
                // PreferenceWrapper wraps the store from preferenceProvider.
                val preferenceWrapper = PreferenceWrapper(preference8)
                return preferenceWrapper
            }
            17 -> {
                val context10 = component.appContextHolder.context
                Preconditions.checkNotNull(context10)
                // BleScanManager is built from the context alone.
                val bleScanManager = BleScanManager(context10)
                return bleScanManager
            }
            18 -> {
                // EldSyncService takes eighteen collaborators. They come from providers, from
                // component methods, and from static AppComponent helpers that receive the
                // component. Three use cases are also built in this branch: Bluetooth restart,
                // database upload and preference upload.
                val preference9 = component.preferenceProvider.get() as IPreference
                val sysRepository5 = component.sysRepositoryProvider.get() as SysRepository
                val eldManager1 = component.eldManagerProvider.get() as EldManager
                val appModel3 = component.appModelProvider.get() as AppModel
                val eldConnection4 = component.eldConnectionProvider.get() as EldConnection
                val sysApiClient = component.sysApiHelper()
                val navigationManager1 = component.userInfoHelper()
                val provideResetEldUseCase = AppComponent.resetEldUseCase(component)
                // The application context is read again for each use case that needs it. Each read
                // passes through Preconditions.checkNotNull before use, the same as at the top of the other context
                // branches.
                val context12 = component.appContextHolder.context
                Preconditions.checkNotNull(context12)
                val restartBluetoothUseCase = RestartBluetoothUseCase(context12)
                val provideUpdateUserInfoUseCase = AppComponent.updateUserInfoUseCase(component)
                val diagnosticUtil = component.diagnosticUtil()
                val logDatabase1 = component.logDatabase()
                val provideDeviceInfoUseCase = AppComponent.deviceInfoUseCase(component)
                val bleService = AppComponent.eldConnector(component)
                // provider2 must yield a CallManager or this cast throws.
                val callManager1 = component.provider2.get() as CallManager
                val logUseCase3 = component.logUseCaseProvider.get() as LogUseCase
                val context13 = component.appContextHolder.context
                Preconditions.checkNotNull(context13)
                val uploadFileToAdminUseCase1 = component.uploadFileToAdminUseCase()
                // DbUploadUseCase and PrefUploadUseCase each get their own
                // uploadFileToAdminUseCase() call and their own context read. They share an upload
                // use case only if that method returns a shared one.
                val dbUploadUseCase = DbUploadUseCase(context13, uploadFileToAdminUseCase1)
                val context14 = component.appContextHolder.context
                Preconditions.checkNotNull(context14)
                val uploadFileToAdminUseCase2 = component.uploadFileToAdminUseCase()
                val prefUploadUseCase = PrefUploadUseCase(context14, uploadFileToAdminUseCase2)
                val eldSyncService4 = EldSyncService(preference9, sysRepository5, eldManager1, appModel3, eldConnection4, sysApiClient, navigationManager1, provideResetEldUseCase, restartBluetoothUseCase, provideUpdateUserInfoUseCase, diagnosticUtil, logDatabase1, provideDeviceInfoUseCase, bleService, callManager1, logUseCase3, dbUploadUseCase, prefUploadUseCase)
                return eldSyncService4
            }
            19 -> {
                // SupervisorJob keeps one failed child coroutine from cancelling the scope and its
                // other children. Dispatchers.Default runs that work on the shared background
                // thread pool.
                return CoroutineScope(SupervisorJob() + Dispatchers.Default)
            }
            20 -> {
                val sysRepository6 = component.sysRepositoryProvider.get() as SysRepository
                val preference10 = component.preferenceProvider.get() as IPreference
                // EldConnectErrorAnalyzer is built from the repository and preference store, both
                // taken from providers.
                val eldConnectErrorAnalyzer = EldConnectErrorAnalyzer(sysRepository6, preference10)
                return eldConnectErrorAnalyzer
            }
            else -> throw AssertionError(index)
        }
    }

}
