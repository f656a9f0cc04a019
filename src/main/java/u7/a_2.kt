// A merged static holder under its minified name: e and f Image (of a Painter, of an ImageVector), r material's Surface, A colorResource, J and Z the shadow modifiers, a0 a coroutine result's failure rethrown, and two of the app's composables (i its dialog, l a labelled read-only field).
package u7

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.packedColor
import app.state.runtime.value
import app.ui.components.AppDialog

object a_2 {
    /** Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter); a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun e(
        painter: Painter?, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?, alpha: Float,
        colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        Image(
            painter!!, contentDescription, if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(3) || alignment == null) Alignment.Center else alignment,
            if (defaults.isDefault(4) || contentScale == null) ContentScale.Fit else contentScale,
            if (defaults.isDefault(5)) 1f else alpha, if (defaults.isDefault(6)) null else colorFilter,
        )
    }

    /** Image(imageVector, contentDescription, modifier, alignment, colorFilter); a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun f(
        imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, colorFilter: ColorFilter?,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        Image(
            imageVector, contentDescription, if (defaults.isDefault(2) || modifier == null) Modifier else modifier,
            if (defaults.isDefault(3) || alignment == null) Alignment.Center else alignment,
            colorFilter = if (defaults.isDefault(6)) null else colorFilter,
        )
    }

    /** material's Surface(modifier, shape, color, contentColor, border, elevation, content). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun r(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, border: BorderStroke?, elevation: Float, content: Any,
        composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        val surfaceColor = if (defaults.isDefault(2)) MaterialTheme.colors.surface else packedColor(color)
        Surface(
            modifier ?: Modifier, shape ?: RectangleShape, surfaceColor,
            if (defaults.isDefault(3)) contentColorFor(surfaceColor) else packedColor(contentColor), border, Dp(elevation),
            content as @Composable () -> Unit,
        )
    }

    /** colorResource(id), packed. */
    @JvmStatic fun A(id: Int, composer: Composer): Long = composer.value { colorResource(id) }.value.toLong()

    /** Modifier.dropShadow(shape, shadow). */
    @JvmStatic fun J(modifier: Modifier, shape: Shape, shadow: Shadow): Modifier = modifier.dropShadow(shape, shadow)

    /** Modifier.shadow(elevation, shape, clip, ambientColor, spotColor); a [defaults] bit keeps that parameter's default. */
    @JvmStatic fun Z(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Long, spotColor: Long, defaults: Int): Modifier =
        modifier.shadow(
            Dp(elevation), shape, elevation > 0f,
            if (defaults.isDefault(3)) DefaultShadowColor else packedColor(ambientColor),
            if (defaults.isDefault(4)) DefaultShadowColor else packedColor(spotColor),
        )

    /** Rethrows the failure a coroutine was resumed with (Result's throwOnFailure). */
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    @JvmStatic fun a0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** Rethrows the failure a coroutine was resumed with (Result's throwOnFailure), the Result unboxed. */
    @JvmStatic @JvmName("a0Result") fun a0(result: Result<Any?>) {
        result.getOrThrow()
    }

    /**
     * The app's dialog, as its compiled callers pass it: [confirmText] on the button that runs [onConfirm],
     * [dismissText] on the one that runs [onDismiss] (a null text leaves that button out), [cancelable], and the
     * [content]. The other parameters (colours, elevation, flags, properties) keep the dialog's defaults.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(
        onConfirm: ((Any?) -> Any?)?, modifier: Modifier?, shape: Shape?, containerColor: Long, contentColor: Long, icon: Any?, tonalElevation: Float,
        confirmText: String?, dismissText: String?, confirmColor: Any?, dismissColor: Any?, cancelable: Boolean, stackedButtons: Boolean,
        onDismiss: (() -> Any?)?, confirmEnabled: Boolean, flag1: Boolean, flag2: Boolean, flag3: Boolean, properties: Any?, title: Any?,
        elevation: Float, content: Any, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) = composer.call {
        AppDialog(
            onConfirm = { onConfirm?.invoke(true) }, modifier = modifier ?: Modifier, confirmText = confirmText.orEmpty(),
            dismissText = dismissText.orEmpty(), cancelable = cancelable, onDismiss = { onDismiss?.invoke() }, stackedButtons = stackedButtons,
            showConfirmButton = confirmText != null, showDismissButton = dismissText != null, content = content as @Composable () -> Unit,
        )
    }

    /** The app's labelled read-only field: [text] (or [hint] while empty) at [size] sp under [label]. */
    @JvmStatic fun l(text: String, hint: String, size: Float, label: String, composer: Composer, changed: Int) = composer.call {
        Column {
            OutlinedTextField(
                text, {}, readOnly = true, textStyle = TextStyle(fontSize = size.sp), label = { Text(label) }, placeholder = { Text(hint) },
            )
        }
    }
}
