// The app's side-sheet helpers that R8 merged into one holder (X4.a_2), each handing on to its member of app.sidesheet.UiUtils.
package X4

import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import app.sidesheet.UiUtils

@Suppress("UNCHECKED_CAST")
object a_2 {
    /** UiUtils.scaledFloat: [value] scaled for the big-version layout. */
    @JvmStatic
    fun E(value: Float, composer: Composer): Float = UiUtils.scaledFloat(value, composer)

    /** UiUtils.scaledSize: [size] (dp) scaled for the big-version layout. */
    @JvmStatic
    fun F(size: Int, composer: Composer): Int = UiUtils.scaledSize(size, composer)

    /** UiUtils.scaledSp: [size] as a font size, packed as the emitted code passes a TextUnit. */
    @JvmStatic
    fun K(size: Int, composer: Composer): Long = UiUtils.scaledSp(size, composer)

    /** UiUtils.isLandscape. */
    @JvmStatic
    fun P(configuration: Configuration): Boolean = UiUtils.isLandscape(configuration)

    /** UiUtils.isPhoneSizedScreen. */
    @JvmStatic
    fun Q(context: Context): Boolean = UiUtils.isPhoneSizedScreen(context)

    /** UiUtils.isCompactWidth. */
    @JvmStatic
    fun R(configuration: Configuration): Boolean = UiUtils.isCompactWidth(configuration)

    /** UiUtils.isPortrait. */
    @JvmStatic
    fun T(configuration: Configuration): Boolean = UiUtils.isPortrait(configuration)

    /** UiUtils.isExpandedWidth. */
    @JvmStatic
    fun V(configuration: Configuration): Boolean = UiUtils.isExpandedWidth(configuration)

    /** UiUtils.myClickable. */
    @JvmStatic
    fun W(modifier: Modifier, onClick: Function0<*>): Modifier = UiUtils.myClickable(modifier, onClick as () -> Unit)

    /** UiUtils.AnimatedCounter. */
    @JvmStatic
    fun a(count: String, style: TextStyle, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) =
        UiUtils.AnimatedCounter(count, style, modifier, composer, changed, defaults)

    /** UiUtils.BackHandler. */
    @JvmStatic
    fun b(enabled: Boolean, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        UiUtils.BackHandler(enabled, onBack as () -> Unit, composer, changed, defaults)

    /** UiUtils.borderWithColor. */
    @JvmStatic
    fun u(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier =
        UiUtils.borderWithColor(modifier, width, color, shape)

    /** UiUtils.borderWithBrush (which takes a SolidColor: the borders it draws are one colour). */
    @JvmStatic
    fun v(modifier: Modifier, width: Float, brush: Brush, shape: Shape): Modifier =
        UiUtils.borderWithBrush(modifier, width, brush as E0.Q_2, shape)

    /** UiUtils.bottomShadow. */
    @JvmStatic
    fun w(blurRadius: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier): Modifier =
        UiUtils.bottomShadow(blurRadius, changed, defaults, color, composer, modifier)

    /** UiUtils.getExtensionOrNull: [extension] of a property's metadata, or null when it lacks it. */
    @JvmStatic
    fun H(
        proto: kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.Property,
        extension: kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension<*, *>
    ): Any? = UiUtils.getExtensionOrNull(proto, extension)
}
