package app.eld.service

import bleScan.ConnectionService
import com.dralator.app.eld.TrackingService

/** The service component as EldService's injection reads it (InjectedService, serviceType 0). */
interface EldServiceInjector

/** The service component as TrackingService's injection reads it (InjectedService, other types). */
interface TrackingServiceInjector

/** TrackingService's speed notifier (its injected ConnectionService) under the name the location callback reads it by. */
val TrackingService.speedNotification: ConnectionService get() = connectionService
