package com.dralator.app.ui.logrequest.changed_log

import com.dralator.app.ui.InjectedFragment

/**
 * The base Hilt would generate for ChangedLogsFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_ChangedLogsFragment : InjectedFragment()
