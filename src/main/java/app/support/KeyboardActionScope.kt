// Compose's KeyboardActionScope under the name the documents form's keyboard action takes.
package app.support

typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope
