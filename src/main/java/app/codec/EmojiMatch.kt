// Compose's EmojiSupportMatch under the readable name compiled code gives it.
package app.codec

typealias EmojiMatch = androidx.compose.ui.text.EmojiSupportMatch
