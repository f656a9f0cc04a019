package app.ui.modifier

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier

/** A screen's content column: the full width. */
fun Modifier.contentFrame(): Modifier = fillMaxWidth()
