package com.dralator.app.ui

/**
 * The base Hilt would generate for BaseDialogFragment (there is no Hilt transform in this build): its fields
 * come from its activity's component once it is attached (injectOlderLayer), its view models from
 * the same component.
 */
abstract class Hilt_BaseDialogFragment : InjectedDialogFragment()
