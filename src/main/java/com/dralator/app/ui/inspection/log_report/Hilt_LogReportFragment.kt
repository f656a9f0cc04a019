package com.dralator.app.ui.inspection.log_report

import com.dralator.app.ui.InjectedDialogFragment

/**
 * The base Hilt would generate for LogReportFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_LogReportFragment : InjectedDialogFragment()
