// Compose's PlatformParagraphStyle under the readable name compiled code gives it.
package app.codec

typealias PlatformParagraphStyle = androidx.compose.ui.text.PlatformParagraphStyle
