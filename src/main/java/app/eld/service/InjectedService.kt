/*
 * Fills the dependency fields of two concrete services by hand from a dependency graph, reached
 * through a lazily created service component. generatedComponent builds the
 * ServiceComponentManager once under a lock and returns its component. onCreate picks a branch by
 * serviceType, casts this to the matching subclass and assigns each dependency from the singleton
 * graph's providers or factory functions, then calls Service.onCreate. A subclass must call
 * super.onCreate before touching injected fields. An instance whose serviceType does not match its
 * real class fails with ClassCastException.
 */
package app.eld.service

import android.app.Service
import app.callbacks.AppComponent as SingletonComponentImpl
import app.di.ServiceComponentImpl
import bleScan.BleScanManager
import bleScan.ConnectionService
import bleScan.PreferenceWrapper
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.EldConnectErrorAnalyzer
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.GetProtruxPasswordUseCase
import com.caltafen.domain.usecase.UndefinedUseCase
import com.caltafen.domain.usecase.VirtualDashboardUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase
import com.caltafen.domain.usecase.api_calls.IosixTruckInfoUseCase
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import disconnect.DisconnectedUseCase
import com.iosix.eldblelib.EldManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Preconditions

// Shared injection base: serviceType 0 injects EldService, any other value injects TrackingService
abstract class InjectedService(val serviceType: Int) : Service(), GeneratedComponentManager<Any> {

    /**
     * Guards only the creation of componentManager, so two threads cannot build two managers.
     */
    val componentLock = Any()

    /**
     * Volatile so the unlocked first check in generatedComponent sees a fully published manager.
     */
    @Volatile
    var componentManager: ServiceComponentManager? = null

    /**
     * Set before injecting, so a second onCreate on the same instance skips reassigning fields; it
     * is a plain field and relies on onCreate running on the main thread.
     */
    var injected = false


    override fun generatedComponent(): Any {

        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ServiceComponentManager(this)
                }
            }
        }
        // Non-null here because the field is only ever assigned a new manager and never cleared.
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        when (serviceType) {
            0 -> {
                if (!injected) {
                    injected = true
                    // The component must implement both EldServiceInjector and
                    // ServiceComponentImpl; its singletonComponent is the graph that every
                    // dependency below comes from.
                    val injector = generatedComponent() as EldServiceInjector
                    val service = this as EldService
                    val graph = (injector as ServiceComponentImpl).singletonComponent
                    service.preferences = graph.preferenceProvider.get() as IPreference
                    service.manager = graph.bleScanManagerProvider.get() as BleScanManager
                    service.mEldManager = graph.eldManagerProvider.get() as EldManager
                    service.appModel = graph.appModelProvider.get() as AppModel
                    // Each use case built here gets its own sysRepositoryProvider.get() result;
                    // whether those results are one shared instance depends on the provider's
                    // scope.
                    val repository = graph.sysRepositoryProvider.get() as SysRepository
                    service.virtualDashboardUseCase = VirtualDashboardUseCase(repository)
                    service.sysRepository = graph.sysRepositoryProvider.get() as SysRepository
                    val repository1 = graph.sysRepositoryProvider.get() as SysRepository
                    service.undefinedUseCase = UndefinedUseCase(repository1)
                    service.deviceInfoUseCase = SingletonComponentImpl.deviceInfoUseCase(graph)
                    service.resetEldUseCase = SingletonComponentImpl.resetEldUseCase(graph)
                    service.insertInfoLogUseCase = SingletonComponentImpl.insertInfoLogUseCase(graph)
                    val repository2 = graph.sysRepositoryProvider.get() as SysRepository
                    service.iosixTruckInfoUseCase = IosixTruckInfoUseCase(repository2)
                    service.eldConnection = graph.eldConnectionProvider.get() as EldConnection
                    service.insertPowerUseCase = graph.insertPowerUseCase()
                    service.checkDrivingUseCase = SingletonComponentImpl.checkDrivingUseCase(graph)
                    service.dateHelper = graph.dateHelperProvider.get() as DateHelper
                    // Reads service.eldConnection, so this line has to stay after that field is
                    // assigned above.
                    service.disconnectedUseCase = DisconnectedUseCase(service.eldConnection)
                    val repository3 = graph.sysRepositoryProvider.get() as SysRepository
                    service.getProtruxUpdateUseCase = GetProtruxUpdateUseCase(repository3)
                    service.loggerUseCase = SingletonComponentImpl.loggerUseCase(graph)
                    service.logUseCase = graph.logUseCaseProvider.get() as LogUseCase
                    val context = graph.appContextHolder.context
                    // Throws if the graph holds no application context, before the password use
                    // case is built with it.
                    Preconditions.checkNotNullFromProvides(context)
                    val repository4 = graph.sysRepositoryProvider.get() as SysRepository
                    service.getProtruxPasswordUseCase = GetProtruxPasswordUseCase(context, repository4)
                    service.eldConnectErrorAnalyzer = graph.provider20.get() as EldConnectErrorAnalyzer
                    service.debugInfoUseCase = graph.debugInfoUseCase()
                }
                // Called whether or not injection ran this time, so the base Service lifecycle
                // always proceeds.
                super.onCreate()
            }
            else -> {
                if (!injected) {
                    injected = true
                    // The tracking branch follows the same pattern and fills the smaller set of
                    // TrackingService fields from the same graph.
                    val injector = generatedComponent() as TrackingServiceInjector
                    val service = this as TrackingService
                    val graph = (injector as ServiceComponentImpl).singletonComponent
                    service.preferences = graph.preferenceProvider.get() as IPreference
                    service.repository = graph.sysRepositoryProvider.get() as SysRepository
                    service.connection = graph.eldConnectionProvider.get() as EldConnection
                    service.appModel = graph.appModelProvider.get() as AppModel
                    service.getAddressUseCase = graph.getAddressUseCase()
                    service.connectionService = graph.provider13.get() as ConnectionService
                    service.logUseCase = graph.logUseCaseProvider.get() as LogUseCase
                    service.dataSync = graph.preferenceWrapperProvider.get() as PreferenceWrapper
                }
                super.onCreate()
            }
        }
    }


}
