// The composition local of the app's palette under the name the update dialogs' compiled code reads it by.
package app.theme

object AppThemeLocals {
    val localAppTheme get() = ColorSchemes.cache
}
