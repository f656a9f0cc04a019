// Kotlin's name for compose-ui's AndroidCompositionLocals_androidKt class, which Kotlin cannot name: a LocalConfiguration, b LocalContext, c LocalResources (c() LocalConfiguration), f LocalView, and the readable ones.
@file:JvmName("AndroidCompositionLocalsAlias")
package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.lifecycle.LifecycleOwner

typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsCalls

object AndroidCompositionLocalsCalls {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext
    @JvmField val c: ProvidableCompositionLocal<Resources> = LocalResources
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
    @JvmField val LocalContext: ProvidableCompositionLocal<Context> = androidx.compose.ui.platform.LocalContext

    @JvmStatic fun c(): ProvidableCompositionLocal<Configuration> = LocalConfiguration

    @Suppress("DEPRECATION")
    @JvmStatic fun getLocalLifecycleOwner(): ProvidableCompositionLocal<LifecycleOwner> = LocalLifecycleOwner
}
