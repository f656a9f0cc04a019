// Compose's TextMeasurer under its minified name.
package app.codec

typealias M_2 = androidx.compose.ui.text.TextMeasurer
