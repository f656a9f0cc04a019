package com.dralator.app.ui.messages

import com.dralator.app.ui.InjectedActivity

/**
 * The base Hilt would generate for AlertActivity (there is no Hilt transform in this build): its component
 * is the app's component seen from this activity, its view models come from the same component.
 */
abstract class Hilt_AlertActivity : InjectedActivity()
