package app.injectors

/**
 * What the app's component offers to broadcast receivers.
 */
interface ReceiverInjector
