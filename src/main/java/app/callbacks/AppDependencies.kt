package app.callbacks

/**
 * What the app's component offers to the app's dependencies.
 */
interface AppDependencies
