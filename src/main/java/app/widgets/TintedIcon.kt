// material3's Icon with a painter and a tint, in the compiled form the documents form's clear icon calls it.
package app.widgets

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import app.state.runtime.call

fun TintedIcon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Color, composer: Composer, changed: Int, defaults: Int) =
    composer.call { Icon(painter, contentDescription, modifier, tint) }
