// The text field's platform input service and the composition local its node reads it from, named by
// app/belrovan/signing/DvirScreenLambda (case 2): library internals with no public form, which no path of the program reaches.
package app.ui.platform

import androidx.compose.runtime.CompositionLocal

abstract class PlatformService

object PlatformLocals {
    val platformLocal: CompositionLocal<*> get() = throw UnsupportedOperationException()
}
