// Compose's LocaleList under the readable name compiled code gives it.
package app.locale

typealias LocaleList = androidx.compose.ui.text.intl.LocaleList
