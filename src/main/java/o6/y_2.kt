// The top bar's menu action over the scaffold's state (app.dashboard.CacheOpenSuspend: opens the drawer) under its minified name, as the suspend function compiled code builds with no continuation yet.
@file:JvmName("y_2Kt")
package o6

import androidx.compose.material.ScaffoldState
import app.dashboard.CacheOpenSuspend
import kotlin.coroutines.Continuation

fun y_2(scaffoldState: ScaffoldState, continuation: Continuation<*>?): suspend () -> Unit = CacheOpenSuspend(scaffoldState)::invoke
