// Compose's ParagraphStyle under the readable name compiled code gives it.
package app.codec

typealias ParagraphStyle = androidx.compose.ui.text.ParagraphStyle
