// Compose's ContentScale under its minified name.
@file:JvmName("k_2Kt")
package V0

import androidx.compose.ui.layout.ContentScale

typealias k_2 = ContentScale
