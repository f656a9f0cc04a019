@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// A merged static holder under its minified name: f0 ImageVector.vectorResource, f the app's loading indicator, h the text selection handle, J a value's trimmed text, N/e0 kotlin-reflect's ASCII-case helpers, u its internal name of a class.
package V2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.selection.OffsetProvider
import androidx.compose.foundation.text.selection.SelectionHandle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.value
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration
import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
import kotlin.reflect.jvm.internal.impl.util.capitalizeDecapitalize.CapitalizeDecapitalizeKt

object s_2 {
    /** ImageVector.vectorResource(id). */
    @JvmStatic fun f0(id: Int, composer: Composer, changed: Int): ImageVector = composer.value { ImageVector.vectorResource(id) }

    /**
     * The loading indicator: a spinner, centred in the whole space when [fullScreen], with [text] under it when
     * given. The [defaults] bits keep the defaults (not full screen, no modifier, no text).
     */
    @JvmStatic fun f(fullScreen: Boolean, modifier: Modifier?, text: String?, composer: Composer, changed: Int, defaults: Int) = composer.call {
        val base = if (defaults.isDefault(1)) Modifier else modifier ?: Modifier
        val label = if (defaults.isDefault(2)) null else text
        Column(
            if (fullScreen && !defaults.isDefault(0)) base.fillMaxSize() else base,
            Arrangement.Center, Alignment.CenterHorizontally,
        ) {
            CircularProgressIndicator()
            if (label != null) {
                Spacer(Modifier.height(16.dp))
                Text(label)
            }
        }
    }

    /** The text selection handle at the offset [offsetProvider] gives. */
    @Composable
    @JvmStatic fun h(
        offsetProvider: OffsetProvider, isStartHandle: Boolean, direction: ResolvedTextDirection, handlesCrossed: Boolean,
        minTouchTargetSize: Long, lineHeight: Float, modifier: Modifier,
    ) = SelectionHandle(
        offsetProvider, isStartHandle, direction, handlesCrossed,
        DpSize(Dp(Float.fromBits((minTouchTargetSize shr 32).toInt())), Dp(Float.fromBits(minTouchTargetSize.toInt()))), lineHeight, modifier,
    )

    /** A value's text, trimmed. */
    @JvmStatic fun J(value: Any): String = value.toString().trim()

    /** Whether the character at [index] of [string] is an ASCII capital. */
    @JvmStatic fun N(index: Int, string: String): Boolean = string[index] in 'A'..'Z'

    /** An ASCII-only lower-casing. */
    @JvmStatic fun e0(string: String): String = CapitalizeDecapitalizeKt.toLowerCaseAsciiOnly(string)

    /** The JVM internal name of [descriptor]'s class. */
    @JvmStatic fun u(descriptor: ClassDescriptor, configuration: TypeMappingConfiguration<*>): String = DescriptorBasedTypeSignatureMappingKt.computeInternalName(descriptor, configuration)
}
