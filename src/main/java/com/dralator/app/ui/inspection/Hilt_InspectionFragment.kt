package com.dralator.app.ui.inspection

import com.dralator.app.ui.BaseDialogFragment

/**
 * The base Hilt would generate for InspectionFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_InspectionFragment : BaseDialogFragment()
