package app.injectors

/**
 * What the app's component offers to fragments.
 */
interface FragmentInjector
