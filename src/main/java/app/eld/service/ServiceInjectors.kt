package app.eld.service

/** The service component as EldService's injection reads it (InjectedService, serviceType 0). */
interface EldServiceInjector

/** The service component as TrackingService's injection reads it (InjectedService, other types). */
interface TrackingServiceInjector
