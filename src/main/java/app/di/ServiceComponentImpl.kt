/*
 * Gives each service its dependencies from the app-wide component. The Builder ignores the service
 * it is handed and builds a new component around the same singleton component each time.
 * injectTrackerService then fills a TrackerService's fields in turn, reading most of them from the
 * singleton's providers and building a few use cases directly over the system repository or the
 * ELD connection.
 */
package app.di

import android.app.Service
import app.call.MessagingServiceInjector
import app.callbacks.AppComponent
import app.eld.service.EldServiceInjector
import app.eld.service.TrackingServiceInjector
import com.caltafen.core.utils.EldConnection
import com.caltafen.domain.config.AppModel
import com.caltafen.domain.repository.DateHelper
import com.caltafen.domain.repository.IPreference
import com.caltafen.domain.repository.SysRepository
import com.caltafen.domain.usecase.LogUseCase
import com.caltafen.domain.usecase.UndefinedUseCase
import com.caltafen.domain.usecase.VirtualDashboardUseCase
import com.dralator.app.eld.TrackerService
import com.dralator.app.eld.TrackerService_GeneratedInjector
import dagger.hilt.android.components.ServiceComponent
import dagger.hilt.android.internal.builders.ServiceComponentBuilder
import dagger.hilt.internal.GeneratedComponent
import disconnect.DisconnectedUseCase

/**
 * A service's component (what ServiceComponentManager builds for it): the app's component seen from
 * that service, which InjectedService reads its fields from.
 */
class ServiceComponentImpl(@JvmField val singletonComponent: AppComponent) :
    ServiceComponent, GeneratedComponent, EldServiceInjector, TrackingServiceInjector, TrackerService_GeneratedInjector,
    MessagingServiceInjector {

    /** BleProfileService's fields, then TrackerService's own (Hilt_TrackerService.inject). */
    override fun injectTrackerService(trackerService: TrackerService) {
        val component = singletonComponent
        // Each provider's value is cast to the field's type, so a binding of another type would
        // throw ClassCastException when the service is injected.
        trackerService.appModel = component.appModelProvider.get() as AppModel
        trackerService.eldConnection = component.eldConnectionProvider.get() as EldConnection
        trackerService.sysRepository = component.sysRepositoryProvider.get() as SysRepository
        trackerService.preferences = component.preferenceProvider.get() as IPreference
        trackerService.dateHelper = component.dateHelperProvider.get() as DateHelper
        trackerService.logUseCase = component.logUseCaseProvider.get() as LogUseCase
        trackerService.checkDrivingUseCase = AppComponent.checkDrivingUseCase(component)
        // Built anew on each injection over the system repository, as VirtualDashboardUseCase is
        // below, rather than taken from a provider.
        trackerService.undefinedUseCase = UndefinedUseCase(component.sysRepositoryProvider.get() as SysRepository)
        trackerService.loggerUseCase = AppComponent.loggerUseCase(component)
        trackerService.virtualDashboardUseCase = VirtualDashboardUseCase(component.sysRepositoryProvider.get() as SysRepository)
        trackerService.insertPowerUseCase = component.insertPowerUseCase()
        trackerService.getAddressUseCase = component.getAddressUseCase()
        trackerService.deviceInfoUseCase = AppComponent.deviceInfoUseCase(component)
        // Reads trackerService.eldConnection, so it has to stay after that field is assigned
        // above; it depends on that assignment having already run.
        trackerService.disconnectedUseCase = DisconnectedUseCase(trackerService.eldConnection)
        trackerService.debugInfoUseCase = component.debugInfoUseCase()
    }

    /** ServiceComponentManager's builder: one component for each service. */
    class Builder(private val singletonComponent: AppComponent) : ServiceComponentBuilder {
        /**
         * The service is not used: every service gets this same builder back and, from build, a
         * component over the same singleton.
         */
        override fun service(service: Service): ServiceComponentBuilder = this

        override fun build(): ServiceComponent = ServiceComponentImpl(singletonComponent)
    }
}
