// material3's Surface in the compiled form the documents form's clear cards call it (colour packed, elevation in dp, content a compiled composable lambda).
package app.compose.card

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp
import app.state.runtime.call

@Suppress("UNCHECKED_CAST")
fun RoundedCard(modifier: Modifier, shape: Shape, color: Long, elevation: Float, content: Any, composer: Composer, changed: Int, defaults: Int) =
    composer.call {
        Surface(modifier, shape, Color(color.toULong()), shadowElevation = elevation.dp) { (content as (Composer, Int) -> Any?)(currentComposer, 0) }
    }
