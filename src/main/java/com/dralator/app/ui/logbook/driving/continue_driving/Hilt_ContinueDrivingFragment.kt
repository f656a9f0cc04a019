package com.dralator.app.ui.logbook.driving.continue_driving

import com.dralator.app.ui.InjectedFragment

/**
 * The base Hilt would generate for ContinueDrivingFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_ContinueDrivingFragment : InjectedFragment()
