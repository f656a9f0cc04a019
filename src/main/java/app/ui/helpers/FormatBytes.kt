package app.ui.helpers

/** formatBytes as the speed test calls it (a top-level name): ComposeViewUtils' own. */
fun formatBytes(bytes: Long): String = ComposeViewUtils.formatBytes(bytes)
