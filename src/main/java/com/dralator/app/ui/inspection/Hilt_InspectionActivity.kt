package com.dralator.app.ui.inspection

import com.dralator.app.ui.InjectedActivity

/**
 * The base Hilt would generate for InspectionActivity (there is no Hilt transform in this build): its component
 * is the app's component seen from this activity, its view models come from the same component.
 */
abstract class Hilt_InspectionActivity : InjectedActivity()
