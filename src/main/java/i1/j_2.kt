// Compose text's cache key of a text layout (CacheTextLayoutInput, internal to the library) under its minified name: a layout input compared as a whole.
package i1

import androidx.compose.ui.text.TextLayoutInput

data class j_2(val textLayoutInput: TextLayoutInput)
