// Compose's ImageBitmap (a cached drawing's bitmap) under its minified name.
@file:JvmName("b_2Kt")
package E0

import androidx.compose.ui.graphics.ImageBitmap

typealias b_2 = ImageBitmap
