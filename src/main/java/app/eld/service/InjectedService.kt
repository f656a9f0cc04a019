package app.eld.service

import android.app.Service
import app.di.ServiceComponentImpl
import app.di.SingletonComponentImpl
import com.caltafen.domain.usecase.GetProtruxPasswordUseCase
import com.caltafen.domain.usecase.UndefinedUseCase
import com.caltafen.domain.usecase.VirtualDashboardUseCase
import com.caltafen.domain.usecase.api_calls.GetProtruxUpdateUseCase
import com.caltafen.domain.usecase.api_calls.IosixTruckInfoUseCase
import com.dralator.app.eld.EldService
import com.dralator.app.eld.TrackingService
import dagger.hilt.android.internal.managers.ServiceComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import dagger.internal.Preconditions

// Shared injection base: serviceType 0 injects EldService, any other value injects TrackingService
abstract class InjectedService(val serviceType: Int) : Service(), GeneratedComponentManager<Any> {

    val componentLock = Any()

    @Volatile
    var componentManager: ServiceComponentManager? = null

    /**
     * Keeps the fields from being injected a second time if onCreate runs again.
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
        return componentManager!!.generatedComponent()
    }

    override fun onCreate() {
        when (serviceType) {
            0 -> {
                // Fields are set before Service.onCreate is called. A subclass that calls
                // super.onCreate() first sees them set once that call returns.
                if (!injected) {
                    injected = true
                    val injector = generatedComponent() as EldServiceInjector
                    // These casts throw if serviceType does not match the concrete class. A type
                    // of 0 must be an EldService.
                    val service = this as EldService
                    val graph = (injector as ServiceComponentImpl).singletonComponent
                    service.preference = graph.preferenceProvider.get()
                    service.scanManager = graph.scanManagerProvider.get()
                    service.eldManager = graph.eldManagerProvider.get()
                    service.appModel = graph.appModelProvider.get()
                    // Every use case calls sysRepositoryProvider.get() for itself. Whether they
                    // share one instance depends on the provider's scope.
                    val repository = graph.sysRepositoryProvider.get()
                    service.virtualDashboardUseCase = VirtualDashboardUseCase(repository)
                    service.sysRepository = graph.sysRepositoryProvider.get()
                    val repository1 = graph.sysRepositoryProvider.get()
                    service.undefinedUseCase = UndefinedUseCase(repository1)
                    // Runs before the create* factory calls below. Keep that order when adding
                    // fields.
                    graph.prepareDependencies()
                    service.statusUseCase = SingletonComponentImpl.createStatusUseCase(graph)
                    service.syncUseCase = SingletonComponentImpl.createSyncUseCase(graph)
                    service.eventUseCase = SingletonComponentImpl.createEventUseCase(graph)
                    val repository2 = graph.sysRepositoryProvider.get()
                    service.iosixTruckInfoUseCase = IosixTruckInfoUseCase(repository2)
                    service.eldConnection = graph.eldConnectionProvider.get()
                    service.locationUseCase = SingletonComponentImpl.createLocationUseCase(graph)
                    service.driverUseCase = SingletonComponentImpl.createDriverUseCase(graph)
                    service.dateHelper = graph.dateHelperProvider.get()
                    service.vehicleUseCase = SingletonComponentImpl.createVehicleUseCase(graph)
                    val repository3 = graph.sysRepositoryProvider.get()
                    service.protruxUpdateUseCase = GetProtruxUpdateUseCase(repository3)
                    service.logsUseCase = graph.createLogsUseCase()
                    service.appLogUseCase = graph.logUseCaseProvider.get()
                    val context = graph.appContextModule.context
                    // Fails fast with an exception if the context module provides null, so the
                    // password use case never receives a null context.
                    Preconditions.checkNotNullFromProvides(context)
                    val repository4 = graph.sysRepositoryProvider.get()
                    service.getProtruxPasswordUseCase = GetProtruxPasswordUseCase(context, repository4)
                    service.eldConnectErrorAnalyzer = graph.eldConnectErrorAnalyzerProvider.get()
                    service.diagnosticsUseCase = graph.createDiagnosticsUseCase()
                    graph.createTrackingUseCase()
                }
                super.onCreate()
            }
            else -> {
                // Any serviceType other than 0 is treated as a TrackingService, and the cast below
                // throws if it is not one.
                if (!injected) {
                    injected = true
                    val injector = generatedComponent() as TrackingServiceInjector
                    val service = this as TrackingService
                    val graph = (injector as ServiceComponentImpl).singletonComponent
                    service.preference = graph.preferenceProvider.get()
                    service.sysRepository = graph.sysRepositoryProvider.get()
                    service.eldConnection = graph.eldConnectionProvider.get()
                    service.appModel = graph.appModelProvider.get()
                    service.trackingUseCase = graph.createTrackingUseCase()
                    service.trackingManager = graph.trackingManagerProvider.get()
                    service.logUseCase = graph.logUseCaseProvider.get()
                    service.locationTracker = graph.locationTrackerProvider.get()
                }
                super.onCreate()
            }
        }
    }


}
