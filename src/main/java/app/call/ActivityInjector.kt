package app.call

/**
 * What the app's component offers to activities.
 */
interface ActivityInjector
