package com.process.os

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalAppColors

/** Outlined buttons of the log day's header. */
object BorderHelper {
    /**
     * A bordered button drawing [content] (a compiled composable body: composer, change flags);
     * while not [visible] it keeps its place in the row, empty.
     */
    @Composable
    fun ActionButton(modifier: Modifier, visible: Boolean, onClick: () -> Unit, content: (Any?, Any?) -> Any?) {
        Box(modifier) {
            if (visible) {
                Box(
                    Modifier.fillMaxSize().border(1.dp, LocalAppColors.current.divider, RoundedCornerShape(8.dp)).clickable(onClick = onClick),
                    contentAlignment = Alignment.Center
                ) { content(currentComposer, 0) }
            }
        }
    }
}
