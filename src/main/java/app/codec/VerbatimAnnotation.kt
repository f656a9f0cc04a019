// Compose's VerbatimTtsAnnotation under the readable name compiled code gives it.
package app.codec

typealias VerbatimAnnotation = androidx.compose.ui.text.VerbatimTtsAnnotation
