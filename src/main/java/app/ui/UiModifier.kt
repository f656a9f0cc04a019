// Compose's Modifier under a readable name.
@file:JvmName("UiModifierKt")
package app.ui

typealias UiModifier = androidx.compose.ui.Modifier
