package app.callbacks

import dagger.hilt.internal.GeneratedComponent

/**
 * The source of an activity's view models (ComponentProvider's groups other than 0): the app's
 * component they are built from.
 */
class ActivityHolder(@JvmField val component: AppComponent) : GeneratedComponent
