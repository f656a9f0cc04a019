package com.dralator.app.ui.location

import com.dralator.app.ui.BaseFragment

/**
 * The base Hilt would generate for LocationFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_LocationFragment : BaseFragment()
