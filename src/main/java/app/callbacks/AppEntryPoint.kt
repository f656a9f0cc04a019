package app.callbacks

/**
 * What the app's component offers to code outside the component.
 */
interface AppEntryPoint
