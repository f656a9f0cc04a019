package modifiers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.state.runtime.j
import app.theme.LocalAppColors

/** A screen's scrolling content: all the room left to it, on the palette's background. */
fun screenModifier(composer: Composer, modifier: Modifier): Modifier =
    modifier.fillMaxSize().background(composer.j(LocalAppColors).background)
