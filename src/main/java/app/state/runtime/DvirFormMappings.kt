// The slot icon (c0.w0_2.a) that the DVIR create form's compiler-emitted Java code calls, on the material Icon.
@file:JvmName("DvirFormMappings")

package app.state.runtime

import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** c0.w0_2.a as the slot bodies call it: a material Icon of [painter], [size] dp square, in the theme's icon tint. */
fun icon(painter: Painter, contentDescription: String?, size: Int, composer: Composer) =
    composer.call { Icon(painter, contentDescription, Modifier.size(size.dp), LocalAppColors.current.iconTint) }
