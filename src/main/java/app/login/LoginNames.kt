package app.login

import androidx.compose.ui.text.font.FontWeight

/** The Platforms label's weight (a FontWeight.Companion getter under its minified name), the regular weight of its app_regular font. */
val FontWeight.Companion.p: FontWeight
    get() = FontWeight.Normal
