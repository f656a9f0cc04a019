package app.services

/**
 * What the app's component offers to services.
 */
interface ServiceInjector
