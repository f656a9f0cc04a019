// The colour scheme's local under the package app.theme, as the home's feedback banner names it.
package app.theme

typealias ThemeLocals = theme.ThemeLocals
