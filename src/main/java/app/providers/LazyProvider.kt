package app.providers

import javax.inject.Provider

/**
 * A provider of the app's component, read by casting what it supplies.
 */
typealias LazyProvider = Provider<Any>
