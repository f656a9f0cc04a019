// The app's colour scheme under the names compiled code gives it (theme.AppColors, ThemeLocals.localColors/LocalColors/LocalAppColors (also as app.theme.ThemeLocals), AppThemeLocals.localColors, LocalAppColors).
package theme

typealias AppColors = app.theme.AppColors

object ThemeLocals {
    @JvmStatic val localColors get() = app.theme.LocalAppColors
    @JvmStatic @get:JvmName("LocalColors") val LocalColors get() = app.theme.LocalAppColors
    @JvmStatic val LocalAppColors get() = app.theme.LocalAppColors
}

object AppThemeLocals {
    @JvmStatic val localColors get() = app.theme.LocalAppColors
}

val LocalAppColors get() = app.theme.LocalAppColors
