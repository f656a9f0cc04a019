package app.lifecycle

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.lifecycle.LifecycleOwner

object LifecycleOwnerLocal {
    // Reuses the UI toolkit's own local when it can be loaded and isn't deprecated, else creates a static one.
    @Suppress("UNCHECKED_CAST")
    val lifecycleOwnerLocal: ProvidableCompositionLocal<LifecycleOwner> =
        runCatching {
            val classLoader = LifecycleOwner::class.java.classLoader!!
            // A missing class or method throws, and runCatching turns that into the static
            // fallback.
            val method = classLoader
                .loadClass("androidx.compose.ui.platform.AndroidCompositionLocals_androidKt")
                .getMethod("getLocalLifecycleOwner")
            if (method.annotations.any { it is Deprecated }) {
                null
            } else {
                // A result of another type becomes null through as? instead of throwing, so it
                // also falls back.
                method.invoke(null) as? ProvidableCompositionLocal<LifecycleOwner>
            }
        }.getOrNull() ?: staticCompositionLocalOf<LifecycleOwner> { error("LifecycleOwner not provided") }
}
