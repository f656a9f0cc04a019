@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_PARAMETER_TYPE")
// A merged static holder of material3 under its minified name: d IconButton, e a menu item, o the motion scheme's spec of a token.
package app.coroutines

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MenuItemColors
import androidx.compose.material3.tokens.MotionSchemeKeyTokens
import androidx.compose.material3.value
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape
import app.state.runtime.call
import app.state.runtime.isDefault
import app.state.runtime.value

object E1_2 {
    /** IconButton(onClick, modifier, enabled, colors, interactionSource, shape, content); a [defaults] bit keeps that parameter's default. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(
        onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, interactionSource: MutableInteractionSource?,
        shape: Shape?, content: Any, composer: Composer, changed: Int, defaults: Int,
    ) = composer.call {
        IconButton(
            onClick, if (defaults.isDefault(1) || modifier == null) Modifier else modifier, enabled || defaults.isDefault(2),
            if (defaults.isDefault(3) || colors == null) IconButtonDefaults.iconButtonColors() else colors,
            interactionSource, if (defaults.isDefault(5) || shape == null) IconButtonDefaults.standardShape else shape,
            content as @Composable () -> Unit,
        )
    }

    /** A menu item in [shape]: its content, clickable when [enabled]. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(
        modifier: Modifier, onClick: () -> Unit, enabled: Boolean, shape: Shape, colors: MenuItemColors, interactionSource: MutableInteractionSource?,
        content: Any, composer: Composer, changed: Int,
    ) = composer.call {
        DropdownMenuItem(
            text = content as @Composable () -> Unit, onClick = onClick, modifier = modifier.clip(shape), enabled = enabled,
            colors = colors, interactionSource = interactionSource,
        )
    }

    /** The current motion scheme's Float spec for [token]. */
    @JvmStatic fun o(token: j0.x_2, composer: Composer): FiniteAnimationSpec<Float> =
        composer.value { MotionSchemeKeyTokens.valueOf(token.name).value<Float>() }
}
