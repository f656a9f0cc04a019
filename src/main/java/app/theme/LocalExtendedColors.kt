// The app's palette local under the name the documents form's clear icon reads it (its iconColor).
package app.theme

val LocalExtendedColors get() = LocalAppColors
