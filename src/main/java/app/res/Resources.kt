// Compose's painterResource in the compiled form the documents form's clear icon calls it (id, composer, changed).
package app.res

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import app.state.runtime.value

fun loadPainter(id: Int, composer: Composer, changed: Int): Painter = composer.value { painterResource(id) }
